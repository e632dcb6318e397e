/*
 * Declares the views and bindable variables of the bands dashboard layout, together with static
 * factories that inflate it or bind an existing view to it. The views are final fields set once by
 * the constructor. The three setters are abstract, so storing values and updating the views falls
 * to LayoutBandsDashboardListBindingImpl. Each factory routes through ViewDataBinding with the
 * layout id and casts the binding it gets back to this type.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;

abstract public class LayoutBandsDashboardListBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once from the views the subclass maps and never changes
     * afterwards.
     */
    @NonNull
    public final ImageView refreshIcon;

    @NonNull
    public final RelativeLayout rescanLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RecyclerView radioFrequencyList;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView rfTitleText;

    @NonNull
    public final RelativeLayout bandsHeaderLayout;

    @NonNull
    public final FrameLayout bandsContentLayout;

    @NonNull
    public final LinearLayout bandsFooterLayout;

    /**
     * The bindable fields hold whatever the subclass setters store; each getter returns its field
     * as is, null until the matching setter runs.
     */
    @Bindable
    protected ObservableList<DeviceModelConfigBean.BandsBean.RowsBean> mBandRows;

    @Bindable
    protected DeviceDetailBean mDeviceDetail;

    @Bindable
    protected DeviceDetailPresenter mHandler;

    /**
     * _localFieldCount tells ViewDataBinding how many observed variables the subclass will
     * register; it is passed through unchanged.
     */
    protected LayoutBandsDashboardListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView refreshIcon, RelativeLayout rescanLayout, RelativeLayout contentLayout, RecyclerView radioFrequencyList
        , TextView leftText, TextView rightText, TextView rfTitleText
        , RelativeLayout bandsHeaderLayout, FrameLayout bandsContentLayout, LinearLayout bandsFooterLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshIcon = refreshIcon;
        this.rescanLayout = rescanLayout;
        this.contentLayout = contentLayout;
        this.radioFrequencyList = radioFrequencyList;
        this.leftText = leftText;
        this.rightText = rightText;
        this.rfTitleText = rfTitleText;
        this.bandsHeaderLayout = bandsHeaderLayout;
        this.bandsContentLayout = bandsContentLayout;
        this.bandsFooterLayout = bandsFooterLayout;
    }
    /**
     * Each setter is left to the subclass, which decides whether the value is observed and which
     * views it affects.
     */
    public abstract void setBandRows(@Nullable ObservableList<DeviceModelConfigBean.BandsBean.RowsBean> bandRows);
    @Nullable
    public ObservableList<DeviceModelConfigBean.BandsBean.RowsBean> getBandRows() {
        return mBandRows;
    }

    public abstract void setDeviceDetail(@Nullable DeviceDetailBean deviceDetail);
    @Nullable
    public DeviceDetailBean getDeviceDetail() {
        return mDeviceDetail;
    }

    public abstract void setHandler(@Nullable DeviceDetailPresenter Handler);
    @Nullable
    public DeviceDetailPresenter getHandler() {
        return mHandler;
    }

    @Deprecated
    @NonNull
    public static LayoutBandsDashboardListBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false inflates the layout detached; the caller must add
        // the root view to a parent.
        return (LayoutBandsDashboardListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bands_dashboard_list, null, false, component);
    }

    @NonNull
    public static LayoutBandsDashboardListBinding inflateView(@NonNull LayoutInflater inflater) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
        // deprecated ones.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBandsDashboardListBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutBandsDashboardListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bands_dashboard_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBandsDashboardListBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBandsDashboardListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the returned binding to this
        // type.
        return (LayoutBandsDashboardListBinding)bind(component, view, R.layout.layout_bands_dashboard_list);
    }

    public static LayoutBandsDashboardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
