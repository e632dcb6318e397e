/*
 * Drives the device-sharing flow through a DeviceSession signed in as an enterprise account. Each
 * test registers devices, opens the share screen from a device's detail, and checks the backend
 * record through sharedAccount. The second test shares through the API instead. It then switches
 * the session's user and the private Authorization header to the recipient, so the detail screen
 * loads as theirs. setUp opens one session per test and tearDown closes it, so no account or
 * device carries over between tests.
 */
package com.dorredor.boosterus.activity.EnterpriseUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.databinding.ActivityShareDeviceBinding;
import com.dorredor.boosterus.http1.HttpApi;

import androidx.databinding.DataBindingUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J15: sharing a device, from its detail screen, with another account, who then sees how long the share lasts; a share needs an e-mail address or a phone number. */
@RunWith(RobolectricTestRunner.class)
public class ShareDeviceActivityTest {
    /**
     * The one session used by the helpers and the test bodies, rebuilt before each test.
     */
    private DeviceSession session;

    @Before
    public void setUp() throws Exception {
        session = new DeviceSession("ent@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    private ShareDeviceActivity openShare(String deviceId) throws Exception {
        // The share screen is reached by a click on the detail's address text; follow then picks
        // up the activity that click started.
        session.openDetail(deviceId).binding.addressText.performClick();
        return session.follow(ShareDeviceActivity.class);
    }

    private String sharedAccount(String deviceId) throws Exception {
        // Reads the device back from the API as the signed-in account; a null result means no
        // share is recorded, which the tests use to show a device was left alone.
        return session.call("GET", "app/me/devices/" + deviceId, "").getJSONObject("data").getString("sharedAccount");
    }

    @Test
    public void theDeviceIsSharedWithTheGivenAccount() throws Exception {
        session.signUp("friend@example.com", "INDIVIDUAL");
        String id = session.register("BX7000001", "mode=0");
        // A second device lets the test check that only the chosen one gets shared.
        String other = session.register("BX7000002", "mode=0");
        ShareDeviceActivity activity = openShare(id);
        // The account is set on the bound model, which is where the confirm handler is expected to
        // read it.
        binding(activity).getModel().setData1("friend@example.com");
        DeviceSession.idle(100);
        Screens.save(activity, "share-device");
        binding(activity).confirmButton.performClick();
        // The toast appears only after the backend replies, so waitFor polls until the latest
        // toast matches instead of checking at once.
        assertTrue(DeviceSession.waitFor(() -> activity.getString(R.string.share_success).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("friend@example.com", sharedAccount(id));
        assertNull(sharedAccount(other));
    }

    @Test
    public void theSharedDevicesDetailNamesTheTimeLeftOnce() throws Exception {
        JSONObject friend = session.signUp("friend@example.com", "ENTERPRISE");
        String id = session.register("BX7000001", "mode=0");
        session.call("POST", "app/me/devices/" + id + "/share", "account=friend@example.com");
        // The user id, the token and the header sent with each private request change together; if
        // any were left as the owner's, the detail would load as the owner's.
        session.user.setId(friend.getString("id"));
        session.user.setToken(friend.getString("token"));
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, friend.getString("token"));
        DeviceDetailActivity detail = session.openDetail(id);
        DeviceSession.idle(100);
        Screens.save(detail, "device-detail-shared");
        String words = detail.getString(R.string.authorization_remaining_time);
        TextView heading = detail.findViewById(R.id.tv_remaining_time);
        // The heading counts only when visible. For example, a visible heading holding the words
        // plus detail text also holding them gives two hits and fails the check.
        String card = (heading.getVisibility() == View.VISIBLE ? heading.getText() : "") + " " + detail.binding.detailText.getText();
        // Once contains is true, equal first and last indexes mean exactly one occurrence; the
        // whole card text serves as the failure message.
        assertTrue(card, card.contains(words) && card.indexOf(words) == card.lastIndexOf(words));
    }

    @Test
    public void anAccountThatIsNeitherMailNorPhoneIsRefused() throws Exception {
        String id = session.register("BX7000001", "mode=0");
        ShareDeviceActivity activity = openShare(id);
        // Text with spaces and no at-sign or digits, so it can pass neither the e-mail nor the
        // phone check.
        binding(activity).getModel().setData1("not an account");
        binding(activity).confirmButton.performClick();
        assertEquals(activity.getString(R.string.enter_correct_email_or_phone), ShadowToast.getTextOfLatestToast());
        // A refused account must also leave no share on the backend, not only show the toast.
        assertNull(sharedAccount(id));
    }

    /**
     * The layout's root view is the first child of the content frame, and that view carries the
     * data binding.
     */
    private static ActivityShareDeviceBinding binding(ShareDeviceActivity activity) {
        return DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
