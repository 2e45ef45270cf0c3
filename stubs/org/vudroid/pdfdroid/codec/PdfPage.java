// Stand-in for the vudroid codec's page, over Apache PDFBox (see PdfDocument); a is the page's handle, 0 once freed.
package org.vudroid.pdfdroid.codec;

import app.pdf.cache.codec.Page;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfPage implements Page {
    public long a;

    public PdfPage(long page, long doc) {
        a = page;
    }

    /** pageNo is one-based. */
    public static long open(long doc, int pageNo) {
        return PdfDocument.handle(((PDDocument) PdfDocument.HANDLES.get(doc)).getPage(pageNo - 1));
    }

    public void b() {
        PdfDocument.HANDLES.remove(a);
        a = 0;
    }
}
