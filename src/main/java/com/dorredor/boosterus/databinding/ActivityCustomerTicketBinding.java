/*
 * Declares the binding for the customer-ticket layout. It holds a PullToRefreshRecyclerView for
 * tickets and the title bar as final fields set once by the constructor. The static helpers
 * inflate activity_customer_ticket or bind a root that is already inflated. The forms without a
 * component argument forward DataBindingUtil's default component to the component-taking forms,
 * which call inflateInternal or bind and cast the result to this type.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;

public abstract class ActivityCustomerTicketBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A subclass must pass the ticket list first and the title bar second.
     */
    protected ActivityCustomerTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.chad.library.PullToRefreshRecyclerView ticketList
        , com.dorredor.boosterus.widget.TopTitleView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ticketList = ticketList;
        this.titleView = titleView;
    }

    // Inflated views
    @NonNull
    public final com.chad.library.PullToRefreshRecyclerView ticketList;
    @NonNull
    public final com.dorredor.boosterus.widget.TopTitleView titleView;

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityCustomerTicketBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true, the root is also added to the given parent.
     */
    @NonNull
    public static ActivityCustomerTicketBinding inflateViewInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewInGroupWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from activity_customer_ticket instead of inflating one.
     */
    public static ActivityCustomerTicketBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * The cast holds because the layout id is fixed to this screen.
     */
    @NonNull
    @Deprecated
    public static ActivityCustomerTicketBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        return (ActivityCustomerTicketBinding)inflateInternal(inflater, R.layout.activity_customer_ticket, parent, attachToParent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityCustomerTicketBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCustomerTicketBinding)inflateInternal(inflater, R.layout.activity_customer_ticket, null, false, bindingComponent);
    }

    /**
     * Binds through the fixed layout id and casts the result.
     */
    @Deprecated
    public static ActivityCustomerTicketBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCustomerTicketBinding)bind(bindingComponent, view, R.layout.activity_customer_ticket);
    }
}
