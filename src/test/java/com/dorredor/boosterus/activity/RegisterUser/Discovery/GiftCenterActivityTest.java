/*
 * Opens the Me page from the signed-in user's main screen, taps its feedback layout, picks up the
 * gift centre screen that tap starts, and waits for the gift list to show at least one gift from
 * the backend.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.databinding.ActivityGiftCenterBinding;
import com.dorredor.boosterus.databinding.FragmentMeNewBinding;
import com.dorredor.boosterus.fragment.MeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A13: the gift centre, opened from the Me page, lists the backend's gifts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class GiftCenterActivityTest {
    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("gifts@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void listsTheGifts() throws Exception {
        MeFragment me = session.openPage(MeFragment.class);
        ((FragmentMeNewBinding) DataBindingUtil.getBinding(me.getView())).layoutFeedback.performClick();
        GiftCenterActivity activity = CommunitySession.follow(GiftCenterActivity.class);
        // The first child of the content frame is the inflated layout root, and its binding holds
        // the gift list.
        ActivityGiftCenterBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The test seeds no gifts, so any rows here come from the backend alone; one row is enough
        // to pass.
        assertTrue(CommunitySession.waitFor(() -> binding.giftRecyclerView.getAdapter().getItemCount() >= 1));
        Screens.save(activity, "gift-center");
    }
}
