/*
 * Robolectric tests of the referral page and the withdrawal flow, against a StoreBackendSession
 * where setup records one referred sale of P100, leaving a 22.9 balance that the refusal tests
 * expect unchanged. openReferral hosts ReferralMainFragment in a plain FragmentActivity and waits
 * for its commission bean. From there, tests follow each started activity with next and read its
 * screen through bindingOf. openWithdrawalWithPassword2468 sets the password directly through
 * backend calls, so the refusal tests skip the mail-code screens that the first-withdrawal test
 * walks through. Balances are checked by calling app/usermoney/myReward rather than through the
 * screen.
 */
package com.dorredor.boosterus.activity.RegisterUser.Referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.bindingOf;
import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.next;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession;
import com.dorredor.boosterus.databinding.ActivityMyReferListBinding;
import com.dorredor.boosterus.databinding.ActivitySettingWithdrawalPasswordSMSVerificationBinding;
import com.dorredor.boosterus.databinding.ActivityWithdrawalBinding;
import com.dorredor.boosterus.databinding.ActivityWithdrawalsDetailsBinding;
import com.dorredor.boosterus.databinding.ActivityWithdrawalsRecordListctivityBinding;
import com.dorredor.boosterus.databinding.FragmentReferralBinding;
import com.dorredor.boosterus.kotlin.WithdrawPasswordRulesActivity;
import com.dorredor.boosterus.util.StringUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Referral home and withdrawal: a friend's purchase through the customer's referral earns 10% of
 * $229; the referral page shows it, and the withdrawal screen pays it out once the withdrawal
 * password is set (by an e-mailed code) and confirmed; the history then lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralWithdrawalTest {
    private StoreBackendSession session;
    /**
     * Set by openReferral; tests read the activities it starts through next and shadowOf, so
     * openReferral must run before either.
     */
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        session = new StoreBackendSession("referrer@example.com");
        // One referred sale whose 22.9 commission is the balance asserted by the refusal tests.
        session.referredSale("friend@example.com", "P100");
    }

    @After
    public void tearDown() {
        session.close();
    }

    /** The referral page (the app hosts it nowhere, so a plain activity does), loaded. */
    private FragmentReferralBinding openReferral() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReferralMainFragment fragment = new ReferralMainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentReferralBinding binding = DataBindingUtil.getBinding(fragment.getView());
        // The bean arrives asynchronously; waiting for both the bean and its validBrokerage
        // ensures the page holds its balance before any test reads it.
        assertTrue(StoreBackendSession.waitFor(() -> binding.getBean() != null && binding.getBean().getValidBrokerage() != null));
        return binding;
    }

    @Test
    public void referralPageShowsTheCommissionAndTheDiscount() throws Exception {
        // Three commissions whose sum in doubles drifts (22.9 + 39.9 + 39.9 gives 102.69999999999999): the balance reads in cents.
        session.referredSale("friend2@example.com", "P200");
        session.referredSale("friend3@example.com", "P200");
        FragmentReferralBinding binding = openReferral();
        // BigDecimal.valueOf uses the double's shortest decimal form, so 102.69999999999999 would
        // have scale 14 while 102.7 has scale 1; a scale of at most 2 shows the sum was kept in
        // cents.
        assertTrue(java.math.BigDecimal.valueOf(binding.getBean().getValidBrokerage()).scale() <= 2);
        // The rate is matched as one string with no spaces between its parts.
        assertTrue(StoreBackendSession.waitFor(() -> "YOU'LL GET10%REBATE".contentEquals(binding.youRateText.getText())));
        Screens.save(host, "referral-home");

        binding.withdrawButton.performClick();
        // getNextStartedActivity takes the intent recorded on the host, so the click's target is
        // checked without running WithdrawalActivity.
        assertEquals(WithdrawalActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myReferralsListTheFriendWhoBought() throws Exception {
        // The right-hand title in the referral page's top bar opens the referral list.
        openReferral().topTitleView.findViewById(R.id.tv_top_right_title).performClick();
        MyReferListActivity list = next(host);
        ActivityMyReferListBinding binding = bindingOf(list);
        // The wait covers both the single row and the total, which the next two assertions read.
        assertTrue(StoreBackendSession.waitFor(() -> binding.rvReferralDetails.getRecyclerView().getAdapter().getItemCount() == 1
                && binding.getReferDataTotal() != null));
        assertEquals(Integer.valueOf(1), binding.getReferDataTotal().getOrderCount());
        assertEquals("friend@example.com", ((MyReferListActivity.ReferralDetailsAdapter) binding.rvReferralDetails.getRecyclerView().getAdapter())
                .getData().get(0).getUserEmail());
        // The friend used no coupon: the step shows no code (not "null").
        TextView coupon = StoreBackendSession.row(binding.rvReferralDetails.getRecyclerView(), 0).findViewById(R.id.tv_state_hint1);
        // The label and colon with nothing after them: a missing coupon adds no text.
        assertEquals(list.getString(R.string.claim_coupon_code) + ":", coupon.getText().toString());
        Screens.save(list, "my-referrals");
    }

    @Test
    public void firstWithdrawalSetsThePasswordByMailThenPaysOut() throws Exception {
        openReferral().withdrawButton.performClick();
        WithdrawalActivity withdrawal = next(host);
        ActivityWithdrawalBinding form = bindingOf(withdrawal);
        // getAmount stays null until the balance has loaded, so the form is used only after this
        // wait.
        assertTrue(StoreBackendSession.waitFor(() -> form.getAmount() != null));
        Screens.save(withdrawal, "withdrawal");
        form.titleView.findViewById(R.id.tv_top_right_title).performClick();
        // The title bar's right-hand action opens the password rules screen.
        assertEquals(WithdrawPasswordRulesActivity.class.getName(), shadowOf(withdrawal).getNextStartedActivity().getComponent().getClassName());

        // No password yet: the app asks for one to be set, by a code mailed to the customer.
        form.submitButton.performClick();
        assertTrue(StoreBackendSession.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative) != null));
        Screens.save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "withdrawal-set-password-prompt");
        // The prompt's negative button leads to setting a password, which here means the code
        // verification screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();
        SettingWithdrawalPasswordSMSVerificationActivity verify = next(withdrawal);
        // The code mailed at sign-up is kept so that the wait below can tell a newly mailed code
        // apart from it.
        String signUpCode = session.server.lastCode("referrer@example.com");
        verify.findViewById(R.id.tv_get_code).performClick();
        assertTrue(StoreBackendSession.waitFor(() -> !signUpCode.equals(session.server.lastCode("referrer@example.com"))));
        // editText returns the first EditText under the content view, searched depth first, which
        // is where the code is typed.
        editText(verify.findViewById(android.R.id.content)).setText(session.server.lastCode("referrer@example.com"));
        // The confirm button becomes enabled only after a code is entered, so it is awaited before
        // the click.
        assertTrue(StoreBackendSession.waitFor(() -> ((ActivitySettingWithdrawalPasswordSMSVerificationBinding) bindingOf(verify)).confirmButton.isEnabled()));
        Screens.save(verify, "withdrawal-password-code");
        ((ActivitySettingWithdrawalPasswordSMSVerificationBinding) bindingOf(verify)).confirmButton.performClick();
        SetWithdrawalPasswordActivity setPassword = next(verify);
        ((EditText) setPassword.findViewById(R.id.edit_psw)).setText("2468");
        Screens.save(setPassword, "withdrawal-password-set");
        setPassword.findViewById(R.id.btn_pay).performClick();
        // Saving the password is asynchronous; a started activity shows that it succeeded and the
        // flow moved on.
        assertTrue(StoreBackendSession.waitFor(() -> shadowOf(setPassword).peekNextStartedActivity() != null));

        // Back on the withdrawal screen: the balance goes to PayPal after the password is confirmed.
        WithdrawalActivity again = next(setPassword);
        ActivityWithdrawalBinding form2 = bindingOf(again);
        assertTrue(StoreBackendSession.waitFor(() -> form2.getAmount() != null));
        form2.nameInput.setText("ann@paypal.example");
        // 500 is more than the 22.9 balance, so the amount warning must appear.
        form2.accountInput.setText("500");
        assertTrue(StoreBackendSession.waitFor(() -> form2.tvWarning.getVisibility() == View.VISIBLE));
        Screens.save(again, "withdrawal-above-balance");
        // tvAll puts the whole balance in place of the 500 before submitting.
        form2.tvAll.performClick();
        form2.submitButton.performClick();
        assertTrue(StoreBackendSession.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.edit) != null));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit)).setText("2468");
        Screens.save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "withdrawal-password-dialog");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertTrue(StoreBackendSession.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null));
        // After the payout, the validBrokerage read from the backend is 0 within 0.001.
        assertEquals(0, session.call("GET", "app/usermoney/myReward", "userId=" + session.user.getId()).getJSONObject("data").getDoubleValue("validBrokerage"), 0.001);

        // The history lists the withdrawal.
        WithdrawalApplySucActivity done = next(again);
        Screens.save(done, "withdrawal-submitted");
        done.findViewById(R.id.btn_record).performClick();
        WithdrawalsRecordListctivity history = next(done);
        RecyclerView records = ((ActivityWithdrawalsRecordListctivityBinding) bindingOf(history)).recordList.getRecyclerView();
        assertTrue(StoreBackendSession.waitFor(() -> records.getAdapter().getItemCount() == 1));
        Screens.save(history, "withdrawal-history");

        // Its detail shows the date as a date, not the stored ISO time.
        StoreBackendSession.row(records, 0).performClick();
        WithdrawalsDetailsActivity detail = next(history);
        ActivityWithdrawalsDetailsBinding record = bindingOf(detail);
        assertTrue(StoreBackendSession.waitFor(() -> record.getItem() != null));
        // The pattern requires yyyy-MM-dd HH:mm:ss with a space, so an ISO time with a T separator
        // fails it.
        assertTrue(record.tvRecordTime.getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        Screens.save(detail, "withdrawal-detail");
    }

    @Test
    public void wrongPasswordIsRefusedAndOffersAReset() throws Exception {
        WithdrawalActivity withdrawal = openWithdrawalWithPassword2468();
        ActivityWithdrawalBinding form = bindingOf(withdrawal);
        form.tvAll.performClick();
        form.submitButton.performClick();
        assertTrue(StoreBackendSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edit) != null));
        android.app.Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.edit)).setText("1357");
        password.findViewById(R.id.btn_right).performClick();
        TextView hint = password.findViewById(R.id.tv_hint);
        assertTrue(StoreBackendSession.waitFor(() -> withdrawal.getString(R.string.withdrawal_psw_error).contentEquals(hint.getText())));
        Screens.save(password.getWindow().getDecorView(), "withdrawal-password-wrong");
        // The forgotten-password link is shown once the password has been refused.
        assertEquals(View.VISIBLE, password.findViewById(R.id.tv_forget_password).getVisibility());
        // The balance is still the setup's 22.9, so nothing was paid out.
        assertEquals(22.9, session.call("GET", "app/usermoney/myReward", "userId=" + session.user.getId()).getJSONObject("data").getDoubleValue("validBrokerage"), 0.001);
    }

    @Test
    public void moreThanTheBalanceIsRefusedAsABalanceNotEnough() throws Exception {
        WithdrawalActivity withdrawal = openWithdrawalWithPassword2468();
        ActivityWithdrawalBinding form = bindingOf(withdrawal);
        form.accountInput.setText("500");
        form.submitButton.performClick();
        assertTrue(StoreBackendSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edit) != null));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit)).setText("2468");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // The refusal shows as the response_4034 toast, and the balance check below confirms that
        // nothing was deducted.
        assertTrue(StoreBackendSession.waitFor(() -> ShadowToast.showedToast(withdrawal.getString(R.string.response_4034))));
        Screens.save(withdrawal, "withdrawal-refused");
        assertEquals(22.9, session.call("GET", "app/usermoney/myReward", "userId=" + session.user.getId()).getJSONObject("data").getDoubleValue("validBrokerage"), 0.001);
    }

    @Test
    public void aLoneDecimalPointIsNoAmountYet() throws Exception {
        WithdrawalActivity withdrawal = openWithdrawalWithPassword2468();
        ActivityWithdrawalBinding form = bindingOf(withdrawal);
        // A lone point is typed; executePendingBindings applies the binding updates at once, so
        // the checks below see their effect.
        form.accountInput.setText(".");
        form.executePendingBindings();
        // typed on the way to ".5": no warning yet, and the form stays usable
        assertEquals(View.GONE, form.tvWarning.getVisibility());
        assertTrue(form.submitButton.isEnabled());
    }

    /** The withdrawal form, to a PayPal account, once the withdrawal password 2468 is set. */
    private WithdrawalActivity openWithdrawalWithPassword2468() throws Exception {
        // Asks for a mail code of kind PUT_CASH_ADVANCE_PWD, which lastCode then reads back for
        // the password call.
        session.call("POST", "app/authentication/email-verify", "email=referrer@example.com&kind=PUT_CASH_ADVANCE_PWD");
        // The password is sent as its SHA-256 hash together with the four-digit code; the dialogs
        // later type the same 2468 in plain text.
        session.call("POST", "app/userinfo/putCashAdvancePwd", "cashAdvancePwd=" + StringUtil.sha256("2468")
                + "&code=" + session.server.lastCode("referrer@example.com") + "&codeLength=4&kind=0");
        openReferral().withdrawButton.performClick();
        WithdrawalActivity withdrawal = next(host);
        ActivityWithdrawalBinding form = bindingOf(withdrawal);
        assertTrue(StoreBackendSession.waitFor(() -> form.getAmount() != null));
        // Only the PayPal name is filled in; each caller sets its own amount.
        form.nameInput.setText("ann@paypal.example");
        return withdrawal;
    }

    /**
     * Depth-first search: returns the view itself if it is an EditText, otherwise the first match
     * among its children in order, or null if there is none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
