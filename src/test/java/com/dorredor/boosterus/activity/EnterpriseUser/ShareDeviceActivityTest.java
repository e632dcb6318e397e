package com.dorredor.boosterus.activity.EnterpriseUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.databinding.ActivityShareDeviceBinding;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J15: sharing a device, from its detail screen, with another account; a share needs an e-mail address or a phone number. */
@RunWith(RobolectricTestRunner.class)
public class ShareDeviceActivityTest {

    @Test
    public void theDeviceIsSharedWithTheGivenAccount() throws Exception {
        DeviceSession session = new DeviceSession("ent@example.com");
        try {
            session.signUp("friend@example.com", "INDIVIDUAL");
            String id = session.register("BX7000001", "mode=0");
            session.openDetail(id).binding.addressText.performClick();
            ShareDeviceActivity activity = session.follow(ShareDeviceActivity.class);
            binding(activity).getModel().setData1("friend@example.com");
            activity.onClick(binding(activity).confirmButton);
            assertTrue(DeviceSession.waitFor(() -> {
                try {
                    return "friend@example.com".equals(session.call("GET", "app/me/devices/" + id, "").getJSONObject("data").getString("sharedAccount"));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }));
        } finally {
            session.close();
        }
    }

    @Test
    public void anAccountThatIsNeitherMailNorPhoneIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareDeviceActivity.class)
                .putExtra("DEVICE_ID", "dev-1");
        ShareDeviceActivity activity = Robolectric.buildActivity(ShareDeviceActivity.class, intent).setup().get();
        CommonDataModel model = binding(activity).getModel();
        model.setData1("not an account");
        activity.onClick(binding(activity).confirmButton);
        assertEquals(activity.getString(R.string.enter_correct_email_or_phone), ShadowToast.getTextOfLatestToast());
    }

    private static ActivityShareDeviceBinding binding(ShareDeviceActivity activity) {
        return DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
