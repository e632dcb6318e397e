// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), not served by the package registry: only what the app uses.
package com.github.barteksc.pdfviewer.scroll;

import com.github.barteksc.pdfviewer.PDFView;

/** A page indicator attached to a PDFView. */
public interface ScrollHandle {
    void setupLayout(PDFView pdfView);

    void destroyLayout();

    void setPageNum(int pageNum);

    void show();

    void hide();
}
