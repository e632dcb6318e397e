/*
 * Declares typed references to the views of the dynamic video list item, including a JzvdStd
 * player, plus factory methods that create a binding for that layout. The protected constructor
 * assigns each final field from its parameter, so the parameter order is the contract any subclass
 * must follow. The non-deprecated inflate and bind methods use DataBindingUtil's default component
 * and delegate to deprecated overloads. Those overloads pass
 * R.layout.layout_recyclerview_dynamic_video_item to ViewDataBinding.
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

import cn.jzvd.JzvdStd;

import com.dorredor.boosterus.widget.CircleImageView;
import com.dorredor.boosterus.widget.ExpandableTextView;
import com.dorredor.boosterus.widget.Flowlayout;

public abstract class LayoutRecyclerviewDynamicVideoItemBinding extends ViewDataBinding {

    /**
     * The only ConstraintLayout field. It is the first view argument, right after the local field
     * count.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ExpandableTextView expandableTextView;
    @NonNull
    public final ImageButton expandButton;
    @NonNull
    public final TextView expandableText;
    @NonNull
    public final Flowlayout flowlayout;
    @NonNull
    public final Flowlayout flowlayoutAite;
    @NonNull
    public final CircleImageView headImageView;
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final ImageView ivShare;
    /**
     * Typed as JzvdStd from the cn.jzvd library, so whatever view a subclass passes for this slot
     * must be that class or a subclass of it.
     */
    @NonNull
    public final JzvdStd videoPlayer;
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

    /**
     * Fields are assigned by name from same-named parameters. Many parameters share the TextView
     * or ImageView type, so a subclass that reorders its arguments still compiles but binds views
     * to the wrong fields.
     */
    protected LayoutRecyclerviewDynamicVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout, ExpandableTextView expandableTextView
            , ImageButton expandButton, TextView expandableText, Flowlayout flowlayout, Flowlayout flowlayoutAite
            , CircleImageView headImageView, ImageView ivProduct, ImageView ivSex, ImageView ivShare
            , JzvdStd videoPlayer, TextView tvComment,
                                                TextView tvDianzan, TextView tvFocus, TextView tvGroup, TextView tvLocation, TextView tvName, TextView tvProduct, TextView tvTime, TextView tvTopic, TextView tvTopicName
            ) {
        // Passes the component, root and observed-field count to ViewDataBinding before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.expandableTextView = expandableTextView;
        this.expandButton = expandButton;
        this.expandableText = expandableText;
        this.flowlayout = flowlayout;
        this.flowlayoutAite = flowlayoutAite;
        this.headImageView = headImageView;
        this.ivProduct = ivProduct;
        this.ivSex = ivSex;
        this.ivShare = ivShare;
        this.videoPlayer = videoPlayer;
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
    }

    @NonNull
    public static LayoutRecyclerviewDynamicVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the inflated view joins root or
        // only takes its layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRecyclerviewDynamicVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned view is detached and has no parent layout
        // params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutRecyclerviewDynamicVideoItemBinding bind(@NonNull View view) {
        // Binds an existing view using the default component. The deprecated overload casts the
        // result to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRecyclerviewDynamicVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the video item layout through data binding and returns the
        // binding typed as this class.
        return ViewDataBinding.<LayoutRecyclerviewDynamicVideoItemBinding>inflateInternal(inflater, com.dorredor.boosterus.R.layout.layout_recyclerview_dynamic_video_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutRecyclerviewDynamicVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, which is the detached path behind the single-argument
        // inflate.
        return ViewDataBinding.<LayoutRecyclerviewDynamicVideoItemBinding>inflateInternal(inflater, com.dorredor.boosterus.R.layout.layout_recyclerview_dynamic_video_item, null, false, component);
    }

    @Deprecated
    public static LayoutRecyclerviewDynamicVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the view and this layout's id to ViewDataBinding.bind. The cast throws
        // ClassCastException if a binding of another type is returned.
        return (LayoutRecyclerviewDynamicVideoItemBinding) bind(component, view, com.dorredor.boosterus.R.layout.layout_recyclerview_dynamic_video_item);
    }
}
