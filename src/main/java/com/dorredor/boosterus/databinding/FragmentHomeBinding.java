/*
 * Declares the typed binding for the home layout: thirteen view fields handed in by the subclass,
 * and a bindable presenter that handles clicks. Static factories inflate the layout or bind a view
 * already inflated from it; the short forms add the default binding component and forward to the
 * deprecated forms, which pass the layout id to the data binding library and cast the result.
 * getHandler reads the presenter, and setHandler is abstract so the subclass can store it, flag a
 * rebind and notify observers.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.HomeFragmentPresenter;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout alarmLayout;
    @NonNull
    public final LinearLayout mapOneLayout;
    @NonNull
    public final LinearLayout mapTwoLayout;
    @NonNull
    public final LinearLayout navLayout;
    @NonNull
    public final LinearLayout deviceLayout;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final RelativeLayout mapLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView alarmNumberView;
    @NonNull
    public final TextView deviceMapView;
    @NonNull
    public final TextView offlineNumberView;
    @NonNull
    public final TextView onlineNumberView;
    @NonNull
    public final TextView shareView;
    @Bindable
    protected HomeFragmentPresenter handler;

    /**
     * Views land in fields purely by parameter position, so this order must match the order of the
     * subclass's casts, or views end up in the wrong fields.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout alarmLayout, LinearLayout mapOneLayout, LinearLayout mapTwoLayout,
                                  LinearLayout navLayout, LinearLayout deviceLayout, LinearLayout shareLayout,
                                  RelativeLayout mapLayout, SwipeRefreshLayout refreshLayout, TextView alarmNumberView,
                                  TextView deviceMapView, TextView offlineNumberView, TextView onlineNumberView, TextView shareView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmLayout = alarmLayout;
        this.mapOneLayout = mapOneLayout;
        this.mapTwoLayout = mapTwoLayout;
        this.navLayout = navLayout;
        this.deviceLayout = deviceLayout;
        this.shareLayout = shareLayout;
        this.mapLayout = mapLayout;
        this.refreshLayout = refreshLayout;
        this.alarmNumberView = alarmNumberView;
        this.deviceMapView = deviceMapView;
        this.offlineNumberView = offlineNumberView;
        this.onlineNumberView = onlineNumberView;
        this.shareView = shareView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the deprecated two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent,
                                                        @Nullable Object bindingComponent) {
        // With attachToParent true the root is added to parent at once; with a null parent the
        // caller attaches it later.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view,
                                           @Nullable Object bindingComponent) {
        // The layout id tells the library which binding type the view belongs to; the result is
        // cast to this class.
        return (FragmentHomeBinding) bind(bindingComponent, view, R.layout.fragment_home);
    }

    @Nullable
    public HomeFragmentPresenter getHandler() {
        // Returns null until a presenter has been set; reading it does not trigger a rebind.
        return handler;
    }

    /**
     * An implementation must mark the binding dirty and request a rebind, because the click
     * listeners are only refreshed during executeBindings.
     */
    public abstract void setHandler(@Nullable HomeFragmentPresenter handler);
}
