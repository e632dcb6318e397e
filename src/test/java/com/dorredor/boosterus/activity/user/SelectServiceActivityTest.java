/*
 * Tests choosing the server the app talks to, opened by tapping the server name on the login
 * screen. The list tests wait for the two servers the list loads, tap one, and read the saved
 * choice through UserSessionHelper.getServiceConfig. The custom-server tests open the configure
 * screen through the title bar's right-hand text and fill its data model with an address, a port
 * and a name. A server that answers is saved and the selection screen finishes; one that does not
 * answer leaves the saved choice as it was. Each test has its own AccountSession, closed in
 * tearDown.
 */
package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.databinding.ActivityConfigureServiceBinding;
import com.dorredor.boosterus.databinding.ActivitySelectServiceBinding;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Choosing the service from the login screen: from the server's list, or a custom one that the server confirms. */
@RunWith(RobolectricTestRunner.class)
public class SelectServiceActivityTest {

    private AccountSession session;
    private SelectServiceActivity select;

    @Before
    public void setUp() throws Exception {
        session = new AccountSession();
        session.openLogin().binding.serverNameEditText.performClick();
        select = session.follow(SelectServiceActivity.class);
    }

    @After
    public void tearDown() {
        session.close();
    }

    /**
     * Clicks the right-hand title text of the selection screen and returns the binding of the
     * configure screen that this starts.
     */
    private ActivityConfigureServiceBinding openConfigure() throws Exception {
        AccountSession.<ActivitySelectServiceBinding>binding(select).topTitleview.findViewById(R.id.tv_top_right_title).performClick();
        return AccountSession.binding(session.follow(ConfigureServiceActivity.class));
    }

    @Test
    public void tappedServerIsSavedAndTheLoginScreenShowsIt() throws Exception {
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) AccountSession.<ActivitySelectServiceBinding>binding(select)
                .rvService.getRecyclerView().getAdapter();
        assertTrue(AccountSession.waitFor(() -> list.getData().size() == 2));
        Screens.save(select, "select-server");
        List<?> servers = list.getData();
        // Server order is not relied on: the row is picked by name, so the same server is tapped
        // whichever one is listed first.
        int row = "Local stand-in (enterprise)".equals(((SelectServiceBean) servers.get(0)).getServerName()) ? 0 : 1;
        list.getOnItemClickListener().onItemClick(list, null, row);

        // The choice must show up in two places that agree: the saved service config and the
        // server name on a newly opened login screen.
        assertEquals("Local stand-in (enterprise)", UserSessionHelper.getServiceConfig(session.app).getServerName());
        assertEquals("Local stand-in (enterprise)", session.openLogin().binding.serverNameEditText.getText().toString());
    }

    @Test
    public void aRowTappedWhileTheListReloadsChoosesNothing() throws Exception {
        ActivitySelectServiceBinding binding = AccountSession.binding(select);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) binding.rvService.getRecyclerView().getAdapter();
        // Waits for both the data and a bound view holder at position 0, because the click below
        // needs a real row view.
        assertTrue(AccountSession.waitFor(() -> list.getData().size() == 2
                && binding.rvService.getRecyclerView().findViewHolderForAdapterPosition(0) != null));
        android.view.View row = binding.rvService.getRecyclerView().findViewHolderForAdapterPosition(0).itemView;
        binding.rvService.autoRefresh();

        row.performClick();

        assertEquals("stand-in", UserSessionHelper.getServiceConfig(session.app).getServerName());
    }

    @Test
    public void customServerConfirmedByTheServerIsSaved() throws Exception {
        ActivityConfigureServiceBinding configure = openConfigure();
        CommonDataModel<?> form = configure.getDataModel();
        form.setData1(session.server.baseUrl());
        // The port is taken from the server's base URL with URI.getPort, so address and port point
        // at the same running server.
        form.setData2(String.valueOf(java.net.URI.create(session.server.baseUrl()).getPort()));
        form.setData3("My server");
        Screens.save((android.app.Activity) configure.getRoot().getContext(), "configure-server");
        // On success the selection screen below also finishes, which is what the wait checks.
        configure.saveButton.performClick();

        assertTrue(AccountSession.waitFor(select::isFinishing));
        SelectServiceBean saved = UserSessionHelper.getServiceConfig(session.app);
        assertEquals("My server", saved.getServerName());
        // The saved domain is exactly the base URL that was entered.
        assertEquals(session.server.baseUrl(), saved.getDomain());
    }

    @Test
    public void customServerTheServerDoesNotKnowIsNotSaved() throws Exception {
        ActivityConfigureServiceBinding configure = openConfigure();
        CommonDataModel<?> form = configure.getDataModel();
        form.setData1(session.server.baseUrl());
        // Port "1" does not match the base URL's port, so the server does not confirm and a toast
        // appears instead.
        form.setData2("1");
        form.setData3("Wrong port");
        configure.saveButton.performClick();

        assertTrue(AccountSession.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("stand-in", UserSessionHelper.getServiceConfig(session.app).getServerName());
    }

    @Test
    public void afterAServerThatDoesNotAnswerSignInGoesToTheSavedServer() throws Exception {
        session.register("ann@example.com", "Secret123", "Ann");
        ActivityConfigureServiceBinding configure = openConfigure();
        int closed;
        // Binding a server socket to port 0 gets a free port from the system; closing it at once
        // leaves a local port with nothing listening.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Both address and port point at that closed port, so the save cannot reach a server and
        // ends with a toast.
        configure.getDataModel().setData1("http://127.0.0.1:" + closed + "/");
        configure.getDataModel().setData2(String.valueOf(closed));
        configure.saveButton.performClick();
        assertTrue(AccountSession.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        Screens.save((android.app.Activity) configure.getRoot().getContext(), "configure-server-failed");

        // signIn is the check here: the account registered above must still sign in after the
        // failed save.
        session.signIn("ann@example.com", "Secret123");
    }
}
