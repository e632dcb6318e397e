/*
 * Tests the improve-signal flow. matchFromToolbox reaches ImprovedSignalActivity from the
 * enterprise toolbox's signal tool, fills in an area and a room count, and returns the recommended
 * product list. The tests then read that list through the products helper, follow a product to its
 * spec sheet and its installation guide, and check the case where no product fits. The vehicle
 * test builds the improve screen on its own, with no session, and reads the MatchingDataModel
 * passed on to the list screen.
 */
package com.dorredor.boosterus.activity.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.ActivityStack;
import com.chad.library.PullToRefreshRecyclerView;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.CommunitySession;
import com.dorredor.boosterus.activity.common.PDFReaderActivity;
import com.dorredor.boosterus.activity.common.RecommendProductsActivity;
import com.dorredor.boosterus.activity.toolbox.document.ProductDetailActivity;
import com.dorredor.boosterus.adapter.AllProductListAdapter;
import com.dorredor.boosterus.bean.MatchingDataModel;
import com.dorredor.boosterus.databinding.ActivityImprovedSignalBinding;
import com.dorredor.boosterus.databinding.FragmentNetworkNewsBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Improved signal: the products the backend matches to the place described, with their documents; a vehicle and its type are what the matching receives. */
@RunWith(RobolectricTestRunner.class)
public class ImprovedSignalActivityTest {

    /**
     * Set only by the tests that use the backend; the vehicle test leaves it null.
     */
    private DeviceSession session;

    @After
    public void tearDown() {
        // The null check covers aVehicleChoiceIsMatched, which never creates a session.
        if (session != null) session.close();
        ActivityStack.finishAll();
    }

    /** Signal from the enterprise toolbox, its "improve" link, and the place described: area (m2) and rooms. */
    private RecommendProductsActivity matchFromToolbox(String area, String rooms) throws InterruptedException {
        // The signal screen reads phone state, so the permission is granted before the tool is
        // opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ToolboxStart.tapTool(session.openMain(), R.string.signal_device);
        NetworkNewsActivity signal = session.follow(NetworkNewsActivity.class);
        // The measurement fragment is found by its "network_news_fragment" tag, and its view's
        // binding gives the title that opens the improve screen.
        FragmentNetworkNewsBinding measured = DataBindingUtil.getBinding(
                signal.getSupportFragmentManager().findFragmentByTag("network_news_fragment").getView());
        measured.signalTitle.performClick();
        ImprovedSignalActivity improve = session.follow(ImprovedSignalActivity.class);
        ActivityImprovedSignalBinding place = DataBindingUtil.getBinding(((ViewGroup) improve.findViewById(android.R.id.content)).getChildAt(0));
        place.nameEditText.setText(area);
        place.valueEditText.setText(rooms);
        // A short idle lets the screen react to both fields before the confirm button's enabled
        // state is checked.
        DeviceSession.idle(100);
        Screens.save(improve, "improved-signal-" + area);
        assertTrue(place.confirmButton.isEnabled()); // area and rooms given
        place.confirmButton.performClick();
        return session.follow(RecommendProductsActivity.class);
    }

    /**
     * Reaches the adapter behind the recommend list's pull-to-refresh wrapper, so tests can read
     * the matched products.
     */
    private static AllProductListAdapter products(RecommendProductsActivity list) {
        return (AllProductListAdapter) ((PullToRefreshRecyclerView) list.findViewById(R.id.ry_recommend_product_list)).getRecyclerView().getAdapter();
    }

