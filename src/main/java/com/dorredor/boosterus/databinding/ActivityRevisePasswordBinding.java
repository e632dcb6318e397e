/*
 * Declares the views and the two bindable variables of the activity_revise_password layout, along
 * with the static factories that inflate or bind it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, and those cast
 * the binding that ViewDataBinding returns to this type. A concrete subclass supplies setActivity
 * and setModel.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.user.RevisePasswordActivity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.PasswdInputView;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityRevisePasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final PasswdInputView oldPasswordInput;
    @NonNull
    public final PasswdInputView newPasswordInput;
    @NonNull
    public final PasswdInputView repeatPasswordInput;
    @NonNull
    public final TopTitleView titleView;
    @NonNull
    public final TextView tipView;
    /**
     * Both variables are stored by the subclass setters; the getters return them as stored, null
     * until set.
     */
    @Bindable
    protected RevisePasswordActivity activity;
    @Bindable
    protected CommonDataModel model;

    protected ActivityRevisePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , PasswdInputView oldPasswordInput
        , PasswdInputView newPasswordInput
        , PasswdInputView repeatPasswordInput
        , TopTitleView titleView
        , TextView tipView
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.repeatPasswordInput = repeatPasswordInput;
        this.titleView = titleView;
        this.tipView = tipView;
    }

    public abstract void setActivity(@Nullable RevisePasswordActivity activity);

    @Nullable
    public RevisePasswordActivity getActivity() {
        return activity;
    }

    public abstract void setModel(@Nullable CommonDataModel model);

    @Nullable
    public CommonDataModel getModel() {
        return model;
    }

    @NonNull
    public static ActivityRevisePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflated view gets layout parameters from root but is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRevisePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRevisePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_revise_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRevisePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRevisePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view is not attached and gets no parent layout
        // parameters.
        return (ActivityRevisePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_revise_password, null, false, bindingComponent);
    }
    public static ActivityRevisePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRevisePasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_revise_password rather than inflating a new
        // one.
        return (ActivityRevisePasswordBinding)bind(bindingComponent, view, R.layout.activity_revise_password);
    }
}
