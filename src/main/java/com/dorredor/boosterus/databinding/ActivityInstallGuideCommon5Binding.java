/*
 * Declares the view fields and entry points for the activity_install_guide_common5 layout: an
 * image, a title and content text, a top title bar and a bottom bar. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and bind wraps a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default one. The subclass
 * locates the views and hands them to the constructor, which keeps them in final fields.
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
 * Binding class for the layout activity_install_guide_common5.
 */
public abstract class ActivityInstallGuideCommon5Binding extends androidx.databinding.ViewDataBinding {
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
     * Written by the subclass's setAntennaType and read back by getAntennaType; null until set.
     */
    @Bindable
    protected Constants.DeviceAntennaType mAntennaType;

    /**
     * The argument order must match the casts in the subclass constructor, since each argument is
     * an entry of the mapped bindings array.
     */
    protected ActivityInstallGuideCommon5Binding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Inflates with no parent and without attaching; the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static ActivityInstallGuideCommon5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInstallGuideCommon5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityInstallGuideCommon5Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_guide_common5, null, false, bindingComponent);
    }
    /**
     * With attachToRoot false the tree is not added to root and only takes its layout params from
     * it.
     */
    @NonNull
    public static ActivityInstallGuideCommon5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInstallGuideCommon5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityInstallGuideCommon5Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_guide_common5, root, attachToRoot, bindingComponent);
    }
    /**
     * Creates the binding for a view already inflated from this layout, without inflating again.
     */
    public static ActivityInstallGuideCommon5Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInstallGuideCommon5Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityInstallGuideCommon5Binding)bind(bindingComponent, view, R.layout.activity_install_guide_common5);
    }

}
