/*
 * Declares the install-guide screen's binding: public final fields for its title bar, hint text
 * and four buttons, plus static factories that inflate the activity_install_guide layout or bind
 * to an already inflated view. The factories hand the layout id to the data binding library, which
 * creates the concrete subclass and fills these fields. The overloads without a component argument
 * pass the default component, and the layout has no variables to set.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public abstract class ActivityInstallGuideBinding extends ViewDataBinding {
    @NonNull
    public final Button btBuiltIn;
    @NonNull
    public final Button btMini;
    @NonNull
    public final Button btTraditional;
    @NonNull
    public final Button btWirelessCar;
    @NonNull
    public final com.dorredor.boosterus.widget.TopTitleView topTitleview;
    @NonNull
    public final TextView tvHint;

    /**
     * Called by the concrete subclass with the views it found in the layout; _localFieldCount is
     * the number of observed fields, which is 0 for this layout.
     */
    protected ActivityInstallGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btBuiltIn
        , Button btMini
        , Button btTraditional
        , Button btWirelessCar
        , com.dorredor.boosterus.widget.TopTitleView topTitleview
        , TextView tvHint
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBuiltIn = btBuiltIn;
        this.btMini = btMini;
        this.btTraditional = btTraditional;
        this.btWirelessCar = btWirelessCar;
        this.topTitleview = topTitleview;
        this.tvHint = tvHint;
    }
    @NonNull
    public static ActivityInstallGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInstallGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false inflate the view standalone, so the caller must add
        // the root to a hierarchy itself.
        return (ActivityInstallGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_guide, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityInstallGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInstallGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is also added to root.
        return (ActivityInstallGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_guide, root, attachToRoot, bindingComponent);
    }
    public static ActivityInstallGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInstallGuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from activity_install_guide without inflating again.
        return (ActivityInstallGuideBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_install_guide);
    }
}
