/*
 * Tests OperatorSettingActivity on the backend path, and holds public helpers that
 * OperatorBleSettingActivityTest reuses on the Bluetooth path. Quick tests open the screen through
 * open with a role and an online flag, feed cells to onValueChanged, call doneClick, and read the
 * toast or dialog title left behind. Longer tests use a DeviceSession to register a booster, open
 * its detail, follow into this screen and check the parameters the server stored. setUp puts a
 * DeviceDetailBean with id "d1" in DeviceDetailActivity.currentDevice; the DeviceSession tests
 * clear it first, and tearDown clears it along with the user.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;
import com.dorredor.boosterus.databinding.ActivityOperatorSettingBinding;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean.CellsBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Operator and sub-band settings over the backend: what the done button checks before saving. */
@RunWith(RobolectricTestRunner.class)
public class OperatorSettingActivityTest {

    @Before
    public void setUp() {
        DeviceDetailBean device = new DeviceDetailBean();
        device.setId("d1");
        DeviceDetailActivity.currentDevice = device;
    }

    @After
    public void tearDown() {
        ActivityStack.finishAll();
        UserSessionHelper.currentUser = null;
        DeviceDetailActivity.currentDevice = null;
    }

    /**
     * The role decides which checks doneClick applies. operator and cRfparams are empty lists, and
     * the online flag goes under the key extra_device_isonlint, spelled as the activity reads it.
     */
    private OperatorSettingActivity open(String role, boolean online) {
        UserBean user = new UserBean();
        user.setId("u1");
        user.setRole(role);
        UserSessionHelper.currentUser = user;
        Intent intent = new Intent()
                .putExtra("operator", new ArrayList<>())
                .putExtra("cRfparams", new ArrayList<>())
                .putExtra("extra_device_isonlint", online);
        return Robolectric.buildActivity(OperatorSettingActivity.class, intent).setup().get();
    }

    /**
     * Builds one parameter cell; for example, cell("0062", "01", "UINT1") is the manual sweep
     * these tests send.
     */
    private static CellsBean cell(String oid, String value, String syntax) {
        CellsBean cell = new CellsBean();
        cell.setOid(oid);
        cell.setValue(value);
        cell.setSyntax(syntax);
        return cell;
    }

