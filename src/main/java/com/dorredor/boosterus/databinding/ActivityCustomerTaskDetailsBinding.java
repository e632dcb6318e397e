/*
 * Declares the binding for the task-details layout. It holds a PullToRefreshRecyclerView and the
 * title bar as final fields set once by the constructor. The static helpers inflate
 * activity_customer_task_details, either alone or under a parent, or bind a root that is already
 * inflated. The forms without a component argument pass DataBindingUtil's default component to the
 * deprecated component-taking forms, which call inflateInternal or bind and cast the result to
 * this type.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;

public abstract class ActivityCustomerTaskDetailsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A subclass must pass the list first and the title bar second, in this order.
     */
    protected ActivityCustomerTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.chad.library.PullToRefreshRecyclerView taskList
        , com.dorredor.boosterus.widget.TopTitleView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskList = taskList;
        this.titleView = titleView;
    }

    // Inflated views
    @NonNull
    public final com.chad.library.PullToRefreshRecyclerView taskList;
    @NonNull
    public final com.dorredor.boosterus.widget.TopTitleView titleView;

    /**
     * Inflates with no parent and no attachment; the caller adds the root where it is needed.
     */
    @NonNull
    public static ActivityCustomerTaskDetailsBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * A parent supplies layout parameters, and attachToParent decides whether the root is also
     * added to it.
     */
    @NonNull
    public static ActivityCustomerTaskDetailsBinding inflateViewInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewInGroupWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_customer_task_details without inflating again.
     */
    public static ActivityCustomerTaskDetailsBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * The cast to this type relies on the fixed layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityCustomerTaskDetailsBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        return (ActivityCustomerTaskDetailsBinding)inflateInternal(inflater, R.layout.activity_customer_task_details, parent, attachToParent, bindingComponent);
    }

    /**
     * Matches the grouped form with a null parent and attachToParent false.
     */
    @NonNull
    @Deprecated
    public static ActivityCustomerTaskDetailsBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCustomerTaskDetailsBinding)inflateInternal(inflater, R.layout.activity_customer_task_details, null, false, bindingComponent);
    }

    /**
     * Binds through the fixed layout id and casts the result.
     */
    @Deprecated
    public static ActivityCustomerTaskDetailsBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCustomerTaskDetailsBinding)bind(bindingComponent, view, R.layout.activity_customer_task_details);
    }
}
