package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.SysApplication;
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

/** A13: points are redeemed for a gift from My points (opened from the Me page); the gift's cost must be covered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class RedeemPointsTest {
    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("rae@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    /** Opens the first gift of the redeem list and sends the form. */
    private RedeemPointsActivity redeemFirstGift() throws Exception {
        MeFragment me = session.openPage(MeFragment.class);
        ((FragmentMeNewBinding) DataBindingUtil.getBinding(me.getView())).layoutAccount.performClick();
        MyPointsActivity points = CommunitySession.follow(MyPointsActivity.class);
        ActivityMyIntegralBinding list = DataBindingUtil.getBinding(((ViewGroup) points.findViewById(android.R.id.content)).getChildAt(0));
        BaseQuickAdapter<?, ?> gifts = (BaseQuickAdapter<?, ?>) list.recyclerviewRedeem.getAdapter();
        assertTrue(CommunitySession.waitFor(() -> gifts.getData().size() == 1));
        CommunitySession.tapInRow(gifts, 0, R.id.tv_sign);

        RedeemPointsActivity redeem = CommunitySession.follow(RedeemPointsActivity.class);
        ActivityRedeemPointsBinding form = DataBindingUtil.getBinding(((ViewGroup) redeem.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(CommunitySession.waitFor(() -> "rae".contentEquals(form.data1Input.getText())));
        form.redeemButton.performClick();
        CommunitySession.waitFor(redeem::isFinishing);
        return redeem;
    }

    @Test
    public void pointsBuyTheGift() throws Exception {
        for (int i = 0; i < 10; i++) {
            session.call("POST", "app/community/addDeviceDynamic", "publishContent=post " + i + "&dynamicType=0&fileType=IMAGE");
        }
        assertTrue(redeemFirstGift().isFinishing());
        Screens.save(CommunitySession.follow(PointsRedeemSucActivity.class), "points-redeemed");
        assertEquals(0, session.call("GET", "app/communityUser/queryMyIntegral", "").getIntValue("data"));
    }

    @Test
    public void tooFewPointsRedeemNothing() throws Exception {
        session.call("POST", "app/communityUser/mySignIn", "");
        RedeemPointsActivity redeem = redeemFirstGift();
        assertFalse(redeem.isFinishing());
        assertTrue(ShadowToast.showedToast(redeem.getString(R.string.response_4034)));
        Screens.save(redeem, "redeem-points");
        assertEquals(5, session.call("GET", "app/communityUser/queryMyIntegral", "").getIntValue("data"));
    }
}
