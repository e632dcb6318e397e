package com.dorredor.boosterus.activity.EnterpriseUser;

import static org.junit.Assert.assertEquals;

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

/** J15: a share needs an e-mail address or a phone number. */
@RunWith(RobolectricTestRunner.class)
public class ShareDeviceActivityTest {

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
