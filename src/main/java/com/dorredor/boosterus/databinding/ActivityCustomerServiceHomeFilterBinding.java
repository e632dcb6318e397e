/*
 * Holds the view references for the customer service home filter screen: seven spinners, two text
 * views and a title view. It also provides the static entry points that create or attach them. The
 * inflate overloads inflate the activity_customer_service_home_filter layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from that layout.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityCustomerServiceHomeFilterBinding extends ViewDataBinding {
    @NonNull
    public final Spinner spinnerAssignee;
    @NonNull
    public final Spinner spinnerCategory;
    @NonNull
    public final Spinner spinnerPriority;
    @NonNull
    public final Spinner spinnerSort;
    @NonNull
    public final Spinner spinnerStatus;
    @NonNull
    public final Spinner spinnerTime;
    @NonNull
    public final Spinner spinnerType;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TopTitleView titleView;

    /**
     * Views are assigned by parameter name, not by position: titleView comes before emptyText and
     * resultText in the parameter list but is stored last. _localFieldCount tells the base class
     * how many observable slots to track.
     */
    protected ActivityCustomerServiceHomeFilterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Spinner spinnerAssignee, Spinner spinnerCategory,
        Spinner spinnerPriority, Spinner spinnerSort, Spinner spinnerStatus,
        Spinner spinnerTime, Spinner spinnerType, TopTitleView titleView, TextView emptyText,
        TextView resultText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinnerAssignee = spinnerAssignee;
        this.spinnerCategory = spinnerCategory;
        this.spinnerPriority = spinnerPriority;
        this.spinnerSort = spinnerSort;
        this.spinnerStatus = spinnerStatus;
        this.spinnerTime = spinnerTime;
        this.spinnerType = spinnerType;
        this.emptyText = emptyText;
        this.resultText = resultText;
        this.titleView = titleView;
    }

    @NonNull
    public static ActivityCustomerServiceHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container's layout params are applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCustomerServiceHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false creates the view detached.
        return ViewDataBinding.<ActivityCustomerServiceHomeFilterBinding>inflateInternal(inflater, R.layout.activity_customer_service_home_filter, null, false, component);
    }

    @NonNull
    public static ActivityCustomerServiceHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCustomerServiceHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding.<ActivityCustomerServiceHomeFilterBinding>inflateInternal(inflater, R.layout.activity_customer_service_home_filter, root, attachToRoot, component);
    }

    public static ActivityCustomerServiceHomeFilterBinding bind(@NonNull View view) {
        // Delegates with the default component, for a view already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomerServiceHomeFilterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the framework which binding to build for the view, and the result is
        // cast to this type.
        return (ActivityCustomerServiceHomeFilterBinding)bind(component, view, R.layout.activity_customer_service_home_filter);
    }
}
