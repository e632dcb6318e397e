/*
 * Declares the binding for the tag-list filter layout. It holds the flow layout, title bar and
 * filter text view as final fields set once by the constructor. The static helpers inflate
 * activity_customer_tag_list_filter or bind a root that is already inflated. Each form without a
 * component argument forwards DataBindingUtil's default component to the component-taking form,
 * which casts the result to this type.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityCustomerTagListFilterBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A subclass must supply the views positionally in this order: flow layout, title, filter
     * text.
     */
    protected ActivityCustomerTagListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorredor.boosterus.widget.Flowlayout flowLayout
        , com.dorredor.boosterus.widget.TopTitleView titleView
        , android.widget.TextView filterText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.titleView = titleView;
        this.filterText = filterText;
    }

    // Inflated views
    @NonNull
    public final com.dorredor.boosterus.widget.Flowlayout flowLayout;
    @NonNull
    public final com.dorredor.boosterus.widget.TopTitleView titleView;
    @NonNull
    public final android.widget.TextView filterText;

    /**
     * Inflates with no parent and without attaching, so the caller must add the root to a
     * hierarchy.
     */
    @NonNull
    public static ActivityCustomerTagListFilterBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true, the root is also added to the given parent.
     */
    @NonNull
    public static ActivityCustomerTagListFilterBinding inflateViewInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewInGroupWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_customer_tag_list_filter; it does not inflate
     * anything.
     */
    public static ActivityCustomerTagListFilterBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * The cast holds because the layout id is fixed to this screen's layout.
     */
    @NonNull
    @Deprecated
    public static ActivityCustomerTagListFilterBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        return (ActivityCustomerTagListFilterBinding)inflateInternal(inflater, com.dorredor.boosterus.R.layout.activity_customer_tag_list_filter, parent, attachToParent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityCustomerTagListFilterBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCustomerTagListFilterBinding)inflateInternal(inflater, com.dorredor.boosterus.R.layout.activity_customer_tag_list_filter, null, false, bindingComponent);
    }

    /**
     * Binds through the fixed layout id and casts the general binding that comes back.
     */
    @Deprecated
    public static ActivityCustomerTagListFilterBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCustomerTagListFilterBinding)bind(bindingComponent, view, com.dorredor.boosterus.R.layout.activity_customer_tag_list_filter);
    }
}
