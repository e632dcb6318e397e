/*
 * Declares the view fields and entry points for the activity_install_guide_common3 layout and
 * leaves the variable setter to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, while bind wraps a view that is already
 * inflated. The overloads that take no component argument pass DataBindingUtil's default
 * component. The constructor receives views the subclass has already found and keeps them in final
 * fields, so they stay fixed for the life of the binding.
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
 * Binding class for the layout activity_install_guide_common3.
 */
public abstract class ActivityInstallGuideCommon3Binding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is set once in the constructor and is non-null for a correctly inflated
     * layout.
     */
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final com.dorredor.boosterus.widget.TopTitleView topTitleView;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Holds the value that the subclass's setAntennaType stores; it is null until a value is set.
     */
    @Bindable
    protected Constants.DeviceAntennaType mAntennaType;

    /**
     * The parameter order must match the casts in the subclass constructor, because each argument
     * is one entry of the mapped bindings array.
     */
    protected ActivityInstallGuideCommon3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llBottom
        , android.widget.RadioGroup radioGroup
        , com.dorredor.boosterus.widget.TopTitleView topTitleView
        , android.widget.TextView contentText
        , android.widget.TextView titleText
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // _localFieldCount is the number of observable fields the superclass tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottom = llBottom;
        this.radioGroup = radioGroup;
        this.topTitleView = topTitleView;
        this.contentText = contentText;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by the subclass, which decides what storing a new value does to the views.
     */
    public abstract void setAntennaType(@Nullable Constants.DeviceAntennaType antennaType);

    @Nullable
    public Constants.DeviceAntennaType getAntennaType() {
        return mAntennaType;
    }

    @NonNull
    public static ActivityInstallGuideCommon3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInstallGuideCommon3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityInstallGuideCommon3Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_guide_common3, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityInstallGuideCommon3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInstallGuideCommon3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityInstallGuideCommon3Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_guide_common3, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, without inflating again.
     */
    public static ActivityInstallGuideCommon3Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInstallGuideCommon3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityInstallGuideCommon3Binding)bind(bindingComponent, view, R.layout.activity_install_guide_common3);
    }

}
