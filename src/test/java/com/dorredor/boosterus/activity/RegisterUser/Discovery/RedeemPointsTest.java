/*
 * Checks redeeming points for a gift end to end in Robolectric, against a backend reached through
 * a CommunitySession opened for a test user. Each test earns or spends points with direct backend
 * calls, then drives the screens by clicking views found through their data bindings. Success runs
 * from My points through the redeem form, the address screen and the success screen to My gifts
 * and the gift's detail. The other tests cover a form sent after its points are gone and a gift
 * the balance cannot cover. Each test gets a fresh session in setUp, and tearDown closes it.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.databinding.ActivityEditAddressBinding;
import com.dorredor.boosterus.databinding.ActivityMyGiftsDetailBinding;
import com.dorredor.boosterus.databinding.ActivityMyIntegralBinding;
import com.dorredor.boosterus.databinding.ActivityRedeemPointsBinding;
import com.dorredor.boosterus.databinding.FragmentMeNewBinding;
import com.dorredor.boosterus.fragment.MeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A13: points are redeemed for a gift from My points (opened from the Me page), which then is among My gifts; a gift beyond
 * one's points shows what is missing instead, and the backend refuses one whose points were spent meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class RedeemPointsTest {
    /**
     * Backend session shared by the helpers and tests; it is recreated before each test and closed
     * after it.
     */
    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("rae@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    /** Earns the points of ten posts (100, the gift's cost). */
    private void earnAHundredPoints() throws Exception {
        // Ten posts at 10 points each give exactly the 100 the gift costs, so a redemption takes
        // the balance to zero.
        for (int i = 0; i < 10; i++) {
            session.call("POST", "app/community/addDeviceDynamic", "publishContent=post " + i + "&dynamicType=0&fileType=IMAGE");
        }
    }

    /** My points, from the Me page, once its gift list is loaded. */
    private MyPointsActivity openPoints() throws Exception {
        MeFragment me = session.openPage(MeFragment.class);
        ((FragmentMeNewBinding) DataBindingUtil.getBinding(me.getView())).layoutAccount.performClick();
        // Follows the activity the Me page's account area starts and returns it created and shown.
        MyPointsActivity points = CommunitySession.follow(MyPointsActivity.class);
        // The layout root is the first child of android.R.id.content, the view its data binding is
        // attached to.
        ActivityMyIntegralBinding list = DataBindingUtil.getBinding(((ViewGroup) points.findViewById(android.R.id.content)).getChildAt(0));
        // Both the adapter's item count and its data list must be one, so exactly the single gift
        // row is shown before any row is touched.
        assertTrue(CommunitySession.waitFor(() -> list.recyclerviewRedeem.getAdapter().getItemCount() == 1
                && ((BaseQuickAdapter<?, ?>) list.recyclerviewRedeem.getAdapter()).getData().size() == 1));
        return points;
    }

    /** Taps "Redeem" on the first gift of My points; answers the form, filled in from the backend. */
    private RedeemPointsActivity openRedeemForm(MyPointsActivity points) throws Exception {
        ActivityMyIntegralBinding list = DataBindingUtil.getBinding(((ViewGroup) points.findViewById(android.R.id.content)).getChildAt(0));
        // The row's tv_sign view is the redeem button; it is only shown when the balance covers
        // the gift.
        View redeemButton = CommunitySession.row(list.recyclerviewRedeem, 0).findViewById(R.id.tv_sign);
        assertTrue(redeemButton.isShown());
        redeemButton.performClick();
        RedeemPointsActivity redeem = CommunitySession.follow(RedeemPointsActivity.class);
        ActivityRedeemPointsBinding form = DataBindingUtil.getBinding(((ViewGroup) redeem.findViewById(android.R.id.content)).getChildAt(0));
        // The form is only returned once the backend's data has filled the name field.
        assertTrue(CommunitySession.waitFor(() -> "rae".contentEquals(form.data1Input.getText())));
        return redeem;
    }

    /**
     * Taps the form's redeem button and waits for the screen to close, ignoring whether it does,
     * so callers can assert either a finished or a refused redemption.
     */
    private static void send(RedeemPointsActivity redeem) throws Exception {
        ((ActivityRedeemPointsBinding) DataBindingUtil.getBinding(((ViewGroup) redeem.findViewById(android.R.id.content)).getChildAt(0))).redeemButton.performClick();
        // On a refusal the wait times out and the activity stays open.
        CommunitySession.waitFor(redeem::isFinishing);
    }

    @Test
    @Config(qualifiers = "h1280dp") // the form sizes itself to the window, here as tall as its picture
    public void pointsBuyTheGift() throws Exception {
        earnAHundredPoints();
        MyPointsActivity points = openPoints();
        Screens.save(points, "points-with-gift");
        RedeemPointsActivity redeem = openRedeemForm(points);
        ActivityRedeemPointsBinding form = DataBindingUtil.getBinding(((ViewGroup) redeem.findViewById(android.R.id.content)).getChildAt(0));
        // Overwrites the prefilled name; the gift detail later shows this value as the receiver.
        form.data1Input.setText("Rae Lee");
        form.data2Input.setText("5550100");
        // the cap is shipped: the form asks for the address, given on the address screen
        assertTrue(form.data4Text.isShown());
        // Opens the address screen, which returns the entered address to the form as an activity
        // result.
        form.data4Text.performClick();
        EditAddressActivity where = CommunitySession.follow(EditAddressActivity.class);
        ActivityEditAddressBinding address = DataBindingUtil.getBinding(((ViewGroup) where.findViewById(android.R.id.content)).getChildAt(0));
        // The street goes into etRegion and the code into etName.
        address.etRegion.setText("12 Main St");
        address.etName.setText("94105");
        // The submit button only enables once the screen accepts the entries.
        assertTrue(CommunitySession.waitFor(() -> address.btnSubmit.isEnabled()));
        address.btnSubmit.performClick();
        // Robolectric does not carry a finished activity's result back to its caller, so the
        // address screen's result code and intent are handed to the form here.
        shadowOf(redeem).receiveResult(shadowOf(redeem).getNextStartedActivityForResult().intent, shadowOf(where).getResultCode(), shadowOf(where).getResultIntent());
        // The form's address field shows the street once it has read the returned result.
        assertTrue(CommunitySession.waitFor(() -> "12 Main St".contentEquals(form.data4Text.getText())));
        Screens.save(redeem, "redeem-points");
        send(redeem);
        // Only a redemption the backend accepts finishes the form.
        assertTrue(redeem.isFinishing());
        PointsRedeemSucActivity done = CommunitySession.follow(PointsRedeemSucActivity.class);
        Screens.save(done, "points-redeemed");
        // 100 points earned minus the 100-point gift leaves a balance of 0.
        assertEquals(0, session.call("GET", "app/communityUser/queryMyIntegral", "").getIntValue("data"));

        // The success screen's finish button leads on to My gifts.
        done.findViewById(R.id.bt_finish).performClick();
        MyGiftActivity mine = CommunitySession.follow(MyGiftActivity.class);
        RecyclerView gifts = ((PullToRefreshRecyclerView) mine.findViewById(R.id.recyclerview_mygift)).getRecyclerView();
        assertTrue(CommunitySession.waitFor(() -> gifts.getAdapter().getItemCount() == 1));
        View gift = CommunitySession.row(gifts, 0);
        assertEquals("Booster cap", ((TextView) gift.findViewById(R.id.tv_name)).getText().toString());
        // A freshly redeemed gift shows the untreated state.
        assertEquals(mine.getString(R.string.untreated), ((TextView) gift.findViewById(R.id.tv_state)).getText().toString());
        Screens.save(mine, "my-gifts");

        // Its detail: the receiver the form gave and the points the gift cost.
        gift.performClick();
        MyGiftsDetailActivity detail = CommunitySession.follow(MyGiftsDetailActivity.class);
        ActivityMyGiftsDetailBinding shown = DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(CommunitySession.waitFor(() -> "Rae Lee".contentEquals(shown.idText.getText())));
        // Joins four detail fields with spaces: the session's e-mail, the phone and street from
        // the form, and 100, the points the gift cost.
        assertEquals("rae@example.com 5550100 12 Main St 100", shown.emailText.getText() + " " + shown.phoneText.getText() + " "
                + shown.addressText.getText() + " " + shown.tvDescription.getText());
        Screens.save(detail, "my-gift-detail");
    }

    @Test
    public void pointsSpentMeanwhileRedeemNothing() throws Exception {
        // Earns exactly the gift's price, so another redemption in between leaves nothing for this
        // one.
        earnAHundredPoints();
        RedeemPointsActivity redeem = openRedeemForm(openPoints());
        // The points go on another redemption before this form is sent.
        session.call("POST", "app/communityUser/addExchange", "giftId=G1&giftType=1&pointValue=100&userName=rae");
        send(redeem);
        // The refused redemption leaves the form open.
        assertFalse(redeem.isFinishing());
        // The refusal is reported with the response_4034 message.
        assertTrue(ShadowToast.showedToast(redeem.getString(R.string.response_4034)));
        // The balance is 0 from the other redemption alone; the refused one took nothing further.
        assertEquals(0, session.call("GET", "app/communityUser/queryMyIntegral", "").getIntValue("data"));
        // Exactly one record in the points history is a deduction (integralWith "-"), so the
        // refused form booked no second charge.
        assertEquals(1, session.call("GET", "app/communityUser/queryPointsDetailsInfo", "page=1&pageSize=20").getJSONObject("data")
                .getJSONArray("records").stream().filter(r -> "-".equals(((com.alibaba.fastjson.JSONObject) r).getString("integralWith"))).count());
    }

    @Test
    public void aGiftBeyondThePointsShowsWhatIsMissing() throws Exception {
        // One sign-in is the only income; "Need 95 points" below means it earned 5, since 100
        // minus 5 leaves 95.
        session.call("POST", "app/communityUser/mySignIn", "");
        MyPointsActivity points = openPoints();
        ActivityMyIntegralBinding list = DataBindingUtil.getBinding(((ViewGroup) points.findViewById(android.R.id.content)).getChildAt(0));
        View gift = CommunitySession.row(list.recyclerviewRedeem, 0);
        // With too few points the redeem button is hidden and the hint text shows the shortfall
        // instead.
        assertFalse(gift.findViewById(R.id.tv_sign).isShown());
        assertEquals("Need 95 points", ((TextView) gift.findViewById(R.id.tv_hint)).getText().toString());
    }
}
