/*
 * Covers two flows around a review gift. The first builds the confirm screen from the intent
 * ConfirmCommentctivity.start left on a plain caller activity, with the review text stored in
 * preferences beforehand. It checks the clipboard and the view intent, then uses pause and resume
 * to bring up the dialog that leads to the claim form with the gift and device ids. The second
 * runs from a CommunitySession: it registers a device through the API, posts a review from the
 * gift centre and claims the earned gift through the form. It then checks the backend's claim
 * record and the My gifts detail.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import com.brinolin.common.base.ActivityStack;
import com.chad.library.PullToRefreshRecyclerView;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.CommunitySession;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.ConfirmInformationActivity;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.GiftCenterActivity;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.MyGiftActivity;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.MyGiftsDetailActivity;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.ReleaseActivity;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.ReleaseSuccessActivity;
import com.dorredor.boosterus.databinding.ActivityConfirmInformationBinding;
import com.dorredor.boosterus.databinding.ActivityGiftCenterBinding;
import com.dorredor.boosterus.databinding.ActivityMyGiftsDetailBinding;
import com.dorredor.boosterus.databinding.FragmentMeNewBinding;
import com.dorredor.boosterus.fragment.MeFragment;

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
        // Finishes every activity left open so the next test starts without them.
        ActivityStack.finishAll();
    }

    @Test
    public void reviewIsCopiedAndTheShopOpens() {
        // A bare Activity serves as the caller so start has a context and the intent it fires can
        // be captured.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Stored under "publishContent" before the screen opens; the clipboard is later expected
        // to hold exactly this text.
        PrefsUtil.putString(caller, "publishContent", "Great signal now");
        // Gift id, device id and 1; the first two are expected back as extras on the claim intent.
        ConfirmCommentctivity.start(caller, "gift-3", "dev-9", 1);
        ActivityController<ConfirmCommentctivity> controller =
                Robolectric.buildActivity(ConfirmCommentctivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        ConfirmCommentctivity activity = controller.get();
        Screens.save(activity, "confirm-comment");

        activity.findViewById(R.id.bt_receive_gifts).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is read back from the first clip item's Uri.
        assertEquals("Great signal now", clipboard.getPrimaryClip().getItemAt(0).getUri().toString());
        Intent shop = shadowOf(activity).getNextStartedActivity();
        // The shop opens as a view intent for a web address, not as an in-app screen.
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals("https://www.shop.example/", shop.getDataString());

        // back from the shop: "yes" goes on to claim the second gift
        controller.pause().resume();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.copied_and_posted_hiboost),
                ((TextView) dialog.findViewById(app.R.id.tv_dialog_title)).getText().toString());
        // In this dialog the negative button is the "yes" that goes on to the claim.
        dialog.findViewById(app.R.id.btn_dialog_negative).performClick();
        Intent claim = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmInformationActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals("gift-3", claim.getStringExtra("giftDetailsId"));
        assertEquals("dev-9", claim.getStringExtra("deviceId"));
    }

    /** A first device review, posted from the gift centre, earns a gift; its claim form takes the e-mail and the order id. */
    @Test
    public void firstDeviceReviewEarnsAGiftThatIsClaimed() throws Exception {
        CommunitySession session = new CommunitySession("gina@example.com");
        try {
            // A device is registered first so the review that follows has a device of this account
            // to belong to.
            session.call("POST", "app/me/devices", "serialNumber=BX3000123&name=Roof&model=BX-300&mode=0&sourceType=1");
            MeFragment me = session.openPage(MeFragment.class);
            ((FragmentMeNewBinding) DataBindingUtil.getBinding(me.getView())).layoutFeedback.performClick();
            GiftCenterActivity gifts = CommunitySession.follow(GiftCenterActivity.class);
            ((ActivityGiftCenterBinding) DataBindingUtil.getBinding(((ViewGroup) gifts.findViewById(android.R.id.content)).getChildAt(0))).evaluationText.performClick();
            ReleaseActivity release = CommunitySession.follow(ReleaseActivity.class);
            ((TextView) release.findViewById(R.id.mine)).setText("Full bars in every room now");
            // The top-right title acts as the post action for the typed review.
            release.findViewById(R.id.tv_top_right_title).performClick();
            // Posting is complete once the release screen finishes itself.
            assertTrue(CommunitySession.waitFor(release::isFinishing));

            ReleaseSuccessActivity gift = CommunitySession.follow(ReleaseSuccessActivity.class);
            Screens.save(gift, "release-gift");
            // The gift name is the one the backend awards for the review.
            assertEquals("Booster cap", ((TextView) gift.findViewById(R.id.tv_gift_name)).getText().toString());
            gift.findViewById(R.id.iv_gift).performClick();
            ConfirmInformationActivity form = CommunitySession.follow(ConfirmInformationActivity.class);
            ActivityConfirmInformationBinding fields = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
            // The e-mail field fills only after a load, so the test waits for the account's
            // address before editing it.
            assertTrue(CommunitySession.waitFor(() -> "gina@example.com".equals(fields.firstEditText.getText().toString())));
            assertTrue(fields.firstEditText.isShown());
            // The fifth label names the order-id field.
            assertEquals("Amazon Order ID", fields.fifthTextView.getText().toString());
            // the purchase places offered are the three the form handles (each its own order-id field)
            fields.spinner.performClick();
            Screens.save(shadowOf(form.getApplication()).getLatestPopupWindow().getContentView().getRootView(), "gift-claim-purchase-places");
            assertEquals(3, fields.spinner.getAdapter().getCount());
            // Index 1 is the retail store, which the gift detail later shows as "Retail store".
            fields.spinner.setSelection(1); // bought at a retail store
            fields.fourthEditText.setText("114-7788990");
            // Replacing the prefilled address shows the claim keeps the edited value, as the
            // backend check below confirms.
            fields.firstEditText.setText("gina@work.example");
            Screens.save(form, "gift-claim-form");
            fields.confirmButton.performClick();
            // A started activity marks that the claim went through.
            assertTrue(CommunitySession.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null));
            // This account has one gift record, the claim just sent, so entry 0 is checked.
            JSONObject claimed = session.call("GET", "app/gift/queryGiftDetailsUserId", "").getJSONArray("data").getJSONObject(0);
            assertEquals("114-7788990", claimed.getString("orderId"));
            assertEquals("gina@work.example", claimed.getString("userEmail"));

            // My gifts, from the gift centre: the gift was earned by the review, at the purchase place the form chose
            gifts.findViewById(R.id.tv_top_right_title).performClick();
            RecyclerView mine = ((PullToRefreshRecyclerView) CommunitySession.follow(MyGiftActivity.class).findViewById(R.id.recyclerview_mygift)).getRecyclerView();
            // The list loads after the screen opens, so the wait is for exactly one row, the
            // earned gift.
            assertTrue(CommunitySession.waitFor(() -> mine.getAdapter().getItemCount() == 1));
            CommunitySession.row(mine, 0).performClick();
            MyGiftsDetailActivity detail = CommunitySession.follow(MyGiftsDetailActivity.class);
            ActivityMyGiftsDetailBinding shown = DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
            assertTrue(CommunitySession.waitFor(() -> "Retail store".contentEquals(shown.tvDescription.getText())));
            assertEquals("Purchased from", shown.tvRedeemWay.getText().toString());
            // Label and order id are joined with a space: "Product review reward" then
            // "114-7788990".
            assertEquals("Product review reward 114-7788990", shown.redeemActionText.getText() + " " + shown.orderIdText.getText());
            Screens.save(detail, "review-gift-detail");
        } finally {
            // Runs even when an assertion fails, so the session never outlives the test.
            session.close();
        }
    }
}
