/*
 * Declares the view fields and bindable variables for the second registration screen's layout,
 * together with the static entry points that inflate or bind it. Every inflate and bind variant
 * resolves to R.layout.activity_register_step2, using the default component when none is given.
 * The subclass ActivityRegisterStep2BindingImpl supplies setActivity, setModel and the logic that
 * keeps the views up to date.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.user.RegisterMobileStep2Activity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

/**
 * Holds the layout's views, which the subclass passes in after locating them; each is final and
 * annotated non-null.
 */
public abstract class ActivityRegisterStep2Binding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final LinearLayout llRegister;
    @NonNull
    public final TopTitleView topTitleview;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvStepHint;
    @NonNull
    public final TextView tvUserAgreement;
    /**
     * Variables read through getActivity and getModel; the subclass setters assign them and mark
     * the matching dirty bits.
     */
    @Bindable
    protected RegisterMobileStep2Activity mActivity;
    @Bindable
    protected CommonDataModel mModel;

    protected ActivityRegisterStep2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit
        , CheckBox cbAgree
        , LinearLayout llRegister
        , TopTitleView topTitleview
        , TextView tvHint
        , TextView tvStepHint
        , TextView tvUserAgreement
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cbAgree = cbAgree;
        this.llRegister = llRegister;
        this.topTitleview = topTitleview;
        this.tvHint = tvHint;
        this.tvStepHint = tvStepHint;
        this.tvUserAgreement = tvUserAgreement;
    }
    /**
     * The implementation stores the activity and schedules a rebind, and it accepts null.
     */
    public abstract void setActivity(@Nullable RegisterMobileStep2Activity Activity);

    @Nullable
    public RegisterMobileStep2Activity getActivity() {
        return mActivity;
    }

    public abstract void setModel(@Nullable CommonDataModel Model);

    @Nullable
    public CommonDataModel getModel() {
        return mModel;
    }

    /**
     * Inflates the layout and returns its binding; with attachToRoot true the new views are added
     * to root.
     */
    @NonNull
    public static ActivityRegisterStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRegisterStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterStep2Binding>inflateInternal(inflater, R.layout.activity_register_step2, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the result is not attached to any view group.
     */
    @NonNull
    public static ActivityRegisterStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRegisterStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterStep2Binding>inflateInternal(inflater, R.layout.activity_register_step2, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout; the cast assumes the view came from
     * activity_register_step2.
     */
    public static ActivityRegisterStep2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterStep2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRegisterStep2Binding)bind(component, view, R.layout.activity_register_step2);
    }
}
