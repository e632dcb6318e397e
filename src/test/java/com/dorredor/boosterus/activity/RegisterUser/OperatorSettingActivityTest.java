package com.dorredor.boosterus.activity.RegisterUser;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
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

    private static CellsBean cell(String oid, String value, String syntax) {
        CellsBean cell = new CellsBean();
        cell.setOid(oid);
        cell.setValue(value);
        cell.setSyntax(syntax);
        return cell;
    }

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

    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(app.R.id.tv_dialog_title)).getText().toString();
    }

    @Test
    public void offlineDeviceSavesNothing() {
        OperatorSettingActivity activity = open("INDIVIDUAL", false);
        activity.doneClick(null);
        assertEquals(activity.getString(R.string.response_4010), toastText());
    }

    @Test
    public void sweepModeMustBeChosenFirst() {
        OperatorSettingActivity activity = open("INDIVIDUAL", true);
        activity.doneClick(null);
        assertEquals("Please selection band mode!", toastText());
    }

    @Test
    public void enterpriseManualModeNeedsABandUnlessNoOperator() {
        OperatorSettingActivity activity = open("ENTERPRISE", true);
        activity.onValueChanged(cell("0062", "01", "UINT1"));
        activity.doneClick(null);
        assertEquals(activity.getString(R.string.select_one_band), toastText());

        // operator "none" has no bands, so saving without one is allowed
        activity.onValueChanged(cell("0060", "00000000", "UINT4"));
        activity.doneClick(null);
        assertEquals(activity.getString(R.string.confirm_settings), dialogTitle());
    }

    @Test
    public void consumerIsAskedToConfirmAtOnce() {
        OperatorSettingActivity activity = open("INDIVIDUAL", true);
        activity.onValueChanged(cell("0062", "01", "UINT1"));
        activity.doneClick(null);
        assertEquals(activity.getString(R.string.confirm_settings), dialogTitle());
    }
}
