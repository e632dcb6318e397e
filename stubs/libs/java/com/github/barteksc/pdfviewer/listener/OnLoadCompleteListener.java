// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), not served by the package registry: only what the app uses.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
