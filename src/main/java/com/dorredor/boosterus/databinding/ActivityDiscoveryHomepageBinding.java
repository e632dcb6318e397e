/*
 * Holds typed references to the views of the discovery homepage layout and offers static ways to
 * obtain one. It can inflate R.layout.activity_discovery_homepage or bind a view already inflated
 * from it. The three short factories pass DataBindingUtil's default component to the matching
 * factory that takes a component. That factory calls ViewDataBinding.inflateInternal or bind and
 * casts the result to this type. Subclasses hand every view to the constructor, which stores each
 * in a final public field; no model variables are declared here.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.PullToRefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.CircleImageView;

public abstract class ActivityDiscoveryHomepageBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so it points at the view from that
     * one inflation for the binding's whole life.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ConstraintLayout conFans;
    @NonNull
    public final ConstraintLayout conFocus;
    @NonNull
    public final ConstraintLayout conGroup;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final PullToRefreshRecyclerView rvPersonal;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final TextView tvFansNum;
    @NonNull
    public final TextView tvFocus;
    @NonNull
    public final TextView tvFocusGroup;
    @NonNull
    public final TextView tvFocusGroupNum;
    @NonNull
    public final TextView tvFocusNum;
    @NonNull
    public final TextView tvJoin;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvThumbUpCount;

    /**
     * _localFieldCount tells ViewDataBinding how many observed objects to track, and the homepage
     * subclass passes 0. Views are matched by position. Several TextView and ConstraintLayout
     * parameters sit side by side, so a swap still compiles but stores the wrong view in a field.
     */
    protected ActivityDiscoveryHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
                                               ConstraintLayout conFans, ConstraintLayout conFocus, ConstraintLayout conGroup,
                                               CircleImageView ivHead, ImageView ivSex, PullToRefreshRecyclerView rvPersonal,
                                               SwipeRefreshLayout swipeRefreshLayout, TextView tvFans, TextView tvFansNum,
                                               TextView tvFocus, TextView tvFocusGroup, TextView tvFocusGroupNum, TextView tvFocusNum,
                                               TextView tvJoin, TextView tvName, TextView tvNotice, TextView tvThumbUpCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.conFans = conFans;
        this.conFocus = conFocus;
        this.conGroup = conGroup;
        this.ivHead = ivHead;
        this.ivSex = ivSex;
        this.rvPersonal = rvPersonal;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvFans = tvFans;
        this.tvFansNum = tvFansNum;
        this.tvFocus = tvFocus;
        this.tvFocusGroup = tvFocusGroup;
        this.tvFocusGroupNum = tvFocusGroupNum;
        this.tvFocusNum = tvFocusNum;
        this.tvJoin = tvJoin;
        this.tvName = tvName;
        this.tvNotice = tvNotice;
        this.tvThumbUpCount = tvThumbUpCount;
    }

    /**
     * Inflates against the given parent. With attachToParent false, the parent only supplies
     * layout parameters and the caller adds the root itself, as with LayoutInflater.
     */
    @NonNull
    public static ActivityDiscoveryHomepageBinding inflateViewInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup view,
                                                                      boolean attachToParent) {
        return inflateViewWith(inflater, view, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree that already exists without inflating it again. The view is expected to be
     * the root of an R.layout.activity_discovery_homepage inflation.
     */
    public static ActivityDiscoveryHomepageBinding bindView(@NonNull View view) {
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, so the root has no parent layout parameters until
     * the caller adds it somewhere.
     */
    @NonNull
    public static ActivityDiscoveryHomepageBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as parameter,
     * in case you use @BindingAdapter, @InverseBindingAdapter or @BindingConversion.
     * If you don't use custom DataBindingComponent,
     * you can just call the other get Binding method without the binding component.
     */
    @Deprecated
    @NonNull
    public static ActivityDiscoveryHomepageBinding inflateViewWith(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup view,
                                                                   boolean attachToParent,
                                                                   @Nullable Object component) {
        // The cast relies on the layout id: inflateInternal returns the binding for
        // R.layout.activity_discovery_homepage, which is a subclass of this type.
        return (ActivityDiscoveryHomepageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_discovery_homepage,
                view, attachToParent, component);
    }

    /**
     * This method receives DataBindingComponent instance as parameter,
     * in case you use @BindingAdapter, @InverseBindingAdapter or @BindingConversion.
     * If you don't use custom DataBindingComponent,
     * you can just call the other get Binding method without the binding component.
     */
    @Deprecated
    @NonNull
    public static ActivityDiscoveryHomepageBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as inflateViewWith with a null parent and attachToParent false.
        return (ActivityDiscoveryHomepageBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_discovery_homepage, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as parameter,
     * in case you use @BindingAdapter, @InverseBindingAdapter or @BindingConversion.
     * If you don't use custom DataBindingComponent,
     * you can just call the other get Binding method without the binding component.
     */
    @Deprecated
    public static ActivityDiscoveryHomepageBinding bindViewWith(@NonNull View view,
                                                                @Nullable Object component) {
        // Looks up the binding by the given layout id and casts it, so the view must come from
        // R.layout.activity_discovery_homepage to yield this type.
        return (ActivityDiscoveryHomepageBinding) bind(component, view, R.layout.activity_discovery_homepage);
    }
}
