/*
 * Declares typed references to the views of the dynamic link list item layout, plus static
 * factories that create a binding for it. The protected constructor sets each public final field
 * once, and its parameter order is the contract a subclass must follow when it passes views from
 * its bindings array. The non-deprecated inflate and bind overloads fetch DataBindingUtil's
 * default component and delegate to deprecated overloads. Those overloads name
 * layout_recyclerview_dynamic_link_item and call into ViewDataBinding.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.widget.CircleImageView;
import com.dorredor.boosterus.widget.ExpandableTextView;
import com.dorredor.boosterus.widget.Flowlayout;

public abstract class LayoutRecyclerviewDynamicLinkItemBinding extends ViewDataBinding {

    /**
     * Fields are declared in a different order from the constructor parameters. They are assigned
     * by name, so only the parameter order matters to callers.
     */
    @NonNull
    public final ImageButton expandCollapse;
    @NonNull
    public final TextView expandableText;
    @NonNull
    public final Flowlayout flowlayout;
    @NonNull
    public final Flowlayout flowlayoutAite;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvDianzan;
    @NonNull
    public final TextView tvFocus;
    @NonNull
    public final TextView tvGroup;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvProduct;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTopic;
    @NonNull
    public final TextView tvTopicName;
    @NonNull
    public final TextView tvUrl;
    @NonNull
    public final TextView tvUrlTitle;
    /**
     * conLink and conProduct are the only ConstraintLayout parameters and come first. Swapping
     * them in a caller would still compile but bind each field to the other container.
     */
    @NonNull
    public final ConstraintLayout conLink;
    @NonNull
    public final ConstraintLayout conProduct;
    @NonNull
    public final ExpandableTextView exContent;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields. Many of the view
     * parameters share the TextView type, so a misordered argument compiles and silently binds the
     * wrong view.
     */
    protected LayoutRecyclerviewDynamicLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout conLink, androidx.constraintlayout.widget.ConstraintLayout conProduct, ExpandableTextView exContent
        , ImageButton expandCollapse, TextView expandableText, Flowlayout flowlayout
        , Flowlayout flowlayoutAite, ImageView iv, CircleImageView ivHead
        , ImageView ivProduct, ImageView ivSex, ImageView ivShare, TextView tvComment, TextView tvDianzan
        , TextView tvFocus, TextView tvGroup, TextView tvLocation, TextView tvName, TextView tvProduct
        , TextView tvTime, TextView tvTopic, TextView tvTopicName, TextView tvUrl, TextView tvUrlTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conLink = conLink;
        this.conProduct = conProduct;
        this.exContent = exContent;
        this.expandCollapse = expandCollapse;
        this.expandableText = expandableText;
        this.flowlayout = flowlayout;
        this.flowlayoutAite = flowlayoutAite;
        this.iv = iv;
        this.ivHead = ivHead;
        this.ivProduct = ivProduct;
        this.ivSex = ivSex;
        this.ivShare = ivShare;
        this.tvComment = tvComment;
        this.tvDianzan = tvDianzan;
        this.tvFocus = tvFocus;
        this.tvGroup = tvGroup;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvProduct = tvProduct;
        this.tvTime = tvTime;
        this.tvTopic = tvTopic;
        this.tvTopicName = tvTopicName;
        this.tvUrl = tvUrl;
        this.tvUrlTitle = tvUrlTitle;
    }

    @NonNull
    public static LayoutRecyclerviewDynamicLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil. attachToRoot decides whether
        // the new view is added to root or only uses root for its layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRecyclerviewDynamicLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is not attached and no parent layout params are
        // applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRecyclerviewDynamicLinkItemBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component. The deprecated
        // overload casts the result to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRecyclerviewDynamicLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource through data binding and returns the
        // binding typed as this class.
        return ViewDataBinding.<LayoutRecyclerviewDynamicLinkItemBinding>inflateInternal(inflater, com.dorredor.boosterus.R.layout.layout_recyclerview_dynamic_link_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutRecyclerviewDynamicLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, which is the detached path used by the single-argument inflate.
        return ViewDataBinding.<LayoutRecyclerviewDynamicLinkItemBinding>inflateInternal(inflater, com.dorredor.boosterus.R.layout.layout_recyclerview_dynamic_link_item, null, false, component);
    }
    @Deprecated
    public static LayoutRecyclerviewDynamicLinkItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id. The cast throws
        // ClassCastException if a binding of another type comes back.
        return (LayoutRecyclerviewDynamicLinkItemBinding)bind(component, view, com.dorredor.boosterus.R.layout.layout_recyclerview_dynamic_link_item);
    }
}
