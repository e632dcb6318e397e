// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer.PDFView), not served by the package
// registry: only what the app uses. fromFile(...)/fromUri(...) give a Configurator; load() opens the
// document with the platform's android.graphics.pdf.PdfRenderer and shows its pages one under the other
// in a vertical scroll, reporting load, page changes and errors to the listeners.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;
import java.io.IOException;

public class PDFView extends RelativeLayout {

    private static final String TAG = "PDFView";

    private final ScrollView scrollView;
    private final LinearLayout pages;
    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    private Configurator configurator;
    private ScrollHandle scrollHandle;
    private int currentPage = -1;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollView = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(pages, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new android.view.ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                updateCurrentPage();
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(Uri.fromFile(file));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public int getPageCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    public int getCurrentPage() {
        return Math.max(currentPage, 0);
    }

    /** Scrolls so that the page (0-based) is at the top. */
    public void jumpTo(final int page) {
        // Here a page outside 0 to count-1 is dropped. The library instead clamps it to the first
        // or last page.
        if (page < 0 || page >= pages.getChildCount()) {
            return;
        }
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, pages.getChildAt(page).getTop());
                updateCurrentPage();
            }
        });
    }

    public void recycle() {
        pages.removeAllViews();
        if (scrollHandle != null) {
            scrollHandle.destroyLayout();
            scrollHandle = null;
        }
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "close", e);
        }
        renderer = null;
        descriptor = null;
        currentPage = -1;
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    private void load(Configurator config) {
        recycle();
        this.configurator = config;
        try {
            descriptor = getContext().getContentResolver().openFileDescriptor(config.uri, "r");
            if (descriptor == null) {
                throw new IOException("cannot open " + config.uri);
            }
            renderer = new PdfRenderer(descriptor);
        } catch (Throwable e) { // as the library's decoding task: any failure to open is a load error
            recycle();
            if (config.onErrorListener != null) {
                config.onErrorListener.onError(e);
            } else {
                Log.e(TAG, "load pdf error", e);
            }
            return;
        }
        int pageCount = renderer.getPageCount();
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < pageCount; i++) {
            ImageView page = new ImageView(getContext());
            page.setAdjustViewBounds(true);
            page.setBackgroundColor(Color.WHITE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                params.topMargin = config.spacingPx;
            }
            try {
                PdfRenderer.Page pdfPage = renderer.openPage(i);
                try {
                    // Every page is rendered up front into one bitmap at the view's width, or at
                    // the screen width before layout. The library instead renders only the visible
                    // parts, lazily, as the user scrolls and zooms.
                    int height = Math.max(1, Math.round((float) width * pdfPage.getHeight() / pdfPage.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    pdfPage.render(bitmap, null, null, config.annotationRendering
                            ? PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY : PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
                    page.setImageBitmap(bitmap);
                } finally {
                    pdfPage.close();
                }
            } catch (RuntimeException e) {
                if (config.onPageErrorListener != null) {
                    config.onPageErrorListener.onPageError(i, e);
                } else {
                    Log.e(TAG, "cannot render page " + i, e);
                }
            }
            pages.addView(page, params);
        }
        if (config.scrollHandle != null) {
            scrollHandle = config.scrollHandle;
            scrollHandle.setupLayout(this);
        }
        if (config.onLoadCompleteListener != null) {
            config.onLoadCompleteListener.loadComplete(pageCount);
        }
        if (config.defaultPage > 0) {
            jumpTo(Math.min(config.defaultPage, pageCount - 1));
        } else {
            updateCurrentPage();
        }
    }

    private void updateCurrentPage() {
        int count = pages.getChildCount();
        if (count == 0 || configurator == null) {
            return;
        }
        int scrollY = scrollView.getScrollY();
        int page = 0;
        for (int i = 0; i < count; i++) {
            View child = pages.getChildAt(i);
            if (child.getTop() <= scrollY + scrollView.getHeight() / 2) {
                page = i;
            }
        }
        if (page != currentPage) {
            currentPage = page;
            if (scrollHandle != null) {
                scrollHandle.setPageNum(page + 1);
            }
            if (configurator.onPageChangeListener != null) {
                configurator.onPageChangeListener.onPageChanged(page, count);
            }
        }
    }

    /** Settings of one load. */
    public class Configurator {
        private final Uri uri;
        private int defaultPage;
        private boolean annotationRendering;
        private int spacingPx;
        private ScrollHandle scrollHandle;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnPageErrorListener onPageErrorListener;
        private OnErrorListener onErrorListener;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        /** Space between pages, in dp. */
        public Configurator spacing(int spacing) {
            this.spacingPx = Math.round(spacing * getResources().getDisplayMetrics().density);
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            this.onPageErrorListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onErrorListener = listener;
            return this;
        }

        /**
         * Here the whole open-and-render runs on the calling thread, so the load-complete or error
         * listener has already fired when this returns. The library instead decodes on a
         * background task and reports afterwards.
         */
        public void load() {
            PDFView.this.load(this);
        }
    }
}
