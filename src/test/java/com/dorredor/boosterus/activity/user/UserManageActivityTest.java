/*
 * Covers an enterprise dealer's user management, reached from the Me page. setUp registers an
 * ENTERPRISE account, signs it in, creates one region through the API and opens
 * UserManageActivity, keeping its adapter in list. The top level lists regions with a user count.
 * openRegion reopens the same screen for the first region so that its users are listed, and rowOf
 * finds a user's row there by email. Adding goes through AddUserActivity's presenter, editing and
 * freezing through EditUserActivity's. Results are checked in the list, by server calls, by
 * toasts, and by signing in as the new user.
 */
package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.adapter.UserAndRegionAdapter;
import com.dorredor.boosterus.bean.UserManageBean;
import com.dorredor.boosterus.databinding.ActivityEditUserBinding;
import com.dorredor.boosterus.databinding.ActivityUserManageBinding;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An enterprise dealer's user management, from the Me page: add, list, edit, freeze, delete. */
@RunWith(RobolectricTestRunner.class)
public class UserManageActivityTest {

    private AccountSession session;
    private UserManageActivity manage;
    /**
     * Reassigned by openRegion, because the region screen is a new activity with its own adapter;
     * region rows come before user rows in its data.
     */
    private UserAndRegionAdapter list;
    /**
     * Id of the one region created in setUp, passed whenever a user is added.
     */
    private String region;

    @Before
    public void setUp() throws Exception {
        session = new AccountSession();
        // The extra query text registers the account with role ENTERPRISE and tier 1, which this
        // screen needs.
        session.register("dealer@example.com", "Secret123", "Dee", "&role=ENTERPRISE&tier=1");
        session.signIn("dealer@example.com", "Secret123");
        // The region id is read from the first element of the returned data array.
        region = session.call("POST", "app/regions", "name=Depot").getJSONArray("data").getJSONObject(0).getString("id");
        // Tapping textVersion on the Me page is what starts UserManageActivity here.
        session.openMe().textVersion.performClick();
        manage = session.follow(UserManageActivity.class);
        list = (UserAndRegionAdapter) AccountSession.<ActivityUserManageBinding>binding(manage).userList.getRecyclerView().getAdapter();
    }

    @After
    public void tearDown() {
        session.close();
    }

    private AddUserActivity openAdd() throws Exception {
        // The top-right icon in the title view opens the add-user screen.
        AccountSession.<ActivityUserManageBinding>binding(manage).titleView.findViewById(R.id.iv_top_right).performClick();
        return session.follow(AddUserActivity.class);
    }

    /** Taps the first region row: the same screen opens for that region. */
    private void openRegion() throws Exception {
        // Position 0 is the first row; with one region created in setUp that is the Depot region.
        list.getOnItemClickListener().onItemClick(list, null, 0);
        manage = session.follow(UserManageActivity.class);
        list = (UserAndRegionAdapter) AccountSession.<ActivityUserManageBinding>binding(manage).userList.getRecyclerView().getAdapter();
    }

    /**
     * Linear scan that casts every row to ChildUserBean and returns -1 when no row has the email;
     * callers test >= 0 for present and < 0 for gone. Rows with a null email never match, because
     * the email argument is the receiver of equals.
     */
    private int rowOf(String email) {
        for (int i = 0; i < list.getData().size(); i++) {
            if (email.equals(((UserManageBean.ChildUserBean) list.getData().get(i)).getEmail())) return i;
        }
        return -1;
    }

