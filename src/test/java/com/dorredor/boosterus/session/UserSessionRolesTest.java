/*
 * Checks UserSessionHelper's role helpers and the data-bound layouts that depend on them. Each
 * test puts a UserBean with a given role and tier into the static currentUser, then either calls a
 * helper or inflates a binding. With bindings, executePendingBindings runs before any visibility
 * is read, so the layout expressions have been evaluated. The user is cleared after each test.
 */
package com.dorredor.boosterus.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.databinding.FragmentMeNewBinding;
import com.dorredor.boosterus.databinding.ItemTicketListBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Role checks and the screen parts they show or hide. */
@RunWith(RobolectricTestRunner.class)
public class UserSessionRolesTest {

    /**
     * The application context is enough here, because the helpers only take a context and the
     * layouts are inflated without a parent.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Replaces the static session user with one built from the role and tier. The id is set so the
     * user is not treated like the empty UserBean used in one test.
     */
    private static void signIn(String role, int tier) {
        UserBean user = new UserBean();
        user.setId("u1");
        user.setRole(role);
        user.setTier(tier);
        UserSessionHelper.currentUser = user;
    }

    @After
    public void tearDown() {
        UserSessionHelper.currentUser = null;
    }

    @Test
    public void distributorIsAnEnterpriseUserAtTierZero() {
        // Being a distributor needs both the ENTERPRISE role and tier 0: ENTERPRISE at tier 1
        // fails, and so does INDIVIDUAL at tier 0.
        signIn("ENTERPRISE", 0);
        assertTrue(UserSessionHelper.isDistributor(context));
        signIn("ENTERPRISE", 1);
        assertFalse(UserSessionHelper.isDistributor(context));
        signIn("INDIVIDUAL", 0);
        assertFalse(UserSessionHelper.isDistributor(context));
    }

    @Test
    public void supportSessionsBrowseTheHomeDevicesAsGuests() {
        // Guest mode follows the CUSTOMER_SUPPORT role, and a user with no role at all is not a
        // guest.
        signIn("CUSTOMER_SUPPORT", 0);
        assertTrue(UserSessionHelper.isGuestMode(context));
        signIn("INDIVIDUAL", 2);
        assertFalse(UserSessionHelper.isGuestMode(context));
        UserSessionHelper.currentUser = new UserBean();
        assertFalse(UserSessionHelper.isGuestMode(context));
    }

    @Test
    public void ticketRowsShowTheReceiverToSupportOnly() {
        // The row is inflated with no item bound, so detailText's visibility depends only on the
        // signed-in user's role.
        signIn("CUSTOMER_SUPPORT", 1);
        assertEquals(View.VISIBLE, ticketRow().detailText.getVisibility());
        signIn("INDIVIDUAL", 2);
        assertEquals(View.GONE, ticketRow().detailText.getVisibility());
    }

    @Test
    public void meScreenOffersUserManagementToEnterpriseUsersWithUsersUnderThem() {
        // At enterprise tier 1, textVersion is shown and layoutAccount hidden. Tier 2 hides
        // textVersion, and an individual at tier 2 gets the reverse of tier 1.
        signIn("ENTERPRISE", 1);
        FragmentMeNewBinding me = meScreen();
        assertEquals(View.VISIBLE, me.textVersion.getVisibility());
        assertEquals(View.GONE, me.layoutAccount.getVisibility());

        signIn("ENTERPRISE", 2);
        assertEquals(View.GONE, meScreen().textVersion.getVisibility());

        signIn("INDIVIDUAL", 2);
        me = meScreen();
        assertEquals(View.GONE, me.textVersion.getVisibility());
        assertEquals(View.VISIBLE, me.layoutAccount.getVisibility());
    }

    private ItemTicketListBinding ticketRow() {
        ItemTicketListBinding row = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_ticket_list, null, false);
        row.executePendingBindings();
        return row;
    }

    private FragmentMeNewBinding meScreen() {
        // setUser fills the layout's user variable, and the pending bindings must run before any
        // visibility is read.
        FragmentMeNewBinding me = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_me_new, null, false);
        me.setUser(UserSessionHelper.currentUser);
        me.executePendingBindings();
        return me;
    }
}