    /**
     * Needs a toast to have been shown: getLatestToast returns null otherwise, and reading its
     * view then throws.
     */
    private static String toastText() {
        return text(ShadowToast.getLatestToast().getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = text(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns null when no dialog was shown, so assertEquals fails with a message rather than a
     * NullPointerException. A dialog without tv_dialog_title still throws.
     */
    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(app.R.id.tv_dialog_title)).getText().toString();
    }

    /** The first view of this type in a view's tree. */
    public static <T extends View> T find(View view, Class<T> type) {
        // The view itself is tested first, then its children depth-first, so the result is the
        // first match in pre-order, or null.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view showing this text. */
    public static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains this text, ignoring case. The first
        // match wins, and get(0) throws IndexOutOfBoundsException when nothing matched.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /**
     * On an operator screen: picks the operator at this list position, a manual sweep and the band of this row, saves the
     * screen's picture under this name, then Done and the confirmation.
     */
    public static void saveManualBand(Activity operator, int operatorPosition, int bandRow, String picture) {
        // The binding is read from the content view's first child, the activity's bound root
        // layout.
        ActivityOperatorSettingBinding binding = DataBindingUtil.getBinding(((ViewGroup) operator.findViewById(android.R.id.content)).getChildAt(0));
        // operatorPosition counts every spinner entry, including those above the operators, as the
        // callers' comments show.
        find(binding.spinnerView, Spinner.class).setSelection(operatorPosition);
        DeviceSession.idle(100); // the list reports its choice once laid out
        // Manual is picked after the operator, the order
        // anOperatorAndItsBandAreSetFromTheDeviceDetail follows; it is found by its visible text
        // inside rfCellsPrimary.
        withText(binding.rfCellsPrimary, operator.getString(R.string.manual_configuration)).performClick();
        // bandRow indexes the recycler's laid-out rows, so the row must already be bound; the idle
        // after the spinner change allows that.
        find(DeviceSession.row(binding.recyclerView, bandRow), CheckBox.class).performClick();
        DeviceSession.idle(100);
        Screens.save(operator, picture);
        binding.doneText.performClick();
        // Done opens the confirm_settings dialog, which confirm answers.
        confirm(operator.getString(R.string.confirm_settings));
    }

    /** Confirms the shown dialog with this title (its negative button is the confirmation). */
    public static void confirm(String title) {
        // Searches every dialog shown so far, not only the latest, and takes the first one still
        // showing with this title. contentEquals compares any CharSequence, styled text included.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView shown = dialog.findViewById(app.R.id.tv_dialog_title);
            if (dialog.isShowing() && shown != null && title.contentEquals(shown.getText())) {
                dialog.findViewById(app.R.id.btn_dialog_negative).performClick();
                return;
            }
        }
        // Reached only when no showing dialog has this title, which fails the calling test.
        throw new AssertionError("no dialog " + title);
    }

    @Test
    public void anOperatorAndItsBandAreSetFromTheDeviceDetail() throws Exception {
        DeviceDetailActivity.currentDevice = null;
        DeviceSession session = new DeviceSession("ent@example.com");
        try {
            String id = session.register("BX9000001", "mode=0"); // a new booster: it has reported no operator nor sweep yet
            DeviceDetailActivity detail = session.openDetail(id);
            // The detail must show the booster settings before tvModel can be clicked.
            assertEquals(View.VISIBLE, detail.binding.boosterSettingLayout.getRoot().getVisibility());
            Screens.save(detail, "device-detail-operator");
            detail.binding.boosterSettingLayout.tvModel.performClick();
            OperatorSettingActivity operator = session.follow(OperatorSettingActivity.class);
            ActivityOperatorSettingBinding binding = DataBindingUtil.getBinding(((ViewGroup) operator.findViewById(android.R.id.content)).getChildAt(0));
            DeviceSession.idle(500);

            // the operator is picked before the sweep mode
            Spinner operators = find(binding.spinnerView, Spinner.class);
            operators.setSelection(2); // AT&T (after the prompt and "None")
            DeviceSession.idle(100); // the list reports its choice once laid out
            withText(binding.rfCellsPrimary, operator.getString(R.string.manual_configuration)).performClick();
            // Choosing manual shows the band list.
            assertEquals(View.VISIBLE, binding.recyclerView.getVisibility());
            binding.doneText.performClick();
            // Done with manual sweep and no band ticked stops at this toast and shows no
            // confirmation.
            assertEquals(operator.getString(R.string.select_one_band), toastText()); // manual sweep needs a band

            // Row 1 is the second band. Its frequency line joins the ranges of its Frequency cells
            // with " / ".
            assertEquals("Band 17", ((TextView) DeviceSession.row(binding.recyclerView, 1).findViewById(R.id.tv_band_name)).getText().toString());
            // under its name, the ranges of the band's Frequency cells
            assertEquals("704-716MHz / 734-746MHz", ((TextView) DeviceSession.row(binding.recyclerView, 1).findViewById(R.id.tv_band_frequency)).getText().toString());
            find(DeviceSession.row(binding.recyclerView, 1), CheckBox.class).performClick();
            DeviceSession.idle(100);
            Screens.save(operator, "operator-setting");
            binding.doneText.performClick();
            confirm(operator.getString(R.string.confirm_settings));
            // With row 1 alone ticked, 0061 is expected to be stored as "04". The server write
            // lands later, so the test waits before checking the other two parameters.
            assertTrue(DeviceSession.waitFor(() -> "04".equals(session.param(id, "0061"))));
            // Operator position 2 is stored as 01000000, and the sweep stays at 01, manual.
            assertEquals("01000000", session.param(id, "0060"));
            assertEquals("01", session.param(id, "0062"));
        } finally {
            session.close();
        }
    }

    @Test
    public void aDsCwBoostersBandIsSetFromTheDeviceDetail() throws Exception {
        DeviceDetailActivity.currentDevice = null;
        DeviceSession session = new DeviceSession("ent@example.com");
        try {
            String id = session.register("DS17000002", "mode=0");
            session.openDetail(id).binding.boosterSettingLayout.tvModel.performClick();
            OperatorSettingActivity operator = session.follow(OperatorSettingActivity.class);
            DeviceSession.idle(500);

            // The same helper as the Bluetooth test, here with band row 1 on a backend device.
            saveManualBand(operator, 3, 1, "operator-setting-ds-cw-detail"); // Verizon, Band 17
            assertTrue(DeviceSession.waitFor(() -> "04".equals(session.param(id, "0061"))));
        } finally {
            session.close();
        }
    }

    @Test
    public void offlineDeviceSavesNothing() {
        // An offline device stops at the response_4010 toast before any other check.
        OperatorSettingActivity activity = open("INDIVIDUAL", false);
        activity.doneClick(null);
        assertEquals(activity.getString(R.string.response_4010), toastText());
    }

    @Test
    public void sweepModeMustBeChosenFirst() {
        OperatorSettingActivity activity = open("INDIVIDUAL", true);
        activity.doneClick(null);
        // Asserted as a literal rather than a string resource, so rewording the message breaks
        // this test. No sweep value has reached the screen yet.
        assertEquals("Please selection band mode!", toastText());
    }

    @Test
    public void enterpriseManualModeNeedsABandUnlessNoOperator() {
        // An enterprise user with manual sweep and no band ticked gets the select_one_band toast.
        OperatorSettingActivity activity = open("ENTERPRISE", true);
        activity.onValueChanged(cell("0062", "01", "UINT1"));
        activity.doneClick(null);
        assertEquals(activity.getString(R.string.select_one_band), toastText());

        // operator "none" has no bands, so saving without one is allowed
        activity.onValueChanged(cell("0060", "00000000", "UINT4"));
        activity.doneClick(null);
        // A dialog titled confirm_settings shows the save went on to confirmation.
        assertEquals(activity.getString(R.string.confirm_settings), dialogTitle());
    }

    @Test
    public void consumerIsAskedToConfirmAtOnce() {
        OperatorSettingActivity activity = open("INDIVIDUAL", true);
        // For a consumer, the same manual sweep without a band goes straight to confirmation,
        // unlike the enterprise case.
        activity.onValueChanged(cell("0062", "01", "UINT1"));
        activity.doneClick(null);
        assertEquals(activity.getString(R.string.confirm_settings), dialogTitle());
    }

    @Test
    public void theBandsABoosterReportsAreAllTicked() throws Exception {
        DeviceDetailActivity.currentDevice = null;
        DeviceSession session = new DeviceSession("ent@example.com");
        try {
            String id = session.register("DS17000005", "mode=0");
            session.report(id, "{\"0060\":\"01000000\",\"0061\":\"05\",\"0062\":\"01\"}"); // AT&T, manual, Bands 12 and 17
            // The report is made before the screen opens, so the screen reads these values when it
            // loads.
            session.openDetail(id).binding.boosterSettingLayout.tvModel.performClick();
            OperatorSettingActivity operator = session.follow(OperatorSettingActivity.class);
            ActivityOperatorSettingBinding binding = DataBindingUtil.getBinding(((ViewGroup) operator.findViewById(android.R.id.content)).getChildAt(0));

            // once read, both rows are ticked
            assertTrue(DeviceSession.waitFor(() -> find(DeviceSession.row(binding.recyclerView, 0), CheckBox.class).isChecked()
                    && find(DeviceSession.row(binding.recyclerView, 1), CheckBox.class).isChecked()));
            assertEquals("Band 17", ((TextView) DeviceSession.row(binding.recyclerView, 1).findViewById(R.id.tv_band_name)).getText().toString());
        } finally {
            session.close();
        }
    }
}
