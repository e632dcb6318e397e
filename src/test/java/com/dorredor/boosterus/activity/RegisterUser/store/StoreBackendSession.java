package com.dorredor.boosterus.activity.RegisterUser.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.databinding.FragmentListBinding;
import com.dorredor.boosterus.databinding.FragmentMeNewBinding;
import com.dorredor.boosterus.fragment.MeFragment;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import backend.StandInServer;

/** A stand-in backend with one signed-up, signed-in customer, for the store screens' tests. */
public final class StoreBackendSession {
    private final HttpClient http = HttpClient.newHttpClient();
    public final StandInServer server;
    public final UserBean user = new UserBean();

    public StoreBackendSession(String email) throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = StandInServer.start(port);
        call("POST", "app/authentication/email-verify", "email=" + email + "&kind=1");
        JSONObject data = call("POST", "app/authentication/sign-up/app", "email=" + email + "&password=pw&userName="
                + email.split("@")[0] + "&code=" + server.lastCode(email)).getJSONObject("data");
        user.setId(data.getString("id"));
        user.setToken(data.getString("token"));
        user.setRole(data.getString("role"));
        user.setTier(data.getInteger("tier"));
        user.setName(data.getString("name"));
        user.setEmail(email);
        UserSessionHelper.currentUser = user;
        UserManagerProvider.getInstance().persistCurrentUser(RuntimeEnvironment.getApplication());
        // The app's service setting points at this server (else the first screen to read it saves the default).
        SelectServiceBean service = new SelectServiceBean();
        service.setServerName("Local stand-in");
        service.setDomain(server.baseUrl());
        service.setDomainPort(port);
        UserSessionHelper.saveServiceConfig(RuntimeEnvironment.getApplication(), service);
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, user.getToken());
    }

    /** Calls the backend as this customer (form-encoded; the query string for GET/PUT/DELETE). */
    public JSONObject call(String method, String path, String form) throws Exception {
        return callAs(user.getToken(), method, path, form);
    }

    /**
     * A friend signs up and pays an order of productId placed through this customer's referral
     * (recomCustomerId), which earns this customer the commission.
     */
    public void referredSale(String friendEmail, String productId) throws Exception {
        String token = signUp(friendEmail, "INDIVIDUAL").getString("token");
        String orderId = callAs(token, "POST", "app/order/save", "receiverName=Friend&recomCustomerId=" + user.getId() + "&jsonStr="
                + java.net.URLEncoder.encode("[{\"productId\":\"" + productId + "\",\"productCnt\":\"1\"}]", "UTF-8"))
                .getJSONObject("data").getJSONObject("orderInfo").getString("orderId");
        server.acceptPayment("nonce-" + orderId);
        callAs(token, "PUT", "app/order/createSale", "deviceData=&nonceFromTheClient=nonce-" + orderId + "&orderId=" + orderId);
    }

    /** Signs up another account with the given role; answers its id and token. */
    public JSONObject signUp(String email, String role) throws Exception {
        callAs(null, "POST", "app/authentication/email-verify", "email=" + email + "&kind=1");
        return callAs(null, "POST", "app/authentication/sign-up/app", "email=" + email + "&password=pw&role=" + role + "&userName="
                + email.split("@")[0] + "&code=" + server.lastCode(email)).getJSONObject("data");
    }

    public JSONObject callAs(String token, String method, String path, String form) throws Exception {
        boolean body = "POST".equals(method);
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path + (body ? "" : "?" + form)))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .method(method, body ? HttpRequest.BodyPublishers.ofString(form) : HttpRequest.BodyPublishers.noBody());
        if (token != null) request.header("Authorization", token);
        return JSON.parseObject(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body());
    }

    /** Shows this customer's Me page and taps the entry chosen; answers the screen it opens. */
    public <A extends Activity> A openFromMe(Function<FragmentMeNewBinding, View> entry) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeFragment me = new MeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        FragmentMeNewBinding binding = DataBindingUtil.getBinding(me.getView());
        binding.executePendingBindings();
        entry.apply(binding).performClick();
        return next(host);
    }

    /** Opens the store from the Me page and taps the product at position of its grid; answers its detail page, loaded. */
    public ShoppingProductDetailActivity openProduct(int position) throws Exception {
        StoreMainPageActivity store = openFromMe(me -> me.textCoins);
        androidx.recyclerview.widget.RecyclerView products = ((FragmentListBinding) DataBindingUtil.getBinding(store.getSupportFragmentManager()
                .findFragmentById(R.id.container).getView())).recyclerView.getRecyclerView();
        if (!waitFor(() -> products.getAdapter().getItemCount() > position)) throw new AssertionError("no products");
        row(products, position).performClick();
        ShoppingProductDetailActivity detail = next(store);
        if (!waitFor(() -> detail.productDetail != null)) throw new AssertionError("no product detail");
        return detail;
    }

    /** Opens My orders from the store menu (store opened from the Me page); answers it once its first page is listed. */
    public StoreOrderListActivity openOrders() throws Exception {
        StoreMainPageActivity store = openFromMe(me -> me.textCoins);
        store.onMenuClick(null);
        popupView(R.id.tv_order).performClick();
        StoreOrderListActivity orders = next(store);
        androidx.recyclerview.widget.RecyclerView list = ((com.dorredor.boosterus.databinding.ActivityStoreOrderListBinding) bindingOf(orders))
                .orderList.getRecyclerView();
        if (!waitFor(() -> list.getAdapter().getItemCount() > 0)) throw new AssertionError("no orders");
        return orders;
    }

    /** Starts the screen the given one last asked for, with the app's own intent. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return (A) Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <B extends ViewDataBinding> B bindingOf(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The view of the given id in the popup window last shown (a popup is a window of its own). */
    @SuppressWarnings("unchecked")
    public static View popupView(int id) throws Exception {
        Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field field = windows.getClass().getDeclaredField("mViews");
        field.setAccessible(true);
        java.util.List<View> roots = (java.util.List<View>) field.get(windows);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }

    /** The row at position of a list, laid out as on screen. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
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
        ActivityStack.finishAll();
        UserSessionHelper.currentUser = null;
        server.stop();
    }
}
