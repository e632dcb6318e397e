/*
 * Declares the view fields and entry points for the activity_install_guide_common4 layout, which
 * adds an ImageView and has no ViewPager or RadioGroup. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and bind wraps a view that is already
 * inflated. The overloads that omit the component pass DataBindingUtil's default one. The subclass
 * finds the views and hands them to the constructor, which keeps them in final fields.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.R;

/**
 * Binding class for the layout activity_install_guide_common4.
 */
public abstract class ActivityInstallGuideCommon4Binding extends androidx.databinding.ViewDataBinding {
    /**
     * All five view fields are set only in the constructor and are non-null for a correctly
     * inflated layout.
     */
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final com.dorredor.boosterus.widget.TopTitleView topTitleView;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Written by the subclass's setAntennaType and returned by getAntennaType; null until set.
     */
    @Bindable
    protected Constants.DeviceAntennaType mAntennaType;

    /**
     * The argument order must match the casts in the subclass constructor; a mismatch fails with
     * ClassCastException at construction.
     */
    protected ActivityInstallGuideCommon4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.LinearLayout llBottom
        , com.dorredor.boosterus.widget.TopTitleView topTitleView
        , android.widget.TextView contentText
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.llBottom = llBottom;
        this.topTitleView = topTitleView;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    /**
     * The subclass decides whether storing a value changes any view.
     */
    public abstract void setAntennaType(@Nullable Constants.DeviceAntennaType antennaType);

    @Nullable
    public Constants.DeviceAntennaType getAntennaType() {
        return mAntennaType;
    }

    /**
     * Inflates with no parent and without attaching; the caller adds the returned root to a
     * container.
     */
    @NonNull
    public static ActivityInstallGuideCommon4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInstallGuideCommon4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityInstallGuideCommon4Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_guide_common4, null, false, bindingComponent);
    }
    /**
     * When attachToRoot is false the tree is not added to root and only takes its layout params
     * from it.
     */
    @NonNull
    public static ActivityInstallGuideCommon4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInstallGuideCommon4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityInstallGuideCommon4Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_guide_common4, root, attachToRoot, bindingComponent);
    }
    /**
     * Creates the binding for a view already inflated from this layout, without inflating again.
     */
    public static ActivityInstallGuideCommon4Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInstallGuideCommon4Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityInstallGuideCommon4Binding)bind(bindingComponent, view, R.layout.activity_install_guide_common4);
    }

}
