package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession;
import com.dorredor.boosterus.databinding.ActivityGiftCenterBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Gift centre: the backend's gifts are listed. */
@RunWith(RobolectricTestRunner.class)
public class GiftCenterActivityTest {
    private StoreBackendSession session;

    @Before
    public void setUp() throws Exception {
        session = new StoreBackendSession("gifts@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void listsTheGifts() throws Exception {
        GiftCenterActivity activity = Robolectric.buildActivity(GiftCenterActivity.class).setup().get();
        ActivityGiftCenterBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(StoreBackendSession.waitFor(() -> binding.giftRecyclerView.getAdapter().getItemCount() >= 1));
    }
}
