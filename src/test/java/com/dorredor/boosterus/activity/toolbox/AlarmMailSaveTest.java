/*
 * Three Robolectric tests reach the alarm mail screen through the device detail and its basic info
 * screen, save addresses against a backend session, and then read the result back. The enterprise
 * test uses DeviceSession to register a device and open its detail. The consumer tests create the
 * device with a POST through CommunitySession and launch its detail from a plain Activity. Each
 * test stores its session's close in the close field right after creating the session, and
 * tearDown runs it.
 */
package com.dorredor.boosterus.activity.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.CommunitySession;
import com.dorredor.boosterus.activity.common.DeviceBasicInfoActivity;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.databinding.ActivityAlarmConsumerMailBinding;
import com.dorredor.boosterus.databinding.ActivityAlarmMailBinding;
import com.dorredor.boosterus.databinding.ActivityDeviceBasicNewsBinding;

import app.database.DatabaseManager;

import com.litesuits.orm.db.assit.QueryBuilder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Alarm mail of a device, from its detail's basic info: saved on the backend, by an enterprise user and by a consumer. */
@RunWith(RobolectricTestRunner.class)
public class AlarmMailSaveTest {

    /**
     * Assigned by every test to its session's close method; tearDown calls it with no null check,
     * so a test must set it before any step that can throw.
     */
    private Runnable close;

    @After
    public void tearDown() {
        close.run();
    }

    /**
     * The caller's target type fixes T, so a binding of the wrong class fails with a
     * ClassCastException at the assignment, not here.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The alarm mail row of the basic info the detail screen opens. */
    private static void tapAlarmMail(DeviceDetailActivity detail) {
        // Calls the presenter's basic-info handler with a null view; follow then yields the basic
        // info screen, which the next line casts to its binding.
        detail.presenter.onBasicInfoClick(null);
        DeviceBasicInfoActivity basic = CommunitySession.follow(DeviceBasicInfoActivity.class);
        ((ActivityDeviceBasicNewsBinding) binding(basic)).rowFirst.performClick();
    }

    /** A consumer's alarm mail screen, reached from the device detail that the list opens. */
    private static AlarmConsumerMailActivity openConsumerAlarmMail(Activity list, JSONObject device) throws InterruptedException {
        // The backend's device JSON is serialised again and parsed into a DeviceInfoBean, so
        // launch receives the bean form of the same fields.
        DeviceDetailActivity.launch(list, JSON.parseObject(device.toJSONString(), DeviceInfoBean.class));
        DeviceDetailActivity detail = CommunitySession.follow(DeviceDetailActivity.class);
        // The tap waits until the detail screen has set its static currentDevice; the assert fails
        // the test if waitFor gives up first.
        assertTrue(CommunitySession.waitFor(() -> DeviceDetailActivity.currentDevice != null));
        tapAlarmMail(detail);
        return CommunitySession.follow(AlarmConsumerMailActivity.class);
    }

    @Test
    public void enterpriseUserSavesTheAddresses() throws Exception {
        DeviceSession session = new DeviceSession("owner@example.com");
        close = session::close;
        // Registers serial BX3000123 with model and mode fields; the returned backend id is used
        // both to open the detail and to read the device back.
        String id = session.register("BX3000123", "model=BX-300&mode=0");
        tapAlarmMail(session.openDetail(id));
        AlarmMailActivity mail = CommunitySession.follow(AlarmMailActivity.class);
        ActivityAlarmMailBinding form = binding(mail);
        form.getModel().setData1("ann@example.com");
        form.getModel().setData2("bob@example.com");
        // Saving can finish later than the click, so the test waits for the screen to finish
        // before it queries the backend.
        form.confirmButton.performClick();

        assertTrue(DeviceSession.waitFor(mail::isFinishing));
        // alarmEmails is compared as JSON text: both addresses in the order they were entered, ann
        // then bob.
        assertEquals("[\"ann@example.com\",\"bob@example.com\"]",
                String.valueOf(session.call("GET", "app/me/devices/" + id, "").getJSONObject("data").get("alarmEmails")));
    }

    @Test
    public void consumerSavesTheAddress() throws Exception {
        CommunitySession session = new CommunitySession("owner@example.com");
        close = session::close;
        // Creates the device on the backend directly; data holds the stored device, whose id the
        // final GET uses.
        JSONObject device = session.call("POST", "app/me/devices", "serialNumber=BX3000123&name=Roof&model=BX-300&mode=0").getJSONObject("data");
        Activity list = Robolectric.buildActivity(Activity.class).setup().get(); // the device list the row is on
        AlarmConsumerMailActivity mail = openConsumerAlarmMail(list, device);
        ActivityAlarmConsumerMailBinding form = binding(mail);
        // The flag is set to true here and to false in the next test; this test checks the saved
        // address, and the next one checks the local database.
        form.getModel().setFlag2(true);
        form.getModel().setData1("ann@example.com");
        form.confirmButton.performClick();

        assertTrue(CommunitySession.waitFor(mail::isFinishing));
        assertEquals("[\"ann@example.com\"]",
                String.valueOf(session.call("GET", "app/me/devices/" + device.getString("id"), "").getJSONObject("data").get("alarmEmails")));
    }

    @Test
    public void consumerSavingATypedAddressKeepsTheLocalDevices() throws Exception {
        CommunitySession session = new CommunitySession("owner@example.com");
        close = session::close;
        JSONObject device = session.call("POST", "app/me/devices", "serialNumber=BX3000123&name=Roof&model=BX-300&mode=0").getJSONObject("data");
        // A second device, serial BX3000999, owned by the same user id, is saved only to the phone
        // database before the mail screen opens.
        DeviceInfoBean local = new DeviceInfoBean(); // a device kept on the phone (home screen list)
        local.setUserId(session.user.getId());
        local.setSerialNumber("BX3000999");
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        DatabaseManager.getDatabase(list).save(local);
        AlarmConsumerMailActivity mail = openConsumerAlarmMail(list, device);
        ActivityAlarmConsumerMailBinding form = binding(mail);
        form.getModel().setFlag2(false);
        form.getModel().setData1("ann@example.com");
        form.confirmButton.performClick();

        // Queried right after the click, without waiting for the screen to finish; a size of
        // exactly 1 means the local row was neither deleted nor duplicated.
        assertEquals(1, DatabaseManager.getDatabase(mail).query(
                new QueryBuilder<>(DeviceInfoBean.class).where("serialNumber=?", "BX3000999")).size());
    }
}
