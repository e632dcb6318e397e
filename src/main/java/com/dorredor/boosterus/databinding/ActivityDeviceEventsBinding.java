/*
 * Abstract binding for the device events layout. It holds the drawer, the included event
 * navigation binding, the pull-to-refresh list and the top title, plus two bindable variables
 * whose setters a concrete subclass supplies. The static inflate and bind methods create the
 * binding or attach it to a view through ViewDataBinding using R.layout.activity_device_events,
 * and fall back to the default binding component when none is given.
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.chad.library.PullToRefreshRecyclerView;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DateFilterPresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityDeviceEventsBinding extends ViewDataBinding {

    /**
     * Returned by the getters below; only the subclass setters assign these fields.
     */
    @Bindable
    protected DateFilterPresenter mPresenter;
    @Bindable
    protected CommonDataModel mCommonDataModel;

    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * Binding of an included layout, so that layout's own views are reached through this field.
     */
    @NonNull
    public final LayoutEventNavigationBinding eventNavigation;

    @NonNull
    public final PullToRefreshRecyclerView recyclerView;

    @NonNull
    public final TopTitleView topTitle;

    /**
     * Called by the generated subclass with the views already located; _localFieldCount is the
     * number of observable fields that subclass tracks.
     */
    protected ActivityDeviceEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   DrawerLayout drawerLayout, LayoutEventNavigationBinding eventNavigation,
                                          PullToRefreshRecyclerView recyclerView, TopTitleView topTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.eventNavigation = eventNavigation;
        this.recyclerView = recyclerView;
        this.topTitle = topTitle;
    }

    /**
     * Implemented by the generated subclass, which stores the presenter and marks the binding
     * dirty.
     */
    public abstract void setPresenter(@Nullable DateFilterPresenter presenter);

    @Nullable
    public DateFilterPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setCommonDataModel(@Nullable CommonDataModel commonDataModel);

    @Nullable
    public CommonDataModel getCommonDataModel() {
        return mCommonDataModel;
    }

    @NonNull
    public static ActivityDeviceEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDeviceEventsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_events, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeviceEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so nothing is attached and the layout params of the parent are
        // not applied.
        return (ActivityDeviceEventsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_events, null, false, bindingComponent);
    }

    public static ActivityDeviceEventsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceEventsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the layout id tells ViewDataBinding which binding
        // class to build.
        return (ActivityDeviceEventsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_device_events);
    }
}
