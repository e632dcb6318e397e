/*
 * Declares the view references and model slot for the activity_add_device_by_s_n_step layout, plus
 * static factories that inflate or bind that layout and return the typed binding. Each factory
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart. Subclasses supply setModel and the binding logic.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityAddDeviceBySNStepBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText snEditText;
    @NonNull
    public final TopTitleView topTitleView;
    @NonNull
    public final TextView notiMsgText;
    @NonNull
    public final TextView snLabel;
    @NonNull
    public final TextView warnText;
    /**
     * Kept here so getModel works on the abstract type; the subclass setModel assigns it and
     * registers for its changes.
     */
    @Bindable
    protected CommonDataModel mModel;
    /**
     * Views arrive already cast from the bindings array, and _localFieldCount tells the base class
     * how many observed slots to reserve.
     */
    protected ActivityAddDeviceBySNStepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , EditText snEditText
        , TopTitleView topTitleView
        , TextView notiMsgText
        , TextView snLabel
        , TextView warnText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.snEditText = snEditText;
        this.topTitleView = topTitleView;
        this.notiMsgText = notiMsgText;
        this.snLabel = snLabel;
        this.warnText = warnText;
    }
    public abstract void setModel(@Nullable CommonDataModel Model);
    @Nullable
    public CommonDataModel getModel() {
        return mModel;
    }
    /**
     * attachToRoot has its usual LayoutInflater meaning, and root may be null.
     */
    @NonNull
    public static ActivityAddDeviceBySNStepBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddDeviceBySNStepBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddDeviceBySNStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_device_by_s_n_step, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static ActivityAddDeviceBySNStepBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddDeviceBySNStepBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAddDeviceBySNStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_device_by_s_n_step, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityAddDeviceBySNStepBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddDeviceBySNStepBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ActivityAddDeviceBySNStepBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_device_by_s_n_step);
    }
}
