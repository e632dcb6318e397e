/*
 * Abstract binding for the im_message_faq layout that exposes its root LinearLayout. It offers
 * static factories that either inflate that layout or bind an existing view to it. Each factory
 * without a component argument passes DataBindingUtil's default component to the variant that
 * takes one. The inflating variants end in ViewDataBinding.inflateInternal with the layout id.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public abstract class ImMessageFaqBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * _localFieldCount is the number of observable fields the concrete subclass tracks; the faq
     * implementation passes 0.
     */
    protected ImMessageFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    @NonNull
    public static ImMessageFaqBinding inflateFromInflater(
            @NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImMessageFaqBinding inflateWithGroup(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImMessageFaqBinding inflateWithGroupAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ImMessageFaqBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_message_faq, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ImMessageFaqBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is inflated without parent layout params and is not
        // attached.
        return (ImMessageFaqBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_message_faq, null, false, bindingComponent);
    }

    public static ImMessageFaqBinding bindFromView(@NonNull View view) {
        return bindFromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImMessageFaqBinding bindFromViewWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must have been inflated from im_message_faq, since bind resolves the binding by
        // that layout id.
        return (ImMessageFaqBinding)bind(bindingComponent, view, R.layout.im_message_faq);
    }
}
