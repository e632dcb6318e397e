package com.dorredor.boosterus.activity.RegisterUser.store;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.braintreepayments.api.PayPalCheckoutRequest;
import com.braintreepayments.api.PayPalFlowStartedCallback;

/**
 * Stand-in for the billing host. PayPal, reached through Braintree's browser switch, is an outside
 * host, so the pay screens start checkout here instead of through PayPalClient.tokenizePayPalAccount.
 * Every checkout answers "not paid": the flow-started callback gets an error and the screen takes its
 * payment-failed path. Only a test's own call to setNextCheckoutPaid makes the next checkout paid;
 * the flow then starts without error and the nonce goes back to the screen, which charges it through
 * the backend's createSale as it would a nonce from PayPal. Results arrive on the main thread, after
 * the call returns, as they would after the browser switch. The served BraintreeClient and
 * PayPalClient cannot run here at all: their analytics need WorkManager and Room, which are not
 * served, so the pay screens build neither.
 */
public final class PayPalBilling {

    /** Receives the nonce of a paid checkout. */
    public interface NonceListener {
        void onNonce(String nonce);
    }

    private static String paidNonce;

    private PayPalBilling() {
    }

    /** For tests only: the next checkout is paid, and the screen receives this nonce. */
    public static void setNextCheckoutPaid(String nonce) {
        paidNonce = nonce;
    }

    public static void tokenizePayPalAccount(FragmentActivity activity, PayPalCheckoutRequest request,
                                             PayPalFlowStartedCallback started, NonceListener paid) {
        final String nonce = paidNonce;
        paidNonce = null;
        Handler handler = new Handler(Looper.getMainLooper());
        if (nonce == null) {
            handler.post(() -> started.onResult(new Exception("PayPal payment of " + request.getAmount() + " "
                    + request.getCurrencyCode() + " was not completed")));
            return;
        }
        handler.post(() -> {
            started.onResult(null);
            if (!activity.isFinishing()) {
                paid.onNonce(nonce);
            }
        });
    }
}
