/*
 * Declares the binding for one item layout: seven TextViews (band, earfcn, pci, rsrp, rsrq, signal
 * and sinr) and the LTEInfo they display. A subclass supplies setInfo and the binding logic. The
 * static inflate and bind methods create an instance from, or attach one to, the item layout,
 * defaulting to DataBindingUtil's default component.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.bean.LTEInfo;

public abstract class LayoutNearestNineInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView bandText;
    @NonNull
    public final TextView earfcnText;
    @NonNull
    public final TextView pciText;
    @NonNull
    public final TextView rsrpText;
    @NonNull
    public final TextView rsrqText;
    @NonNull
    public final TextView signalText;
    @NonNull
    public final TextView sinrText;
    @Bindable
    protected LTEInfo mInfo;

    /**
     * _localFieldCount is the number of observable fields the subclass will register. The seven
     * views are handed in by the subclass after mapping the layout.
     */
    protected LayoutNearestNineInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bandText,
        TextView earfcnText, TextView pciText, TextView rsrpText, TextView rsrqText, TextView signalText,
        TextView sinrText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bandText = bandText;
        this.earfcnText = earfcnText;
        this.pciText = pciText;
        this.rsrpText = rsrpText;
        this.rsrqText = rsrqText;
        this.signalText = signalText;
        this.sinrText = sinrText;
    }

    /**
     * Each implementation decides how a null info is shown; the parent binding passes null for
     * list positions with no entry.
     */
    public abstract void setInfo(@Nullable LTEInfo info);

    @Nullable
    public LTEInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static LayoutNearestNineInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Overloads without a component fill in DataBindingUtil's default component and end in
        // inflateInternal with the item layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNearestNineInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNearestNineInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutNearestNineInfoItemBinding>inflateInternal(inflater, com.dorredor.boosterus.R.layout.layout_nearest_nine_info_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutNearestNineInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and with attachToRoot false, so the caller must add the root
        // view itself.
        return ViewDataBinding.<LayoutNearestNineInfoItemBinding>inflateInternal(inflater, com.dorredor.boosterus.R.layout.layout_nearest_nine_info_item, null, false, component);
    }

    public static LayoutNearestNineInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNearestNineInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_nearest_nine_info_item; bind looks up
        // or creates the binding for that existing view instead of inflating a new one.
        return (LayoutNearestNineInfoItemBinding)bind(component, view, com.dorredor.boosterus.R.layout.layout_nearest_nine_info_item);
    }
}
