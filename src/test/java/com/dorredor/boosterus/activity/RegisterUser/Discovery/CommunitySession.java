package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brinolin.common.base.ActivityStack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.MainRegisterUserActivity;
import com.dorredor.boosterus.adapter.MainRegisterUserFragmentAdapter;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/** A stand-in backend with one signed-up, signed-in user, for the community and chat screens' tests. */
public final class CommunitySession {
    private final HttpClient http = HttpClient.newHttpClient();
    public final StandInServer server;
    public final UserBean user = new UserBean();
    private ActivityController<MainRegisterUserActivity> main;

    public CommunitySession(String email) throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = StandInServer.start(port);
        JSONObject data = signUp(email);
        user.setId(data.getString("id"));
        user.setToken(data.getString("token"));
        user.setRole(data.getString("role"));
        UserSessionHelper.currentUser = user;
        UserManagerProvider.getInstance().persistCurrentUser(RuntimeEnvironment.getApplication());
        SelectServiceBean service = new SelectServiceBean();
        service.setDomain(server.baseUrl());
        service.setServerName("stand-in");
        UserSessionHelper.saveServiceConfig(RuntimeEnvironment.getApplication(), service);
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, user.getToken());
    }

    /** Signs an account up on the backend; its data holds id and token. */
    public JSONObject signUp(String email) throws Exception {
        callAs(null, "POST", "app/authentication/email-verify", "email=" + email + "&kind=1");
        return callAs(null, "POST", "app/authentication/sign-up/app", "email=" + email + "&password=pw&userName="
                + email.split("@")[0] + "&code=" + server.lastCode(email)).getJSONObject("data");
    }

    /** Calls the backend as this customer (form-encoded; the query string for GET/PUT/DELETE). */
    public JSONObject call(String method, String path, String form) throws Exception {
        return callAs(user.getToken(), method, path, form);
    }

    /** Calls the backend with the given account's token. */
    public JSONObject callAs(String token, String method, String path, String form) throws Exception {
        boolean body = "POST".equals(method);
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path + (body ? "" : "?" + form)))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .method(method, body ? HttpRequest.BodyPublishers.ofString(form) : HttpRequest.BodyPublishers.noBody());
        if (token != null) request.header("Authorization", token);
        return JSON.parseObject(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body());
    }

    /** The signed-in user's main screen, started as the app starts it, turned to its page of the given kind. */
    public <T extends Fragment> T openPage(Class<T> kind) throws InterruptedException {
        main = Robolectric.buildActivity(MainRegisterUserActivity.class).setup();
        ViewPager pager = main.get().findViewById(R.id.viewpager);
        MainRegisterUserFragmentAdapter pages = (MainRegisterUserFragmentAdapter) pager.getAdapter();
        T page = pages.findFragment(kind);
        for (int i = 0; i < pages.getCount(); i++) if (pages.getItem(i) == page) pager.setCurrentItem(i);
        waitFor(() -> page.getView() != null);
        settle();
        return page;
    }

    /** The main screen's Discovery page. */
    public DiscoveryFragment openDiscovery() throws InterruptedException {
        return openPage(DiscoveryFragment.class);
    }

    /** The post list shown on Discovery's page (the "for you" tab when it opens). */
    public static DynamicFragment shownPosts(DiscoveryFragment discovery) {
        return (DynamicFragment) ((FragmentPagerAdapter) discovery.binding.secondPager.getAdapter()).getItem(discovery.binding.secondPager.getCurrentItem());
    }

    /** The screen of the given class the app asked for (other screens asked for before it are passed over), started with the app's intent. */
    public static <T extends Activity> T follow(Class<T> screen) {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return Robolectric.buildActivity(screen, next).setup().get();
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /** A tap on row position of a list, as its item click listener gets it. */
    public static void tapRow(BaseQuickAdapter<?, ?> adapter, int position) {
        adapter.getOnItemClickListener().onItemClick(adapter, null, position);
    }

    /** A tap on the view with the given id inside row position, as its child click listener gets it. */
    public static void tapInRow(BaseQuickAdapter<?, ?> adapter, int position, int viewId) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setId(viewId);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, view, position);
    }

    /** Row position of a list as it is drawn on a phone-sized screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Lets the main thread run until nothing has reached it for 0.6 s (9 s at most), so that the loads a screen starts
     * on opening (the main screen asks its pages to refresh again) have all come back.
     */
    public static void settle() throws InterruptedException {
        for (int quiet = 0, turns = 0; quiet < 20 && turns < 300; turns++) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            quiet = busy ? 0 : quiet + 1;
            Thread.sleep(30);
        }
    }

    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(30);
        }
        return false;
    }

    public void close() {
        if (main != null) {
            main.pause().stop().destroy();
            BleUtil.getInstance(RuntimeEnvironment.getApplication()).destroy();
        }
        ActivityStack.finishAll();
        UserSessionHelper.currentUser = null;
        server.stop();
    }
}
