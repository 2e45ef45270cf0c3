package app.pdf.cache;

import app.pdf.cache.codec.Page;

/**
 * Gives the page at a zero-based index.
 */
public interface PageSource {
    Page getPage(int pageIndex);
}
