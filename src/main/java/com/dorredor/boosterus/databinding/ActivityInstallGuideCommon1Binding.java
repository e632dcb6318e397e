/*
 * Declares the binding for the activity_install_guide_common_1 layout. It exposes public final
 * fields for an image, a radio group, a title bar, title and content texts and a view pager, plus
 * one bindable variable, the antenna type. The getter reads the stored value, while the setter is
 * left to the concrete subclass, which stores it and refreshes the image. Static factories inflate
 * the layout or bind an existing view through the data binding library, which supplies the
 * subclass; the overloads without a component pass the default one.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.R;

public abstract class ActivityInstallGuideCommon1Binding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final com.dorredor.boosterus.widget.TopTitleView topTitleview;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewpage;

    /**
     * Written only by the subclass's setAntennaType and null until that is called.
     */
    @Bindable
    protected Constants.DeviceAntennaType mAntennaType;

    /**
     * Called by the concrete subclass with the views it located; _localFieldCount goes to the base
     * class as the number of observed fields.
     */
    protected ActivityInstallGuideCommon1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , RadioGroup radioGroup
        , com.dorredor.boosterus.widget.TopTitleView topTitleview
        , TextView tvContent
        , TextView tvTitle
        , ViewPager viewpage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.radioGroup = radioGroup;
        this.topTitleview = topTitleview;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewpage = viewpage;
    }
    @Nullable
    public Constants.DeviceAntennaType getAntennaType() {
        return mAntennaType;
    }
    /**
     * Implementations must store the value in mAntennaType so getAntennaType returns it, then mark
     * the binding dirty and schedule a rebind so the image follows.
     */
    public abstract void setAntennaType(@Nullable Constants.DeviceAntennaType antennaType);
    @NonNull
    public static ActivityInstallGuideCommon1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInstallGuideCommon1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return (ActivityInstallGuideCommon1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_guide_common_1, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityInstallGuideCommon1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInstallGuideCommon1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityInstallGuideCommon1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_guide_common_1, root, attachToRoot, bindingComponent);
    }
    public static ActivityInstallGuideCommon1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInstallGuideCommon1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view inflated from activity_install_guide_common_1.
        return (ActivityInstallGuideCommon1Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_install_guide_common_1);
    }
}
