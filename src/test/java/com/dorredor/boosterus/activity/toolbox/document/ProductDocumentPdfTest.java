/*
 * Walks the support-documents screens with a CommunitySession whose server provides the series,
 * products and spec sheet. Both tests start in openDocuments, which taps the support-document tool
 * of a ToolBoxAdapter and waits for two series. One test goes series, product list, product
 * detail, then PDF reader, and checks that the saved file matches, byte for byte, what the server
 * returns for the same path. The other opens the downloads list and checks that the row's first
 * action starts a VIEW intent on that file's URL. A new session is made before each test and
 * closed after it.
 */
package com.dorredor.boosterus.activity.toolbox.document;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.CommunitySession;
import com.dorredor.boosterus.activity.common.PDFReaderActivity;
import com.dorredor.boosterus.adapter.ToolBoxAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;

/** Support documents: a product's tech spec sheet is downloaded from the backend into the PDF reader (its pages need pdfium, which the host lacks), or opened from the downloads list. */
@RunWith(RobolectricTestRunner.class)
public class ProductDocumentPdfTest {

    /**
     * A new session is made per test; its server field supplies the base URL that the expected
     * file URLs are built from.
     */
    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("reader@example.com");
        // Storage permission is granted on the application before any activity is built, so the
        // download starts with the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        session.close();
    }

    /** Support documents, as the toolbox opens them, once the backend's series are listed. */
    private SupportDocumentActivity openDocuments() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ToolBoxAdapter tools = new ToolBoxAdapter(host);
        // Every tool whose title is support_document is clicked, each time with a fresh View; if
        // none matches, follow below has nothing to return.
        for (ToolBoxAdapter.ToolBoxItem item : tools.getData()) {
            if (item.getTitleRes() == R.string.support_document) item.getClickListener().onClick(new android.view.View(host));
        }
        SupportDocumentActivity documents = CommunitySession.follow(SupportDocumentActivity.class);
        // waitFor reports whether the condition held in time; the assert turns a timeout into a
        // failure instead of reading a partly filled list.
        assertTrue(CommunitySession.waitFor(() -> series(documents).getData().size() == 2));
        Screens.save(documents, "support-documents");
        return documents;
    }

    /**
     * Casts the adapter of ry_products; a different adapter type fails with ClassCastException.
     */
    private static BaseQuickAdapter<?, ?> series(SupportDocumentActivity documents) {
        return (BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) documents.findViewById(R.id.ry_products)).getAdapter();
    }

    @Test
    public void theTechSpecSheetIsDownloadedAndShown() throws Exception {
        BaseQuickAdapter<?, ?> series = series(openDocuments());
        CommunitySession.tapRow(series, 0);
        ProductsListActivity products = CommunitySession.follow(ProductsListActivity.class);
        Screens.save(products, "support-documents-products");
        CommunitySession.tapRow((BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) products.findViewById(R.id.ry_products)).getAdapter(), 0);
        ProductDetailActivity detail = CommunitySession.follow(ProductDetailActivity.class);
        Screens.save(detail, "support-documents-product");
        detail.findViewById(R.id.tv_tech_spec_sheets).performClick();

        PDFReaderActivity reader = CommunitySession.follow(PDFReaderActivity.class);
        // The expected download is BX-300-spec.pdf in the app's external Downloads directory, the
        // name the server serves it under.
        File file = new File(reader.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "BX-300-spec.pdf");
        // Both conditions are required, a non-empty file and the loading indicator gone, so the
        // byte comparison below reads a finished file.
        assertTrue(CommunitySession.waitFor(() -> file.length() > 0 && !reader.isLoadingShowing()));
        Screens.save(reader, "support-documents-pdf");
        // The same path is fetched with java.net.http, apart from the app's own client, so the
        // assert compares the saved file with what the server actually sends.
        byte[] served = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(session.server.baseUrl() + "files/download/BX-300-spec.pdf")).build(),
                HttpResponse.BodyHandlers.ofByteArray()).body();
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void theDownloadsListOpensAProductsSheet() throws Exception {
        openDocuments().findViewById(R.id.tv_downloads).performClick();
        SupportDownloadOrVideosActivity downloads = CommunitySession.follow(SupportDownloadOrVideosActivity.class);
        // The downloads screen's first fragment holds a PullToRefreshRecyclerView, and
        // getRecyclerView gives the inner list whose adapter counts the rows.
        androidx.recyclerview.widget.RecyclerView products = ((com.chad.library.PullToRefreshRecyclerView) downloads.getSupportFragmentManager()
                .getFragments().get(0).getView().findViewById(R.id.ry_ticket_list)).getRecyclerView();
        assertEquals(1, products.getAdapter().getItemCount());
        Screens.save(downloads, "support-documents-downloads");
        // DataBindingUtil.getBinding returns the binding already attached to the row view, giving
        // typed access to its first action.
        com.dorredor.boosterus.databinding.ItemProductDownloadListBinding row =
                androidx.databinding.DataBindingUtil.getBinding(CommunitySession.row(products, 0));
        row.tvFirstAction.performClick();

        // The intent is read from the application shadow, which records starts made from any
        // context.
        Intent sheet = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sheet.getAction());
        assertEquals(session.server.baseUrl() + "files/download/BX-300-spec.pdf", sheet.getDataString());
    }
}
