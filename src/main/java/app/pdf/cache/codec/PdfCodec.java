/*
 * Declares opening a PDF document from a path and binding a ContentResolver to the codec.
 */
package app.pdf.cache.codec;

import android.content.ContentResolver;

import org.vudroid.pdfdroid.codec.PdfDocument;

/**
 * Opens PDF documents by path.
 */
public interface PdfCodec {
    PdfDocument openDocument(String path);

    void bindResolver(ContentResolver resolver);
}