    @Test
    public void addedUserIsListedAndCanBeDeleted() throws Exception {
        Screens.save(manage, "user-manage");
        AddUserActivity add = openAdd();
        Screens.save(add, "add-user");
        // Submits an address, name, password and the setup region, with no role.
        add.presenter.submitAddUser("bob@example.com", "Bob", "Secret123", region, null, "1", "");
        // Back on the top level, the single region row counts one user once the add has gone
        // through.
        assertTrue(AccountSession.waitFor(() -> list.getData().size() == 1 && list.getData().get(0).getCount() == 1));
        openRegion();
        assertTrue(AccountSession.waitFor(() -> rowOf("bob@example.com") >= 0));
        Screens.save(manage, "user-manage-region");

        // A child click on the user's row brings up a confirmation dialog; its positive button
        // confirms the delete.
        list.getOnItemChildClickListener().onItemChildClick(list, null, rowOf("bob@example.com"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        assertTrue(AccountSession.waitFor(() -> rowOf("bob@example.com") < 0));
        // The server's first page of users must be empty too, not only the list on screen.
        assertEquals(0, session.call("GET", "app/users", "page=1&size=20").getJSONObject("data").getJSONArray("list").size());
    }

    /**
     * Builds a bare row; the test below passes a null email for rows it expects to be placed among
     * the regions.
     */
    private static UserManageBean.ChildUserBean row(String name, String email) {
        UserManageBean.ChildUserBean row = new UserManageBean.ChildUserBean();
        row.setName(name);
        row.setEmail(email);
        return row;
    }

    @Test
    public void aNextPagesRegionsFollowTheShownRegionsAndPrecedeTheUsers() throws Exception {
        // Waits for the loaded page: one row, counted as a region.
        assertTrue(AccountSession.waitFor(() -> list.getData().size() == 1 && list.getRegionCount() == 1)); // the Depot region
        // Appends a page of two email-less rows and one user. The expected order is Depot, North,
        // South, then the user: the new regions follow the shown region and come before the user,
        // not simply at the end.
        list.addData(java.util.Arrays.asList(row("North", null), row("South", null), row("Bob", "bob@example.com")));
        assertEquals("Depot", list.getData().get(0).getName());
        assertEquals("North", list.getData().get(1).getName());
        assertEquals("South", list.getData().get(2).getName());
        assertEquals("Bob", list.getData().get(3).getName());
    }

    @Test
    public void addedEngineerSignsInToTheEnterpriseScreen() throws Exception {
        AddUserActivity add = openAdd();
        // Same add as above but with the engineer role string, so the sign-in below checks that
        // this role counts as an enterprise user.
        add.presenter.submitAddUser("bob@example.com", "Bob", "Secret123", region, add.getString(R.string.role_engineer), "1", "");
        assertTrue(AccountSession.waitFor(() -> list.getData().size() == 1 && list.getData().get(0).getCount() == 1));
        session.signOut();
        session.signIn("bob@example.com", "Secret123");
        assertTrue(UserSessionHelper.isEnterpriseUser(session.app));
    }

    @Test
    public void newUserNeedsAValidMailAndARegion() throws Exception {
        AddUserActivity add = openAdd();
        // Each toast is asserted without waiting, so these checks must happen before any request:
        // first an address without '@', then a missing region.
        add.presenter.submitAddUser("bob.example.com", "Bob", "Secret123", region, null, "1", "");
        assertEquals(add.getString(R.string.please_enter_the_correct_email_address), ShadowToast.getTextOfLatestToast());
        add.presenter.submitAddUser("bob@example.com", "Bob", "Secret123", null, null, "1", "");
        assertEquals(add.getString(R.string.please_input_address), ShadowToast.getTextOfLatestToast());
    }

    /** Bob, whom the dealer added earlier, opened from his region's list. */
    private EditUserActivity openBob() throws Exception {
        // Adds the user straight through the API; the password goes as its SHA-256 hash, and the
        // region is the one from setUp.
        session.call("POST", "app/users/user", "email=bob@example.com&name=Bob&password="
                + com.dorredor.boosterus.util.StringUtil.sha256("Secret123") + "&regionId=" + region);
        // The screen did not make this change, so it is refreshed to pick up the new user count.
        AccountSession.<ActivityUserManageBinding>binding(manage).userList.autoRefresh();
        assertTrue(AccountSession.waitFor(() -> list.getData().size() == 1));
        openRegion();
        assertTrue(AccountSession.waitFor(() -> rowOf("bob@example.com") >= 0));
        list.getOnItemClickListener().onItemClick(list, null, rowOf("bob@example.com"));
        return session.follow(EditUserActivity.class);
    }

    @Test
    public void editedNameIsSaved() throws Exception {
        EditUserActivity edit = openBob();
        Screens.save(edit, "edit-user");
        // The second text line of the edit screen shows the user's region name.
        assertEquals("Depot", AccountSession.<ActivityEditUserBinding>binding(edit).textSecond.getText().toString());
        // Edit mode is switched on before the bound user is changed and saved.
        edit.presenter.onClickEditMode(null);
        Screens.save(edit, "edit-user-editing");
        // The name is set on the bound childUser object rather than typed into a view.
        edit.childUser.setName("Bobby");
        edit.presenter.onClickSave(null);

        assertTrue(AccountSession.waitFor(() -> edit.getString(R.string.change_successfully).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("Bobby", session.call("GET", "app/users", "page=1&size=20").getJSONObject("data").getJSONArray("list")
                .getJSONObject(0).getString("name"));
    }

    @Test
    public void frozenUserCanNoLongerSignIn() throws Exception {
        EditUserActivity edit = openBob();
        // Starts the toggle from status NORMAL; in the dialog it brings up, the negative button is
        // the one whose click leads to the FROZEN status checked below.
        edit.presenter.confirmFreezeToggle("NORMAL");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();
        assertTrue(AccountSession.waitFor(() -> "FROZEN".equals(session.call("GET", "app/users", "page=1&size=20")
                .getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("status"))));

        session.signOut();
        // Signs in through the real login screen, so the server's refusal reaches the user as the
        // response_2003 toast.
        LoginActivity login = session.openLogin();
        login.loginViewModel.setAccount("bob@example.com");
        login.loginViewModel.setPassword("Secret123");
        login.binding.loginButton.performClick();
        assertTrue(AccountSession.waitFor(() -> login.getString(R.string.response_2003).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(UserSessionHelper.isLoggedIn(session.app));
    }
}
