// Stand-in for the PDF view library's page listener: told the one-based page shown and the page count.
package com.joanzapata.pdfview.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
