package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession;
import com.dorredor.boosterus.databinding.ActivityMyIntegralBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My points: the points earned on the backend (a daily sign-in gives 5) are shown as available. */
@RunWith(RobolectricTestRunner.class)
public class MyPointsActivityTest {
    private StoreBackendSession session;

    @Before
    public void setUp() throws Exception {
        session = new StoreBackendSession("points@example.com");
        session.call("POST", "app/communityUser/mySignIn", "");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void showsTheEarnedPoints() throws Exception {
        MyPointsActivity activity = Robolectric.buildActivity(MyPointsActivity.class).setup().get();
        ActivityMyIntegralBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(StoreBackendSession.waitFor(() -> "5".contentEquals(binding.tvAvailablePoints.getText())));
    }
}
