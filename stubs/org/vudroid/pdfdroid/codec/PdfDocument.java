// Stand-in for the vudroid codec's document: plain Java over Apache PDFBox in place of the native
// library; handles stand for the native pointers.
package org.vudroid.pdfdroid.codec;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.MemoryUsageSetting;
import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
    static final Map<Long, Object> HANDLES = new ConcurrentHashMap<Long, Object>();
    private static final AtomicLong NEXT = new AtomicLong(1);

    public long a;

    public PdfDocument(long a) {
        this.a = a;
    }

    static long handle(Object opened) {
        long h = NEXT.getAndIncrement();
        HANDLES.put(h, opened);
        return h;
    }

    /** Keeps up to memory bytes of the file in memory, the rest in a temporary file. */
    public static long open(int memory, String path, String password) {
        try {
            return handle(Loader.loadPDF(new File(path), password, null, null,
                    MemoryUsageSetting.setupMixed(memory).streamCache));
        } catch (IOException e) {
            throw new RuntimeException("can't open " + path, e);
        }
    }

    public int getPageCount() {
        return ((PDDocument) HANDLES.get(a)).getNumberOfPages();
    }
}