    @Test
    public void theProductsForTheRoomsComeWithTheirDocuments() throws Exception {
        session = new DeviceSession("fitter@example.com");
        // 250 m2 and 3 rooms is a place that the backend matches to two products.
        RecommendProductsActivity list = matchFromToolbox("250", "3");
        // The products arrive asynchronously, so the test waits until there are exactly two before
        // reading them.
        assertTrue(DeviceSession.waitFor(() -> products(list).getData().size() == 2));
        Screens.save(list, "improved-signal-products");
        // The order is fixed: BX-300 is first and BX-500 second, so row 1, tapped below, is the
        // BX-500.
        assertEquals("BX-300", products(list).getData().get(0).getModel());
        assertEquals("BX-500", products(list).getData().get(1).getModel());
        assertEquals(list.getString(R.string.recommend_devices), ((TextView) list.findViewById(R.id.tv_top_title)).getText().toString());
        CommunitySession.tapRow(products(list), 1);
        ProductDetailActivity detail = session.follow(ProductDetailActivity.class);
        detail.findViewById(R.id.tv_tech_spec_sheets).performClick();
        // The PDF reader's intent is read from the application shadow, and its URI must name the
        // BX-500's spec sheet.
        Intent sheet = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PDFReaderActivity.class.getName(), sheet.getComponent().getClassName());
        assertTrue(sheet.toUri(0), sheet.toUri(0).contains("BX-500-spec.pdf"));

        // its installation guide (set up over Bluetooth): a built-in antenna booster gets the LCD step
        Screens.save(detail, "improved-signal-product");
        detail.findViewById(R.id.tv_installation_guide).performClick();
        com.dorredor.boosterus.activity.RegisterUser.InstallGuideActivity chooser =
                session.follow(com.dorredor.boosterus.activity.RegisterUser.InstallGuideActivity.class);
        chooser.findViewById(R.id.bt_built_in).performClick();
        // walkTheGuide saves and steps through each guide screen. The built-in choice puts the LCD
        // step fourth, and the walk ends on the finish screen.
        assertEquals(java.util.Arrays.asList("InstallGuideCommon1Activity", "InstallGuideCommon2Activity", "InstallGuideCommon3Activity",
                "LCDInstallGuideActivity", "InstallGuideCommon5Activity", "InstallGuideCommon6Activity", "InstallGuideCommon7Activity",
                "InstallGuideFinishActivity"), ToolboxStart.walkTheGuide("guide-built-in"));
    }

    @Test
    public void aPlaceTooLargeForAnyProductIsNotMatched() throws Exception {
        session = new DeviceSession("fitter@example.com");
        // 5000 m2 is larger than any product covers, so the backend matches nothing.
        RecommendProductsActivity list = matchFromToolbox("5000", "3");
        ViewGroup shown = list.findViewById(R.id.ry_recommend_product_list);
        // Child 1 of the list container is its no-data hint, so the test waits for that hint to
        // become visible before it asserts.
        assertTrue(DeviceSession.waitFor(() -> shown.getChildAt(1).getVisibility() == android.view.View.VISIBLE)); // the list's "no data" hint
        Screens.save(list, "improved-signal-none");
        assertEquals(0, products(list).getData().size());
        // With no match, the title changes from the recommend text to the unmatched text.
        assertEquals(list.getString(R.string.unmatched_product), ((TextView) list.findViewById(R.id.tv_top_title)).getText().toString());
    }

    @Test
    public void aVehicleChoiceIsMatched() {
        // Built directly, with no toolbox path or session, because only the intent the confirm
        // button starts is checked.
        ImprovedSignalActivity activity = Robolectric.buildActivity(ImprovedSignalActivity.class).setup().get();
        ((RadioButton) activity.findViewById(R.id.rb_vehicle)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.rb_car3)).setChecked(true);
        ActivityImprovedSignalBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // No area or room count is entered; the vehicle choices alone let the confirm go through.
        binding.confirmButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecommendProductsActivity.class.getName(), next.getComponent().getClassName());
        // The matching model travels as the serializable "data" extra. With vehicle and rb_car3
        // checked, kind is "1" and the vehicle type is "2", and the floor field is the empty
        // string.
        MatchingDataModel data = (MatchingDataModel) next.getSerializableExtra("data");
        assertEquals("1", data.getKind());
        assertEquals("2", data.getVehicleType());
        assertEquals("", data.getFloor());
    }
}
