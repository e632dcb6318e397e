package com.dorredor.boosterus.activity.RegisterUser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.ConfirmInformationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.util.PrefsUtil;

/** Gift after a review: the review is copied, the shop opens, and on return a second gift can be claimed. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmCommentctivityTest {

    @After
    public void tearDown() {
        ActivityStack.finishAll();
    }

    @Test
    public void reviewIsCopiedAndTheShopOpens() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PrefsUtil.putString(caller, "publishContent", "Great signal now");
        ConfirmCommentctivity.start(caller, "gift-3", "dev-9", 1);
        ActivityController<ConfirmCommentctivity> controller =
                Robolectric.buildActivity(ConfirmCommentctivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        ConfirmCommentctivity activity = controller.get();
        Screens.save(activity, "confirm-comment");

        activity.findViewById(R.id.bt_receive_gifts).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Great signal now", clipboard.getPrimaryClip().getItemAt(0).getUri().toString());
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals("https://www.shop.example/", shop.getDataString());

        // back from the shop: "yes" goes on to claim the second gift
        controller.pause().resume();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.copied_and_posted_hiboost),
                ((TextView) dialog.findViewById(app.R.id.tv_dialog_title)).getText().toString());
        dialog.findViewById(app.R.id.btn_dialog_negative).performClick();
        Intent claim = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmInformationActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals("gift-3", claim.getStringExtra("giftDetailsId"));
        assertEquals("dev-9", claim.getStringExtra("deviceId"));
    }
}
