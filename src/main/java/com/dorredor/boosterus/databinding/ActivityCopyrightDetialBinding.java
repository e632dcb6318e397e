/*
 * Declares the view holder for the activity_copyright_detial layout, exposing an error view, a
 * progress bar, a title view and a web view as final fields. Static factories either inflate that
 * layout or bind a root that already exists. Each factory ends in ViewDataBinding.inflateInternal
 * or bind with the same layout id, and the variants without a component argument pass
 * DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so the binding only
 * hands out view references.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityCopyrightDetialBinding extends ViewDataBinding {
    @NonNull
    public final View errorView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TopTitleView topTitleView;

    @NonNull
    public final WebView webview;

    protected ActivityCopyrightDetialBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View errorView, ProgressBar progressBar,
            TopTitleView topTitleView, WebView webview) {
        // _localFieldCount tells the base class how many observable fields the concrete binding
        // tracks; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.topTitleView = topTitleView;
        this.webview = webview;
    }

    @Deprecated
    @NonNull
    public static ActivityCopyrightDetialBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root.
        return ViewDataBinding.<ActivityCopyrightDetialBinding>inflateInternal(inflater, R.layout.activity_copyright_detial, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCopyrightDetialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCopyrightDetialBinding inflateWithComponentNoGroup(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the inflated tree is not attached to any container.
        return ViewDataBinding.<ActivityCopyrightDetialBinding>inflateInternal(inflater, R.layout.activity_copyright_detial, null, false, component);
    }

    @NonNull
    public static ActivityCopyrightDetialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponentNoGroup(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCopyrightDetialBinding bindWithComponent(@NonNull View root,
            @Nullable Object component) {
        // The cast assumes root was inflated from the activity_copyright_detial layout.
        return (ActivityCopyrightDetialBinding)bind(component, root, R.layout.activity_copyright_detial);
    }

    public static ActivityCopyrightDetialBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
}
