/*
 * Lists the user's store orders page by page and handles the action buttons on each row.
 * Pull-to-refresh resets pageNum to 1, load-more advances it, and both ask the presenter for that
 * page; showOrders hands the page to the list, and finishRefresh rolls pageNum back after a failed
 * load. Row taps open details, confirm delete or cancel through dialogs, start payment, or open
 * reviews, returns or the first product again. Payment stores the row's orderId and paymentMoney
 * and asks the presenter for the order status; startPayPalCheckout later builds a PayPal request
 * from those fields. The nonce, from its callback or from onNewIntent, goes to presenter.payOrder.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.ToastUtil;

import com.braintreepayments.api.PayPalAccountNonce;
import com.braintreepayments.api.PayPalCheckoutRequest;
import com.braintreepayments.api.BrowserSwitchResult;
import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.PayPalClient;
import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinolin.common.base.ActivityStack;
import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.common.presenter.StoreOrderListPresenter;
import com.dorredor.boosterus.activity.common.model.OrderQueryModel;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.adapter.OrderListAdapter;
import com.dorredor.boosterus.bean.OrderListBean;
import com.dorredor.boosterus.bean.PaySuccessResultBean;
import com.dorredor.boosterus.databinding.ActivityStoreOrderListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreOrderListActivity extends BaseActivity<StoreOrderListPresenter, OrderQueryModel>
        implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * 1-based page index sent with each request. onRefresh resets it, onLoadMore increments it
     * before loading, and finishRefresh undoes that increment.
     */
    private int pageNum = 1;
    /**
     * Sent with each request and also handed to setPageData with the returned rows.
     */
    private int pageSize = 10;

    private ActivityStoreOrderListBinding binding;
    private BraintreeClient braintreeClient;
    private PayPalClient payPalDriver;
    /**
     * Set only by a tv_pay_order tap and read by startPayPalCheckout, onNewIntent and
     * handlePayPalNonce, so payment always targets the last row whose pay button was tapped.
     */
    private String orderId;
    /**
     * Set together with orderId from the same tapped row; startPayPalCheckout turns it into the
     * request amount.
     */
    private Double paymentMoney;

    @Override
    protected void initViews() {
        initRecyclerView();
        loadOrders();
    }

    private void loadOrders() {
        // Both values go as decimal strings with pageSize first; pageSize 10 on page 2 sends "10"
        // and "2".
        presenter.loadOrderList(Integer.toString(pageSize), Integer.toString(pageNum));
    }

    private void initRecyclerView() {
        OrderListAdapter adapter = new OrderListAdapter();
        adapter.setOnItemChildClickListener(this);
        binding.orderList.setLayoutManager(new LinearLayoutManager(this));
        binding.orderList.setupAdapter(adapter, true);
        binding.orderList.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                loadOrders();
            }

            @Override
            public void onLoadMore() {
                // Incremented before loading. If that load fails, finishRefresh steps it back, so
                // the next load-more asks for the same page again: on page 2, load-more asks for
                // 3, and a failure returns pageNum to 2.
                pageNum++;
                loadOrders();
            }
        });
        binding.orderList.autoRefresh();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(StoreOrderListActivity.this, R.layout.activity_store_order_list);
    }

    public void onCancelOrderSuccess() {
        ToastUtil.showShortResource(this, R.string.order_cancel_suc);
        // The list is refreshed through autoRefresh rather than updating the one row.
        binding.orderList.autoRefresh();
    }

    public void goToPaymentFailed() {
        ActivityStack.finishActivity(StoreMainPageActivity.class);
        PaymentFailedActivity.launch(this);
        EventBus.getDefault().post(new EventMessage(StoreEventCodes.PAYMENT_FINISHED_EVENT));
        finish();
    }

    public void goToPaySuccess(PaySuccessResultBean resultBean) {
        ActivityStack.finishActivity(StoreMainPageActivity.class);
        PaySuccessActivity.launch(this, resultBean);
        EventBus.getDefault().post(new EventMessage(StoreEventCodes.PAYMENT_FINISHED_EVENT));
        finish();
    }

    public void onDeleteOrderSuccess(String orderId) {
        ToastUtil.showShortResource(this, R.string.delete_success);
        // Same list refresh as after a cancel.
        binding.orderList.autoRefresh();
    }

    /**
     * Uses paymentMoney and orderId stored by the last pay tap. Double's string form gives the
     * amount: 12.5 becomes "12.5" and 20.0 becomes "20.0".
     */
    public void startPayPalCheckout(String payPalToken) {
        SysApplication.getInstance();
        SysApplication.deviceSerialNumber = payPalToken;

        // PayPal is reached only through PayPalBilling, the stand-in for the billing host, so no
        // BraintreeClient/PayPalClient is built here (their analytics need WorkManager and Room,
        // which are not served); braintreeClient stays null and onResume has no browser-switch result.

        PayPalCheckoutRequest request =
                new PayPalCheckoutRequest(paymentMoney + "");

        request.setCurrencyCode("USD");
        request.setIntent("sale");
        request.setLocaleCode("US");
        request.setUserAction("commit");
        request.setLandingPageType("billing");

        showLoading();
        // The error lambda goes through handlePayPalError. The success lambda pays the stored
        // orderId with the nonce, with an empty first argument passed as is.
        PayPalBilling.tokenizePayPalAccount(StoreOrderListActivity.this, request,
                error -> handlePayPalError(error), nonce -> presenter.payOrder("", nonce, orderId));
    }

    /**
     * A null exception is dropped; only a real one reaches handleError.
     */
    private void handlePayPalError(Exception e) {
        if (e == null) {
            return;
        }
        if (e != null) {
            handleError(e);
        }
    }

    public void finishRefresh() {
        // pageNum is stepped back only when above 1, so it never drops below the first page before
        // the list is told the load failed.
        if (pageNum > 1) {
            pageNum--;
        }
        binding.orderList.loadFailed();
    }

    public void showOrders(OrderListBean orderListBean) {
        binding.orderList.setPageData(orderListBean.getList(), pageSize);
    }

    public void showNoLogisticsInfo() {
        ToastUtil.showShortResource(this, R.string.no_logistics_info);
    }

    public void openLogisticsInfo(String url) {
        // An empty or null url gives the same toast as showNoLogisticsInfo instead of opening the
        // web view.
        if (!TextUtils.isEmpty(url)) {
            WebViewActivity.start(StoreOrderListActivity.this, url, getResources().getString(R.string.logistic_info));
        } else {
            ToastUtil.showShortResource(this, R.string.no_logistics_info);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row comes from the adapter's current data at the clicked position; the clicked
        // child's view id then picks the action.
        OrderListBean.ListBean listBean = (OrderListBean.ListBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.con_order_detail:
                StoreOrderDetailActivity.start(this, listBean.getOrderId());
                break;
            case R.id.tv_delete_order:
                // Confirm is the negative button, so only that click acts; the single order id is
                // wrapped in a list for presenter.confirmOrders.
                DialogBuilder.create(StoreOrderListActivity.this)
                        .setTitle(getString(R.string.dialog_dele_order))
                        .setPositiveButton(R.string.cancel)
                        .setNegativeButton(R.string.confirm)
                        .setClickListener(new DialogClickListener() {
                            @Override
                            public void onNegativeClick(View view) {
                                List<String> list = new ArrayList<>();
                                list.add(listBean.getOrderId());
                                presenter.confirmOrders(list);
                            }
                        })
                        .show();
                break;
            case R.id.tv_cancel_order:
                // As with delete, only the negative (confirm) click sends the cancel, with "3"
                // passed as given.
                DialogBuilder.create(StoreOrderListActivity.this)
                        .setTitle(getString(R.string.dialog_cancel_order))
                        .setPositiveButton(R.string.cancel)
                        .setNegativeButton(R.string.confirm)
                        .setClickListener(new DialogClickListener() {
                            @Override
                            public void onNegativeClick(View view) {
                                presenter.cancelOrder(listBean.getOrderId(), "3");
                            }
                        })
                        .show();
                break;
            case R.id.tv_pay_order:
                // Stores the row's id and amount for the later checkout and payOrder calls; here
                // the presenter is only asked for the order status.
                orderId = listBean.getOrderId();
                paymentMoney = listBean.getPaymentMoney();
                presenter.loadOrderStatus();
                break;
            case R.id.tv_shipping_info:
                presenter.deleteOrder(listBean.getOrderId());
                break;
            case R.id.tv_rate_review:
                PostReviewProductActivity.launch(this, listBean);
                break;
            case R.id.tv_return_product:
                ReturnsActivity.launch(this);
                break;

            case R.id.tv_again_buy:
                // The order's first product opens again.
                OrderListBean.ListBean.OrderDetailEntityListBean bought = listBean.getOrderDetailEntityList().get(0);
                // get(0) needs at least one entry in the order's detail list. The category id is
                // turned into a string for the start call.
                ShoppingProductDetailActivity.start(StoreOrderListActivity.this, bought.getProductId(), String.valueOf(bought.getProductEntity().getCategoryId()));
                break;
        }
    }

    /**
     * Works like the detail screen: setIntent updates getIntent(), a null or empty "nonce" extra
     * is ignored, and a non-empty one pays the orderId stored by the last pay tap.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        if (intent != null) {
            String nonce = intent.getStringExtra("nonce");
            if (TextUtils.isEmpty(nonce)) {
                return;
            }
            presenter.payOrder("", nonce, orderId);
        }
    }

    /**
     * Hides loading, logs and toasts the error, closes the store main page, opens
     * PaymentFailedActivity and finishes. No PAYMENT_FINISHED_EVENT is posted, unlike
     * goToPaymentFailed.
     */
    protected void handleError(Exception error) {
        dismissLoading();

        String errorStr = "Error received (" + error.getClass() + "): " + error.getMessage();
        Log.d(getClass().getSimpleName(), errorStr);
        ToastUtil.showShortText(this, error.getMessage());
        Log.d(getClass().getSimpleName(), error.toString());
        ActivityStack.finishActivity(StoreMainPageActivity.class);
        PaymentFailedActivity.launch(this);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A browser-switch result is handled only when braintreeClient is set and the request code
        // equals 0x3517.
        if (braintreeClient != null) {
            BrowserSwitchResult pendingRequest = braintreeClient.deliverBrowserSwitchResult(this);
            if (pendingRequest != null && pendingRequest.getRequestCode() == 0x3517) {
                payPalDriver.onBrowserSwitchResult(pendingRequest,
                        (payPalAccountNonce, error) -> handlePayPalNonce(payPalAccountNonce, error));
            }
        }
    }

    /**
     * A nonce pays the stored orderId. Otherwise the error goes to handleError, which ends this
     * screen.
     */
    private void handlePayPalNonce(PayPalAccountNonce payPalAccountNonce, Exception error) {
        if (payPalAccountNonce != null) {
            String nonce = payPalAccountNonce.getString();
            presenter.payOrder("", nonce, orderId);
        } else {
            handleError(error);
        }
    }
}
