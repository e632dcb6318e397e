/*
 * Holds typed references to six views of the dynamic top image list item, plus static factories
 * that inflate or bind that layout. The protected constructor stores each view once in a final
 * field, and a subclass must pass the views in its parameter order. The public inflate and bind
 * overloads supply DataBindingUtil's default component and forward to deprecated overloads that
 * name R.layout.layout_recyclerview_dynamic_top_image_item.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.CircleImageView;

public abstract class LayoutRecyclerviewDynamicTopImageItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView expandableText;
    @NonNull
    public final CircleImageView headImage;
    @NonNull
    public final ImageView sexImage;
    @NonNull
    public final RecyclerView recyclerViewImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;

    /**
     * Subclasses must follow this parameter order, not the field order. Three parameters are
     * TextViews, so swapping expandableText, nameText or timeText still compiles but binds the
     * wrong view.
     */
    protected LayoutRecyclerviewDynamicTopImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                                                           , TextView expandableText, CircleImageView headImage, ImageView sexImage, RecyclerView recyclerViewImage, TextView nameText, TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableText = expandableText;
        this.headImage = headImage;
        this.sexImage = sexImage;
        this.recyclerViewImage = recyclerViewImage;
        this.nameText = nameText;
        this.timeText = timeText;

    }

    @NonNull
    public static LayoutRecyclerviewDynamicTopImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component from DataBindingUtil. attachToRoot decides whether the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRecyclerviewDynamicTopImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view comes back detached with no parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRecyclerviewDynamicTopImageItemBinding bind(@NonNull View view) {
        // Binds an existing view with the default component. The result is cast to this type in
        // the deprecated overload.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRecyclerviewDynamicTopImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource through ViewDataBinding and returns the binding typed as
        // this class.
        return ViewDataBinding.<LayoutRecyclerviewDynamicTopImageItemBinding>inflateInternal(inflater, R.layout.layout_recyclerview_dynamic_top_image_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutRecyclerviewDynamicTopImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutRecyclerviewDynamicTopImageItemBinding>inflateInternal(inflater, R.layout.layout_recyclerview_dynamic_top_image_item, null, false, component);
    }
    @Deprecated
    public static LayoutRecyclerviewDynamicTopImageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // A binding of any other type returned by ViewDataBinding.bind makes this cast throw
        // ClassCastException.
        return (LayoutRecyclerviewDynamicTopImageItemBinding)bind(component, view, R.layout.layout_recyclerview_dynamic_top_image_item);
    }
}
