/*
 * Opens PDF documents through the native library, which the static initializer loads only while
 * the shared LibraryState flag is false. It then sets the flag, so later checks of it skip the
 * load.
 */
package app.pdf.nativecodec;

import android.content.ContentResolver;

import app.pdf.cache.LibraryState;
import app.pdf.cache.codec.PdfCodec;

import org.vudroid.pdfdroid.codec.PdfDocument;

public class NativeCodec implements PdfCodec {
    static {
        if (!LibraryState.loaded) {
            System.loadLibrary("vudroid");
            LibraryState.loaded = true;
        }
    }

    public PdfDocument openDocument(String path) {
        return new PdfDocument(PdfDocument.open(1 << 19, path, ""));
    }

    public void bindResolver(ContentResolver resolver) {
    }
}
