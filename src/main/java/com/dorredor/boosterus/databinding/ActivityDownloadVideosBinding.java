package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

/**
 * Base binding for activity_download_videos. It holds the tab strip, pager and title view, and
 * declares no variables.
 */
public abstract class ActivityDownloadVideosBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout slidingTabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TopTitleView topTitleView;

    /**
     * The _localFieldCount is the number of observable fields the subclass registers. The views
     * are stored as passed.
     */
    protected ActivityDownloadVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            SlidingTabLayout slidingTabLayout, ViewPager viewPager, TopTitleView topTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slidingTabLayout = slidingTabLayout;
        this.viewPager = viewPager;
        this.topTitleView = topTitleView;
    }

    @NonNull
    public static ActivityDownloadVideosBinding inflateViewInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup view,
                                                                          boolean attachToParent) {
        // Uses the default DataBindingComponent. With attachToParent true, the root is added to
        // the given parent.
        return inflateViewWith(inflater, view, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from activity_download_videos.
     */
    public static ActivityDownloadVideosBinding bindView(@NonNull View view) {
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDownloadVideosBinding inflateView(@NonNull LayoutInflater inflater) {
        // With no parent, root layout parameters are not applied.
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
    public static ActivityDownloadVideosBinding inflateViewWith(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup view,
                                                                      boolean attachToParent,
                                                                      @Nullable Object component) {
        // The cast relies on this layout generating this binding class.
        return (ActivityDownloadVideosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_download_videos,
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
    public static ActivityDownloadVideosBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is returned unattached, so the caller must add it to a hierarchy.
        return (ActivityDownloadVideosBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_download_videos, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as parameter,
     * in case you use @BindingAdapter, @InverseBindingAdapter or @BindingConversion.
     * If you don't use custom DataBindingComponent,
     * you can just call the other get Binding method without the binding component.
     */
    @Deprecated
    public static ActivityDownloadVideosBinding bindViewWith(@NonNull View view,
                                                                   @Nullable Object component) {
        // The layout id selects the generated binding class for the view.
        return (ActivityDownloadVideosBinding) bind(component, view, R.layout.activity_download_videos);
    }
}
