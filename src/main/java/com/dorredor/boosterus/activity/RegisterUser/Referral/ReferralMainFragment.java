/*
 * Runs the referral screen: a reward summary, styled discount labels, a notification marquee, and
 * actions for sharing a general referral address, withdrawing, and opening history, products and
 * rules. A swipe refresh, or refreshData, asks the presenter for notifications, the reward, the
 * referral code and the link. Answers come back through parseDiscount, parseLink,
 * showNotifications, showReward and onRequestFinished. parseDiscount also copies the discount into
 * SysApplication.deviceId, which the share sheet, the mail text and the rules text read. Shared
 * addresses use link and userId with an empty productId, and each share action does nothing until
 * link is set.
 */
package com.dorredor.boosterus.activity.RegisterUser.Referral;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Property;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.ToastUtil;

import com.brinolin.common.base.BaseFragment;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.common.presenter.ReferralPresenter;
import com.dorredor.boosterus.activity.common.model.ReferralRepository;
import com.dorredor.boosterus.bean.MyRewardBean;
import com.dorredor.boosterus.bean.ReferralNotificationBean;
import com.dorredor.boosterus.databinding.FragmentReferralBinding;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.ShareUtils;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.widget.BottomPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferralMainFragment extends BaseFragment<ReferralPresenter, ReferralRepository> implements View.OnClickListener {


    private FragmentReferralBinding binding;

    /**
     * Kept so refreshData can run the same requests as a swipe; it is null until initViews sets
     * it.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;


    /**
     * The sheet opened last; the dismiss calls act on whatever this holds at tap time.
     */
    private BottomPopupWindow shareDialog;

    /**
     * Set by parseDiscount; while it is empty, the share button asks for the code again.
     */
    private String discount;
    /**
     * Buffer for the marquee text, created in createContentView and refilled by showNotifications.
     */
    private List<CharSequence> notifications;

    /**
     * Base referral address from parseLink. While it is empty, the share button asks for it again;
     * while it is null, the share handlers return at once.
     */
    private String link;
    /**
     * Current user's id, read in initViews; it is used for the reward request and as userId in
     * shared addresses.
     */
    private String userId;

    public void onWithdrawalClick(View view) {
    }

    /**
     * Opens the referral list only for a logged-in user; anyone else gets the login screen.
     */
    private void onMyReferralClick(View view) {
        if (UserSessionHelper.isLoggedIn(getActivity())) {
            MyReferListActivity.start(getActivity());
        } else {
            AppUtils.openLoginScreen(getActivity());
        }
    }

    /**
     * Shows the tapped marquee item's text as a short toast.
     */
    private void onNotificationItemClick(int position, TextView tv) {
        Toast.makeText(getContext(), "" + tv.getText(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks the presenter to activate referral, then closes the rules dialog.
     */
    private void onRulesConfirm(AlertDialog dialog, View view) {
        presenter.activateReferral();
        dialog.dismiss();
    }


    private void onCancelClick(View view) {
        shareDialog.dismiss();

    }

    private void onCloseClick(View view) {
        shareDialog.dismiss();
    }

    private void shareToFacebook(View view) {
        if (link == null) return;
        // The general link carries an empty productId, so link L and user 9 give L +
        // "?productId=&userId=9". link is read at tap time, so a value set by parseLink after the
        // dialog opens is still used; until then a tap does nothing.
        ShareUtils.shareLinkOnFacebook(getActivity(), link+"?productId=&userId=" + userId);
        shareDialog.dismiss();
    }

    private void shareToTwitter(View view) {
        if (link == null) return;
        ShareUtils.shareOnTwitter(getActivity(), link+"?productId=&userId=" + userId);
        shareDialog.dismiss();
    }

    private void copyLink(View view) {
        if (link == null) return;
        ShareUtils.copyToClipboard(getActivity(), link+"?productId=&userId=" + userId);
        ToastUtil.showShortText(getActivity(),"Link copied succes");

        shareDialog.dismiss();
    }

    /**
     * Builds the same message text as the product screen's mail share, but with an empty
     * productId. With deviceId "12%" the subject is "Save12%OFF to Get ...", and the mail text is
     * body followed by the share address.
     */
    private void shareByMail(View view) {
        if (link == null) return;

        String shareUrl = link+"?productId=&userId=" + userId;
        String encodedUrl = Uri.encode(shareUrl);
        String body = "I'm using the HiBoost cell signal booster, the best choice to improve the cell signal, click to get a";
        body += SysApplication.deviceId+" off coupon code that I just apply for you! Valid 7 days.\n";
        String encodedBody = Uri.encode(body);
        String encodedSubject = Uri.encode("Save 12% OFF to Get Your Hiboost Cell Phone Booster");

        String subject = "Save"+SysApplication.deviceId+"OFF to Get Your Hiboost Cell Phone Booster";
        ShareUtils.sendEmail(getActivity(), "",subject , body + shareUrl);

        shareDialog.dismiss();
    }

    private void shareToWhatsapp(View view) {
        // The sheet stays open after sending, and a missing target package ends in a toast.
        if (link == null) return;
        try {
            String url = link+"?productId=&userId=" + userId;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setPackage("com.whatsapp");
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, url);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShortText(getActivity(), "Whatsapp is not installed");
        }
    }

    /**
     * Shows the rules text in a custom dialog; its confirm button activates referral.
     */
    private void showRules(Context context, String content) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_rules, null);

        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(content);

        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("RULES");

        // show() runs before setContentView because the alert installs its own layout when it is
        // first shown, which would replace a view set earlier. The back key cancels the dialog,
        // but a tap outside does not.
        dialog.show();
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.hint_dialog_bg);

        btn_confirm.setOnClickListener(v -> onRulesConfirm(dialog, v));
    }

    private void showShareDialog() {
        // Builds a new sheet on each call; its rate label reads SysApplication.deviceId + "OFF",
        // e.g. "12%OFF".
        shareDialog = new BottomPopupWindow(getActivity(), R.layout.dialog_referral_share);
        shareDialog.setBackgroundDrawable(new BitmapDrawable());

        ((TextView) shareDialog.getContentView().findViewById(R.id.tv_rate)).setText(SysApplication.deviceId+"OFF");
        shareDialog.setChildClickListener(R.id.tv_cancel, view -> onCancelClick(view));
        shareDialog.setChildClickListener(R.id.iv_close, view -> onCloseClick(view));
        shareDialog.setChildClickListener(R.id.tv_facebook_share, view -> shareToFacebook(view));
        shareDialog.setChildClickListener(R.id.tv_twitter_share, view -> shareToTwitter(view));
        shareDialog.setChildClickListener(R.id.tv_copy_link, view -> copyLink(view));
        shareDialog.setChildClickListener(R.id.tv_mail_share, view -> shareByMail(view));
        shareDialog.setChildClickListener(R.id.tv_whats_share, view -> shareToWhatsapp(view));
        shareDialog.showWithDim();
    }


    /**
     * Scales through 1 → scaleSmall → scaleLarge → scaleLarge → 1 at quarter steps and rotates by
     * ±shakeDegrees at every tenth of duration, ending level. A null view is ignored.
     */
    private void shakeView(View targetView, float scaleSmall, float scaleLarge, float shakeDegrees, long duration) {
        // Keyframe fractions are of duration: with 2000 ms, the scale changes at 500, 1000 and
        // 1500 ms and the tilt flips every 200 ms.
        if (targetView == null) {
            return;
        }
        //缩放的动画
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1),
                Keyframe.ofFloat(.25f, scaleSmall),
                Keyframe.ofFloat(.5f, scaleLarge),
                Keyframe.ofFloat(.75f, scaleLarge),
                Keyframe.ofFloat(1f, 1));
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1),
                Keyframe.ofFloat(.25f, scaleSmall),
                Keyframe.ofFloat(.5f, scaleLarge),
                Keyframe.ofFloat(.75f, scaleLarge),
                Keyframe.ofFloat(1f, 1));

        //晃动的动画
        Property<View, Float> rotation = View.ROTATION;
        PropertyValuesHolder shakeValue = PropertyValuesHolder
                .ofKeyframe(rotation, Keyframe.ofFloat(0f, 0),
                        Keyframe.ofFloat(.1f, -shakeDegrees),
                        Keyframe.ofFloat(.2f, shakeDegrees),
                        Keyframe.ofFloat(.3f, -shakeDegrees),
                        Keyframe.ofFloat(.4f, shakeDegrees),
                        Keyframe.ofFloat(.5f, -shakeDegrees),
                        Keyframe.ofFloat(.6f, shakeDegrees),
                        Keyframe.ofFloat(.7f, -shakeDegrees),
                        Keyframe.ofFloat(.8f, shakeDegrees),
                        Keyframe.ofFloat(.9f, -shakeDegrees),
                        Keyframe.ofFloat(1f, 0)
                );
        // All three holders run on one animator, so the scaling and the rotation share one
        // duration and one start.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(targetView, pvhX, pvhY, shakeValue)
                .setDuration(duration);
        animator.cancel();
        animator.start();
    }

    /**
     * setRefreshing(true) only shows the spinner and does not call the listener, so the listener
     * is run directly. Before initViews sets it, only the spinner appears. showNotifications and
     * onRequestFinished hide the spinner again.
     */
    public void refreshData() {
        binding.swipeRefreshLayout.setRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This fragment is the click listener for the five action views, and onClick tells them
        // apart by view id.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_referral, null, false);
        binding.shareButton.setOnClickListener(this);
        binding.withdrawButton.setOnClickListener(this);
        binding.moreDetailText.setOnClickListener(this);
        binding.shareItemText.setOnClickListener(this);
        binding.withdrawalHistoryText.setOnClickListener(this);
        binding.shareItemText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); ////下划线


        binding.topTitleView.setRightTitle(getResources().getString(R.string.my_referral), view -> onMyReferralClick(view));

        notifications = new ArrayList<>();
        binding.topAdMarqueeView.setOnItemClickListener((position, tv) -> onNotificationItemClick(position, tv));

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_color, R.color.refresh_color
                , R.color.refresh_color, R.color.refresh_color);

        // Converts 2 dp and 50 dp to pixels, rounding by adding 0.5 before truncating. At density
        // 3 this gives start 6 and end 150, so the spinner travels from 6 to 156 px.
        int start = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
        int end = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
        binding.swipeRefreshLayout.setProgressViewOffset(true, start, start + end);

        return binding.getRoot();
    }


    @Override
    protected void initViews() {
        userId = UserManagerProvider.getInstance().getCurrentUser(getActivity()).getId();

        // One refresh asks for notifications, the reward for userId, the referral code, and the
        // general link with an empty product id.
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                presenter.loadReferralNotifications();
                presenter.loadMyReward(userId);
                presenter.loadReferralCode();
                presenter.bindReferralCode("");
            }
        };

        binding.swipeRefreshLayout.setOnRefreshListener(refreshListener);

        // Loads data once, as soon as the views are ready.
        refreshData();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (binding.shareButton != null) {
            // With both scales at 1, the button never resizes; it only rocks by ±1.1 degrees over
            // 2000 ms and changes direction every 200 ms.
            shakeView(binding.shareButton, 1.0f, 1f, 1.1f, 2000);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                // The code and link are asked for again only while they are still empty, and the
                // sheet opens without waiting. Its share buttons do nothing until parseLink sets
                // link. Both requests are made even for a logged-out user.
                if (TextUtils.isEmpty(discount)) {
                    presenter.loadReferralCode();
                }
                if (TextUtils.isEmpty(link)) {
                    presenter.bindReferralCode("");
                }

                if (UserSessionHelper.isLoggedIn(getActivity())) {
                    showShareDialog();
                } else {
                    AppUtils.openLoginScreen(getActivity());
                }
                break;
            case R.id.btn_withdrawal:
                AppUtils.openActivity(getActivity(), WithdrawalActivity.class);
                break;
            case R.id.tv_withdrawal_history_detail:
                AppUtils.openActivity(getActivity(), WithdrawalsRecordListctivity.class);
                break;
            case R.id.tv_share_item:
                AppUtils.openActivity(getActivity(), RecommendProductsActivity.class);
                break;
            case R.id.tv_more_detail:
                if (UserSessionHelper.isLoggedIn(getActivity())) {
                    // Rule 3 uses SysApplication.deviceId as the commission factor, so "12%" gives
                    // "... selling price*12%.".
                    String rules = "1. Get and share your referral link."
                            + "\n"
                            + "2. Friends make their first purchase through your link."
                            + "\n"
                            + "3. You will earn a commission. Commission = product selling price*" + SysApplication.deviceId + "."
                            + "\n"
                            + "4. Your affiliate commission will be paid on a monthly basis at the end of the month.\u00a0You can choose to redeem them for Amazon gifts card or withdraw them to PayPal."
                            + "\n"
                            + "5. There's no cap on the amount you can earn from commissions. Refer as many people as you'd like."
                            + "\n"
                            + "6. Any cheating account will be disqualified."
                            + "\n"
                            + "7. You automatically earns commissions, only when a friend creates an account and places their first order.";
                    showRules(getActivity(), rules);
                } else {
                    AppUtils.openLoginScreen(getActivity());
                }
                break;
        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The marquee flips only between onStart and onStop.
        binding.topAdMarqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.topAdMarqueeView.stopFlipping();
    }

    /**
     * Keeps the "discount" string, copies it into SysApplication.deviceId for the sheet, mail and
     * rules text, and styles the two rate labels. A missing key or malformed JSON changes nothing;
     * the value must be a JSON string because of the cast.
     */
    public void parseDiscount(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("discount")) {
                this.discount = (String) jsonObject.get("discount");
                SysApplication.deviceId = discount;

                // Span offsets are fixed. "YOU'LL GET" is 10 chars, so "12%" gives "YOU'LL
                // GET12%REBATE" and 10..13 marks "12%". A shorter value such as "5%" puts the blue
                // bold span over "5%R", and 0..9 blackens "YOU'LL GE".
                String content = "YOU'LL GET" + discount + "REBATE";
                String content2 = "YOUR FRIEND GET" + discount + "OFF";
                SpannableStringBuilder style = new SpannableStringBuilder(content);
                style.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//左闭右开[)
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#4181FF")), 10, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//左闭右开[)
                style.setSpan(new StyleSpan(Typeface.BOLD), 10, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.youRateText.setText(style);

                SpannableStringBuilder style2 = new SpannableStringBuilder(content2);
                // "YOUR FRIEND GET" is 15 chars, so 15..18 marks the first three discount
                // characters, and 0..14 blackens everything before its final T.
                style2.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//左闭右开[)
                style2.setSpan(new StyleSpan(Typeface.BOLD), 15, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style2.setSpan(new ForegroundColorSpan(Color.parseColor("#4181FF")), 15, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//左闭右开[)

                binding.yourFriendRateText.setText(style2);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parsing rules for the "link" key. A link set while a sheet is open is used by that
     * sheet's buttons.
     */
    public void parseLink(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("link")) {
                this.link = (String) jsonObject.get("link");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void onRequestFinished(String failedMsg) {
        // Only stops the spinner; failedMsg is not shown.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Stops the spinner, then rebuilds the marquee list and skips null or empty content. If
     * nothing is left, the marquee is hidden; otherwise it is shown and restarted.
     */
    public void showNotifications(List<ReferralNotificationBean> notificationBeans) {
        binding.swipeRefreshLayout.setRefreshing(false);

        notifications.clear();
        for (ReferralNotificationBean bean : notificationBeans) {
            String content = bean.getContent();
            if (!TextUtils.isEmpty(content)) {
                notifications.add(content);
            }
        }
        if (notifications.size() == 0) {
            binding.topAdMarqueeView.setVisibility(View.GONE);
        } else {
            binding.topAdMarqueeView.setVisibility(View.VISIBLE);
            binding.topAdMarqueeView.startWithList(notifications);
        }
    }

    public void showReward(MyRewardBean rewardBean) {
        // A null bean leaves the bound reward data as it was.
        if (rewardBean != null) {
            binding.setBean(rewardBean);
        }
    }

}
