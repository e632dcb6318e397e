/*
 * Gives typed access to the views of the layout_link_url layout: an edit field and two text views,
 * set once in the constructor and final afterwards. The static inflate overloads build a new view
 * tree from that layout, and the bind overloads wrap a view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil's default component on to the
 * deprecated overload that takes one, and that overload lets ViewDataBinding do the work. The
 * result is then cast back to this type.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public abstract class LayoutLinkUrlBinding extends ViewDataBinding {
    @NonNull
    public final EditText etLinks;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvUrlTitle;

    /**
     * Takes views that a subclass has already located and passes the binding component, root and
     * local field count up to ViewDataBinding.
     */
    protected LayoutLinkUrlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etLinks
        , TextView tvCancel
        , TextView tvUrlTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etLinks = etLinks;
        this.tvCancel = tvCancel;
        this.tvUrlTitle = tvUrlTitle;
    }
    @NonNull
    public static LayoutLinkUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutLinkUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLinkUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutLinkUrlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_link_url, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutLinkUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach set to false returns the new tree detached, so the caller must
        // add it to a parent itself.
        return (LayoutLinkUrlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_link_url, null, false, bindingComponent);
    }
    public static LayoutLinkUrlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLinkUrlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Checks the given view against this layout and returns a binding over the views it
        // already holds; nothing new is inflated.
        return (LayoutLinkUrlBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_link_url);
    }
}
