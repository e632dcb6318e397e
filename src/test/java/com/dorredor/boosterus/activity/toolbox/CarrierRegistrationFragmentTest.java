package com.dorredor.boosterus.activity.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.CommunitySession;
import com.dorredor.boosterus.activity.RegisterUser.MainRegisterUserActivity;
import com.dorredor.boosterus.adapter.MainRegisterUserFragmentAdapter;
import com.dorredor.boosterus.fragment.RegisterUserToolsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Carrier registration: the user's tools page has its tab, whose link opens the carrier's registration page. */
@RunWith(RobolectricTestRunner.class)
public class CarrierRegistrationFragmentTest {

    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("carrier@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void theRegistrationLinkOpensInTheBrowser() throws Exception {
        MainRegisterUserActivity main = Robolectric.buildActivity(MainRegisterUserActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        MainRegisterUserFragmentAdapter pages = (MainRegisterUserFragmentAdapter) pager.getAdapter();
        RegisterUserToolsFragment tools = pages.findFragment(RegisterUserToolsFragment.class);
        for (int i = 0; i < pages.getCount(); i++) if (pages.getItem(i) == tools) pager.setCurrentItem(i);
        assertTrue(CommunitySession.waitFor(() -> tools.binding != null));
        ((View) tools.binding.tabLayout.getTitleView(1).getParent()).performClick();
        assertEquals(main.getString(R.string.tab_carrier_registration), tools.binding.tabLayout.getTitleView(tools.binding.viewPager.getCurrentItem()).getText().toString());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what opening the pages started
        }

        View carrier = tools.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CarrierRegistrationFragment).findFirst().get().getView();
        carrier.findViewById(R.id.registration_link).performClick();
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(main.getString(R.string.carrier_registration_url), browser.getDataString());
    }
}
