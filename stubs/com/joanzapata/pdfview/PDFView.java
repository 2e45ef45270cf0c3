// Stand-in for the PDF view library's view. It draws nothing; loading opens the file through the app's
// PageCache and NativeCodec, opens the page to show and tells the page listener that page and the count.
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.pdf.cache.PageCache;
import app.pdf.nativecodec.NativeCodec;

import java.io.File;

public class PDFView extends View {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public c_2 a(File file) {
        return new c_2(file);
    }

    /** Configures a load: e the one-based first page, f the minimap, c swipe, d the page listener. */
    public class c_2 {
        private final File file;
        public int e = 1;
        public boolean f;
        public boolean c;
        public b.c.a.h.c_2 d;

        c_2(File file) {
            this.file = file;
        }

        public void a() {
            PageCache pages = new PageCache(new NativeCodec());
            pages.codec.bindResolver(getContext().getContentResolver());
            pages.document = pages.codec.openDocument(file.getPath());
            pages.getPage(e - 1);
            d.a(e, pages.document.getPageCount());
        }
    }
}
