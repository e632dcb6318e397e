/*
 * Checks that SupportDocumentActivity fills its grid from a StandInServer, and that tapping a
 * series starts ProductsListActivity carrying that series. setUp points the shared
 * HttpApi.privateApi at the server, and tearDown finishes all activities, puts the previous base
 * URL back and stops the server.
 */
package com.dorredor.boosterus.activity.toolbox.document;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.ProductsBean;
import com.dorredor.boosterus.http1.HttpApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import backend.StandInServer;

/** Support documents: the product series come from the backend and a series opens its product list. */
@RunWith(RobolectricTestRunner.class)
public class SupportDocumentActivityTest {

    private StandInServer server;
    private String oldBaseUrl;

    @Before
    public void setUp() throws Exception {
        // Binding to port 0 gets a free port from the system; the socket is closed at the end of
        // the try, before the server starts on that port.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = StandInServer.start(port);
        // privateApi is static, so its base URL is saved here and restored in tearDown, keeping
        // other tests from reaching this server.
        oldBaseUrl = HttpApi.privateApi.getBaseUrl();
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
    }

    @After
    public void tearDown() {
        // Activities are finished before the base URL is restored and the server stopped.
        ActivityStack.finishAll();
        HttpApi.privateApi.setBaseUrl(oldBaseUrl);
        server.stop();
    }

    @Test
    public void aSeriesOpensItsProductList() throws Exception {
        SupportDocumentActivity activity = Robolectric.buildActivity(SupportDocumentActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.ry_products);
        // The grid is polled at most 100 times, each time idling the main looper and sleeping 30
        // ms, about 3 s in all, until the adapter has items.
        for (int i = 0; i < 100 && grid.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertEquals(2, grid.getAdapter().getItemCount());
        // Without a measure and a layout the grid has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductsListActivity.class.getName(), next.getComponent().getClassName());
        // The series is read from the intent's first extra, whatever its key is named.
        ProductsBean series = (ProductsBean) next.getSerializableExtra(next.getExtras().keySet().iterator().next());
        assertEquals("Office boosters", series.getSeriesTitle());
        // The list activity is built from the captured intent, so it receives the same series
        // extra.
        ProductsListActivity list = Robolectric.buildActivity(ProductsListActivity.class, next).setup().get();
        RecyclerView products = list.findViewById(R.id.ry_products);
        assertEquals(2, products.getAdapter().getItemCount());
    }
}
