// Stand-in for the PDF view library's view. It draws nothing; loading opens the file through the app's
// PageCache and NativeCodec, opens the page to show and tells the page listener that page and the count.
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.pdf.cache.PageCache;
import app.pdf.nativecodec.NativeCodec;

import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.File;

public class PDFView extends View {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Configures a load; defaultPage is one-based. */
    public class Configurator {
        private final File file;
        public int defaultPage = 1;
        public boolean showMinimap;
        public boolean enableSwipe;
        public OnPageChangeListener onPageChangeListener;

        Configurator(File file) {
            this.file = file;
        }

        public void load() {
            PageCache pages = new PageCache(new NativeCodec());
            pages.codec.bindResolver(getContext().getContentResolver());
            pages.document = pages.codec.openDocument(file.getPath());
            pages.getPage(defaultPage - 1);
            onPageChangeListener.onPageChanged(defaultPage, pages.document.getPageCount());
        }
    }
}
