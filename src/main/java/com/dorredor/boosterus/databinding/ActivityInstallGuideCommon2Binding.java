/*
 * Declares the binding for the activity_install_guide_common_2 layout, with public final fields
 * for a content LinearLayout, a radio group, a title bar, title and content texts and a view
 * pager. It has no variables. Static factories inflate the layout, or bind to a view already
 * inflated from it, through the data binding library, which creates the concrete subclass and
 * fills the fields. The overloads without a component argument pass the default component.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorredor.boosterus.R;

public abstract class ActivityInstallGuideCommon2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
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
     * Called by the concrete subclass with the views it found in the layout; _localFieldCount goes
     * to the base class as the number of observed fields.
     */
    protected ActivityInstallGuideCommon2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , RadioGroup radioGroup
        , com.dorredor.boosterus.widget.TopTitleView topTitleview
        , TextView tvContent
        , TextView tvTitle
        , ViewPager viewpage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.radioGroup = radioGroup;
        this.topTitleview = topTitleview;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewpage = viewpage;
    }
    @NonNull
    public static ActivityInstallGuideCommon2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInstallGuideCommon2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the root view comes back detached for the caller to
        // place.
        return (ActivityInstallGuideCommon2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_guide_common_2, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityInstallGuideCommon2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInstallGuideCommon2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is also added to root.
        return (ActivityInstallGuideCommon2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_guide_common_2, root, attachToRoot, bindingComponent);
    }
    public static ActivityInstallGuideCommon2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInstallGuideCommon2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to an existing view inflated from activity_install_guide_common_2 rather than
        // inflating a new one.
        return (ActivityInstallGuideCommon2Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_install_guide_common_2);
    }
}
