/*
 * Declares the referral fragment's binding: twenty-three public view fields for the
 * fragment_referral layout plus a bindable MyRewardBean. Static factories inflate the layout or
 * bind an existing view and cast the result to this type. Subclasses supply the views through the
 * constructor in a fixed parameter order and implement setBean. Factories without a component
 * argument delegate to the ones that take one, passing the default component.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.MyRewardBean;
import com.dorredor.boosterus.widget.MySwipeRefreshLayout;
import com.dorredor.boosterus.widget.TopTitleView;
import com.dorredor.boosterus.widget.marqueeview.MarqueeView;

/**
 * The fields are public and final, so callers reach views directly instead of through
 * findViewById, and the fields can't be reassigned.
 */
public abstract class FragmentReferralBinding extends ViewDataBinding {
    @NonNull
    public final Button shareButton;
    @NonNull
    public final Button withdrawButton;
    @NonNull
    public final ConstraintLayout myRewardsLayout;
    @NonNull
    public final ConstraintLayout referStepLayout;
    @NonNull
    public final ImageView rebateImage;
    @NonNull
    public final ImageView referShareImage;
    @NonNull
    public final ImageView referShareStep2Image;
    @NonNull
    public final ImageView referShareStep3Image;
    @NonNull
    public final MySwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TopTitleView topTitleView;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView moreDetailText;
    @NonNull
    public final TextView myRewardsTitleText;
    @NonNull
    public final TextView referShareStep1Text;
    @NonNull
    public final TextView referShareStep2Text;
    @NonNull
    public final TextView referShareStep3Text;
    @NonNull
    public final TextView shareItemText;
    @NonNull
    public final TextView stepTitleText;
    @NonNull
    public final MarqueeView topAdMarqueeView;
    @NonNull
    public final TextView withdrawalHistoryText;
    @NonNull
    public final TextView youRateText;
    @NonNull
    public final TextView yourFriendRateText;
    @NonNull
    public final View divider;
    @Bindable
    protected MyRewardBean mBean;
    public abstract void setBean(@Nullable MyRewardBean Bean);
    /**
     * Returns mBean as last stored, or null if nothing was set.
     */
    @Nullable
    public MyRewardBean getBean() {
        return mBean;
    }

    /**
     * Each view argument is stored as is in its matching final field; since many arguments share a
     * type, a swap in the caller's order still compiles but wires the wrong view.
     */
    protected FragmentReferralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button shareButton, Button withdrawButton
        , ConstraintLayout myRewardsLayout, ConstraintLayout referStepLayout
        , ImageView rebateImage, ImageView referShareImage
        , ImageView referShareStep2Image, ImageView referShareStep3Image
        , MySwipeRefreshLayout swipeRefreshLayout, TopTitleView topTitleView, TextView balanceText
        , TextView moreDetailText, TextView myRewardsTitleText, TextView referShareStep1Text
        , TextView referShareStep2Text, TextView referShareStep3Text, TextView shareItemText
        , TextView stepTitleText, MarqueeView topAdMarqueeView, TextView withdrawalHistoryText
        , TextView youRateText, TextView yourFriendRateText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareButton = shareButton;
        this.withdrawButton = withdrawButton;
        this.myRewardsLayout = myRewardsLayout;
        this.referStepLayout = referStepLayout;
        this.rebateImage = rebateImage;
        this.referShareImage = referShareImage;
        this.referShareStep2Image = referShareStep2Image;
        this.referShareStep3Image = referShareStep3Image;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.topTitleView = topTitleView;
        this.balanceText = balanceText;
        this.moreDetailText = moreDetailText;
        this.myRewardsTitleText = myRewardsTitleText;
        this.referShareStep1Text = referShareStep1Text;
        this.referShareStep2Text = referShareStep2Text;
        this.referShareStep3Text = referShareStep3Text;
        this.shareItemText = shareItemText;
        this.stepTitleText = stepTitleText;
        this.topAdMarqueeView = topAdMarqueeView;
        this.withdrawalHistoryText = withdrawalHistoryText;
        this.youRateText = youRateText;
        this.yourFriendRateText = yourFriendRateText;
        this.divider = divider;
    }

    @Deprecated
    @NonNull
    public static FragmentReferralBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable java.lang.Object component) {
        // Passes a null parent and attachToRoot false, so the returned root has no layout params
        // from a parent and must be added by the caller.
        return (FragmentReferralBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_referral, null, false, component);
    }
    @NonNull
    public static FragmentReferralBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Same as inflateWithComponent, using DataBindingUtil's default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentReferralBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates fragment_referral into root when attachToRoot is true; otherwise root only
        // supplies layout params, as with LayoutInflater.
        return (FragmentReferralBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_referral, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReferralBinding inflateWithGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that passes the default component along with root and attachToRoot.
        return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReferralBinding bindViewWithComponent(@NonNull View view,
            @Nullable java.lang.Object component) {
        // Creates the binding for a view already inflated from fragment_referral.
        return (FragmentReferralBinding)bind(component, view, com.dorredor.boosterus.R.layout.fragment_referral);
    }
    public static FragmentReferralBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
