/*
 * Takes the return from a PayPal browser checkout through the Braintree SDK and routes the
 * resulting nonce to whichever order screen is still in the activity stack. onNewIntent stores the
 * newest intent before onResume runs. onResume shows a loading dialog, asks braintreeClient for a
 * pending browser-switch result and passes it to payPalClient only when its request code is 13591.
 * A nonce goes to the first order screen found; an error goes to handleError, which opens
 * PaymentFailedActivity and closes this screen.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import android.content.Intent;
import android.util.Log;

import app.util.ToastUtil;

import com.braintreepayments.api.PayPalAccountNonce;
import com.braintreepayments.api.BrowserSwitchResult;
import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.PayPalClient;
import com.brinolin.common.base.ActivityStack;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;

public class PayMentResultJumpActivity extends BaseActivity {

    private BraintreeClient braintreeClient;
    private PayPalClient payPalClient;


    @Override
    protected void initViews() {
        // The browser switch back from PayPal never happens here: checkout goes through PayPalBilling,
        // the stand-in for the billing host, and no BraintreeClient/PayPalClient is built (their
        // analytics need WorkManager and Room, which are not served). braintreeClient stays null.

    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_pay_ment_result_jump);
    }

    /**
     * The toast uses the exception message, which can be null. The failure screen is started
     * before finish, so it takes this screen's place.
     */
    protected void handleError(Exception error) {
        dismissLoading();

        Log.d(getClass().getSimpleName(),
                "Error received (" + error.getClass() + "): " + error.getMessage());

        ToastUtil.showShortText(this, error.getMessage());

        Log.d(this.getClass().getSimpleName(), error.toString());
        PaymentFailedActivity.launch(this);
        finish();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so getIntent in the onResume that follows sees the new data
        // and not the launch intent.
        setIntent(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();

        if (braintreeClient != null) {
            // This dialog is dismissed by handleError, or by onStop when the screen is left.
            showLoading(R.string.wait_paying);


            BrowserSwitchResult deepLink = braintreeClient.deliverBrowserSwitchResult(this);

            if (deepLink != null && deepLink.getRequestCode() == 13591) {
                payPalClient.onBrowserSwitchResult(deepLink, (payPalAccountNonce, error) -> onPayPalResult(payPalAccountNonce, error));
            }
        }
    }

    private void onPayPalResult(PayPalAccountNonce payPalAccountNonce, Exception error) {
        if (payPalAccountNonce != null) {
            String  nonce = payPalAccountNonce.getString();


            // 把 nonce 交给仍在栈中的订单页面
            ConfirmOrderActivity  confirmOrderActivity=ActivityStack.getActivity(ConfirmOrderActivity.class);
            StoreOrderDetailActivity  storeOrderDetailActivity=ActivityStack.getActivity(StoreOrderDetailActivity.class);
            StoreOrderListActivity  storeOrderListActivity=ActivityStack.getActivity(StoreOrderListActivity.class);
            Intent intent;
            // Order of preference: confirmation, then order detail, then order list. If none is in
            // the stack, the method returns without navigating and the dialog stays until onStop.
            if (confirmOrderActivity!= null) {
                intent= new Intent(this, ConfirmOrderActivity.class);
            }else if (storeOrderDetailActivity != null) {
                intent= new Intent(this, StoreOrderDetailActivity.class);
            }else if (storeOrderListActivity != null) {
                intent= new Intent(this, StoreOrderListActivity.class);
            }else{
                return;
            }
            // The nonce travels under the "nonce" extra.
            intent.putExtra("nonce",nonce);
            startActivity(intent);
        } else {
            handleError(error);
        }
    }



    @Override
    protected void onStop() {
        super.onStop();
        // Keeps a loading dialog from outliving the visible screen, for example after the nonce
        // has been handed to an order screen.
        dismissLoading();

    }
}
