/*
 * Declares the binding for the activity_create_address layout. It holds a title view field and two
 * bindable variables, a CommonDataModel and a CreateAddressPresenter, plus static factories that
 * inflate or bind that layout. The setters are abstract so the generated Impl can register
 * observers, set dirty bits and schedule a rebind; the getters return the last value set.
 * Factories without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts, which call inflateInternal or bind with this layout id.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.CreateAddressPresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityCreateAddressBinding extends ViewDataBinding {
    @NonNull
    public final TopTitleView titleView;

    /**
     * The Impl reads this when it rebinds the text field and when the button is clicked; null is
     * allowed and leaves the field empty.
     */
    @Bindable
    protected CommonDataModel dataModel;

    /**
     * The Impl reads this at click time to start the address search; while it is null, clicks do
     * nothing.
     */
    @Bindable
    protected CreateAddressPresenter addressEditor;

    protected ActivityCreateAddressBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TopTitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setDataModel(@Nullable CommonDataModel dataModel);

    @Nullable
    public CommonDataModel getDataModel() {
        return dataModel;
    }

    public abstract void setAddressEditor(@Nullable CreateAddressPresenter addressEditor);

    @Nullable
    public CreateAddressPresenter getAddressEditor() {
        return addressEditor;
    }

    @Deprecated
    @NonNull
    public static ActivityCreateAddressBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateAddressBinding>inflateInternal(inflater, R.layout.activity_create_address, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreateAddressBinding inflateWithComponentNoGroup(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateAddressBinding>inflateInternal(inflater, R.layout.activity_create_address, null, false, component);
    }

    @NonNull
    public static ActivityCreateAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponentNoGroup(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateAddressBinding bindWithComponent(@NonNull View root,
            @Nullable Object component) {
        // The cast assumes root was inflated from activity_create_address.
        return (ActivityCreateAddressBinding)bind(component, root, R.layout.activity_create_address);
    }

    public static ActivityCreateAddressBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
}
