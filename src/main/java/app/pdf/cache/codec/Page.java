package app.pdf.cache.codec;

/**
 * An opened page of a document, as PageCache keeps it.
 */
public interface Page {
}
