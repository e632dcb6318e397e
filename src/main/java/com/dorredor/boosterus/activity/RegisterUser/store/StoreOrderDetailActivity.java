/*
 * Shows one store order and lets the user cancel it or pay for it. initViews reads the "orderId"
 * extra and asks the presenter for the order, which comes back through showOrderDetail to fill the
 * binding, the status label and one row per product. startPayPalCheckout builds a PayPal request
 * from the bound order's amount and hands it to PayPalBilling. The resulting nonce, from that
 * callback or from a "nonce" extra given to onNewIntent, goes to presenter.payOrder with the
 * stored orderId. goToPaySuccess, goToPaymentFailed and handleError each close
 * StoreMainPageActivity and this screen.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.ToastUtil;

import com.braintreepayments.api.PayPalAccountNonce;
import com.braintreepayments.api.PayPalCheckoutRequest;
import com.braintreepayments.api.BrowserSwitchResult;
import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.PayPalClient;
import com.brinolin.common.base.ActivityStack;
import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.common.presenter.StoreOrderDetailPresenter;
import com.dorredor.boosterus.activity.common.model.OrderPaymentModel;
import com.dorredor.boosterus.bean.OrderDetailBean;
import com.dorredor.boosterus.bean.PaySuccessResultBean;
import com.dorredor.boosterus.databinding.ActivityStoreOrderDetailBinding;
import com.dorredor.boosterus.util.StringUtil;

import org.greenrobot.eventbus.EventBus;

public class StoreOrderDetailActivity extends BaseActivity<StoreOrderDetailPresenter, OrderPaymentModel> {

    /**
     * Set in initParams. startPayPalCheckout reads the amount from the bound order, so it relies
     * on showOrderDetail having already run with a non-null bean.
     */
    private ActivityStoreOrderDetailBinding binding;
    private BraintreeClient braintreeClient;
    private PayPalClient payPalDriver;
    /**
     * Read once from the launch intent in initViews and reused for cancel and every payOrder call.
     * onNewIntent replaces the intent but not this field, so a nonce always pays the order this
     * screen was opened for.
     */
    private String orderId;

    /**
     * The "orderId" extra key written here must match the one initViews reads.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, StoreOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        orderId = getIntent().getStringExtra("orderId");
        // A launch without the extra passes a null orderId to the presenter unchanged.
        presenter.loadOrderDetail(orderId);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_order_detail);
    }

    /**
     * The positive button is labelled cancel and the negative one confirm, so only the negative
     * click sends the cancel request, with "3" passed as given.
     */
    public void onPayCancelClick(View view) {
        DialogBuilder.create(this)
                .setTitle(getString(R.string.dialog_cancel_order))
                .setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.confirm)
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onNegativeClick(View view) {
                        presenter.cancelOrder(orderId, "3");
                    }
                })
                .show();
    }

    public void closeActivity() {
        finish();
    }

    /**
     * Closes the store main page, opens the failure screen, then posts PAYMENT_FINISHED_EVENT to
     * EventBus subscribers. finish() comes last, so the launch still uses this live activity as
     * its context.
     */
    public void goToPaymentFailed() {
        ActivityStack.finishActivity(StoreMainPageActivity.class);
        PaymentFailedActivity.launch(this);
        EventBus.getDefault().post(new EventMessage(StoreEventCodes.PAYMENT_FINISHED_EVENT));
        finish();
    }

    /**
     * Same steps as goToPaymentFailed, but carries resultBean to PaySuccessActivity. The posted
     * event is identical, so a subscriber cannot tell success from failure by the event alone.
     */
    public void goToPaySuccess(PaySuccessResultBean resultBean) {
        ActivityStack.finishActivity(StoreMainPageActivity.class);
        PaySuccessActivity.launch(this, resultBean);
        EventBus.getDefault().post(new EventMessage(StoreEventCodes.PAYMENT_FINISHED_EVENT));
        finish();
    }

    public void startPayPalCheckout(String payPalToken) {
        SysApplication.getInstance();
        // The token is kept in a static application field, so it outlives this activity.
        SysApplication.deviceSerialNumber = payPalToken;

        // PayPal is reached only through PayPalBilling, the stand-in for the billing host, so no
        // BraintreeClient/PayPalClient is built here (their analytics need WorkManager and Room,
        // which are not served); braintreeClient stays null and onResume has no browser-switch result.

        PayPalCheckoutRequest request =
                new PayPalCheckoutRequest("" + binding.getOrderDetail().getPaymentMoney());

        // Currency, intent, locale, user action and landing page are fixed for every order; only
        // the amount string varies.
        request.setCurrencyCode("USD");
        request.setIntent("sale");
        request.setLocaleCode("US");
        request.setUserAction("commit");
        request.setLandingPageType("billing");

        // On the error path, handleError pairs this with dismissLoading.
        showLoading();
        // The first lambda routes failures through handlePayPalError. The second pays the order
        // with the nonce and the stored orderId, with an empty first argument passed as is.
        PayPalBilling.tokenizePayPalAccount(StoreOrderDetailActivity.this, request,
                error -> handlePayPalError(error), nonce -> presenter.payOrder("", nonce, orderId));
    }

    /**
     * A null exception is dropped without touching the UI; only a real exception reaches
     * handleError.
     */
    private void handlePayPalError(Exception e) {
        if (e == null) {
            return;
        }
        if (e != null) {
            handleError(e);
        }
    }

    /**
     * Hides loading, logs the exception's class and message, toasts the message, then closes the
     * store main page, opens PaymentFailedActivity and finishes. Unlike goToPaymentFailed, it
     * posts no PAYMENT_FINISHED_EVENT.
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

    public void showOrderDetail(OrderDetailBean orderDetailBean) {
        // A null bean leaves the screen unchanged. Rows are appended to llContainer, which is not
        // cleared here, so a second call adds a second set of product rows.
        if (null != orderDetailBean) {
            binding.setOrderDetail(orderDetailBean);

            // Only status values 1 to 6 are mapped. Any other value leaves tvStatus as the layout
            // sets it.
            switch (orderDetailBean.getOrderStatus()) {
                case 1:
                    binding.tvStatus.setText(R.string.order_pending_payment);
                    binding.tvStatus.setTextColor(getResources().getColor(R.color.color_order_status_pending));
                    break;
                case 2:
                    binding.tvStatus.setText(R.string.order_processing);
                    binding.tvStatus.setTextColor(getResources().getColor(R.color.color_order_status_processing));
                    break;
                case 3:
                    binding.tvStatus.setText(R.string.order_cancelled);
                    binding.tvStatus.setTextColor(getResources().getColor(R.color.color_order_status_cancelled));
                    break;
                case 4:
                    binding.tvStatus.setText(R.string.order_completed);
                    binding.tvStatus.setTextColor(getResources().getColor(R.color.color_order_status_completed));
                    break;
                case 5:
                    binding.tvStatus.setText(R.string.order_on_hold);
                    binding.tvStatus.setTextColor(getResources().getColor(R.color.color_order_status_onhold));
                    break;
                case 6:
                    binding.tvStatus.setText(R.string.order_refunded);
                    binding.tvStatus.setTextColor(getResources().getColor(R.color.color_order_status_refunded));
                    break;
            }

            // getOrderDetailEntityList() must be non-null; an empty list adds no rows.
            for (int i = 0; i < orderDetailBean.getOrderDetailEntityList().size(); i++) {
                // attachToRoot is false so that llContainer supplies the layout params; the row is
                // added explicitly at the end of the loop.
                View child = LayoutInflater.from(this).inflate(R.layout.layout_item_order_details_product, binding.llContainer, false);

                // Line total is unit price times count. For example, price 4.5 with count 3 gives
                // 13.5, which is shown as "$" followed by roundTwoDecimalString's result.
                double allPrice = orderDetailBean.getOrderDetailEntityList().get(i).getProductPrice() * orderDetailBean.getOrderDetailEntityList().get(i).getProductCnt();

                TextView productName = child.findViewById(R.id.tv_product_name);
                TextView price = child.findViewById(R.id.tv_price);
                // Name and count are joined by a multiplication sign, for example "Socks×3".
                productName.setText(orderDetailBean.getOrderDetailEntityList().get(i).getProductName() + "×" + orderDetailBean.getOrderDetailEntityList().get(i).getProductCnt());
                price.setText("$" + StringUtil.roundTwoDecimalString(allPrice));
                binding.llContainer.addView(child);
            }
        }
    }

    public void onPayClick(View view) {
        // This only asks the presenter for the pay status; checkout starts when
        // startPayPalCheckout is called.
        presenter.loadPayStatus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A second route for a nonce. setIntent makes getIntent() return the new intent from now on. A
     * non-empty "nonce" extra pays the stored orderId, and a null or empty one is ignored.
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

    @Override
    protected void onResume() {
        super.onResume();
        // A browser-switch result is handled only when braintreeClient is set and the result's
        // request code equals 0x3517; any other result is not passed on.
        if (braintreeClient != null) {
            BrowserSwitchResult pendingRequest = braintreeClient.deliverBrowserSwitchResult(this);
            if (pendingRequest != null && pendingRequest.getRequestCode() == 0x3517) {
                payPalDriver.onBrowserSwitchResult(pendingRequest,
                        (payPalAccountNonce, error) -> handlePayPalNonce(payPalAccountNonce, error));
            }
        }
    }

    /**
     * A nonce pays the order. Otherwise the error goes to handleError, which ends this screen.
     */
    private void handlePayPalNonce(PayPalAccountNonce payPalAccountNonce, Exception error) {
        if (payPalAccountNonce != null) {
            String nonce = payPalAccountNonce.getString();
            presenter.payOrder("", nonce, orderId);
        } else {
            handleError(error);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
