/*
 * Holds the views of the cellular item layout, namely a container, two RelativeLayout rows, two
 * label TextViews, two EditTexts and a PasswdInputView, plus one bindable DeviceNetBean. It also
 * supplies static factories that inflate that layout or bind an existing view to it. setDeviceNet
 * is abstract, so storing the bean and updating views is left to a subclass, and getDeviceNet
 * returns whatever that subclass stored.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.DeviceNetBean;
import com.dorredor.boosterus.widget.PasswdInputView;

abstract public class LayoutCellularItemBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once by the constructor from the views the subclass
     * maps.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText pwdInput;

    @NonNull
    public final PasswdInputView passwdInput;

    @NonNull
    public final RelativeLayout layoutFirst;

    @NonNull
    public final RelativeLayout layoutSecond;

    @NonNull
    public final TextView labelFirst;

    @NonNull
    public final TextView labelSecond;

    /**
     * Null until a subclass's setDeviceNet stores a value.
     */
    @Bindable
    protected DeviceNetBean mDeviceNet;

    /**
     * _localFieldCount is the number of observed variables the subclass registers and goes
     * straight to ViewDataBinding.
     */
    protected LayoutCellularItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, EditText nameInput, EditText pwdInput, PasswdInputView passwdInput
        , RelativeLayout layoutFirst, RelativeLayout layoutSecond, TextView labelFirst, TextView labelSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nameInput = nameInput;
        this.pwdInput = pwdInput;
        this.passwdInput = passwdInput;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
    }
    public abstract void setDeviceNet(@Nullable DeviceNetBean deviceNet);
    @Nullable
    public DeviceNetBean getDeviceNet() {
        return mDeviceNet;
    }

    @Deprecated
    @NonNull
    public static LayoutCellularItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false inflates the layout detached; the caller must attach
        // the root view.
        return (LayoutCellularItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cellular_item, null, false, component);
    }

    @NonNull
    public static LayoutCellularItemBinding inflateView(@NonNull LayoutInflater inflater) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent().
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCellularItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutCellularItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cellular_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCellularItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCellularItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the binding to this type.
        return (LayoutCellularItemBinding)bind(component, view, R.layout.layout_cellular_item);
    }

    public static LayoutCellularItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
