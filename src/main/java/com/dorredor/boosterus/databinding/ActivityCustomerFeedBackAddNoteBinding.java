/*
 * Declares the binding for the activity_customer_feed_back_add_note layout and exposes its nine
 * views as final fields. These are a send button, a note edit text, an attachment container and
 * list, a type spinner, a title view and three text views. It also holds three bindable variables:
 * a CommonDataModel and two nullable Integers for feedback type and category. Their setters are
 * abstract so a generated subclass can track changes and rebind, while the getters return the
 * stored values. Static factories inflate the layout or bind an existing root, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityCustomerFeedBackAddNoteBinding extends ViewDataBinding {
    @NonNull
    public final Button sendButton;

    @NonNull
    public final EditText noteEdit;

    @NonNull
    public final FrameLayout attachmentContainer;

    @NonNull
    public final RecyclerView attachmentList;

    @NonNull
    public final Spinner typeSpinner;

    @NonNull
    public final TopTitleView titleView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView statusText;

    @Bindable
    protected CommonDataModel dataModel;

    /**
     * Boxed Integer rather than int, so the variable can stay unset; the setter accepts null.
     */
    @Bindable
    protected Integer feedbackType;

    /**
     * Also a nullable Integer, so it can be left unset independently of feedbackType.
     */
    @Bindable
    protected Integer feedbackCategory;

    /**
     * Views are matched by parameter position, so reordering these parameters must be mirrored in
     * every subclass that calls this constructor.
     */
    protected ActivityCustomerFeedBackAddNoteBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button sendButton, EditText noteEdit, FrameLayout attachmentContainer,
            RecyclerView attachmentList, Spinner typeSpinner, TopTitleView titleView,
            TextView countText, TextView hintText, TextView statusText) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = sendButton;
        this.noteEdit = noteEdit;
        this.attachmentContainer = attachmentContainer;
        this.attachmentList = attachmentList;
        this.typeSpinner = typeSpinner;
        this.titleView = titleView;
        this.countText = countText;
        this.hintText = hintText;
        this.statusText = statusText;
    }

    public abstract void setDataModel(@Nullable CommonDataModel dataModel);

    @Nullable
    public CommonDataModel getDataModel() {
        return dataModel;
    }

    public abstract void setFeedbackType(@Nullable Integer feedbackType);

    @Nullable
    public Integer getFeedbackType() {
        return feedbackType;
    }

    public abstract void setFeedbackCategory(@Nullable Integer feedbackCategory);

    @Nullable
    public Integer getFeedbackCategory() {
        return feedbackCategory;
    }

    @Deprecated
    @NonNull
    public static ActivityCustomerFeedBackAddNoteBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every factory uses this same layout id; attachToRoot decides whether the inflated tree
        // is added to root.
        return ViewDataBinding.<ActivityCustomerFeedBackAddNoteBinding>inflateInternal(inflater, R.layout.activity_customer_feed_back_add_note, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCustomerFeedBackAddNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCustomerFeedBackAddNoteBinding inflateWithComponentNoGroup(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the inflated tree is not attached to any container.
        return ViewDataBinding.<ActivityCustomerFeedBackAddNoteBinding>inflateInternal(inflater, R.layout.activity_customer_feed_back_add_note, null, false, component);
    }

    @NonNull
    public static ActivityCustomerFeedBackAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponentNoGroup(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomerFeedBackAddNoteBinding bindWithComponent(@NonNull View root,
            @Nullable Object component) {
        // The cast assumes root was inflated from activity_customer_feed_back_add_note.
        return (ActivityCustomerFeedBackAddNoteBinding)bind(component, root, R.layout.activity_customer_feed_back_add_note);
    }

    public static ActivityCustomerFeedBackAddNoteBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
}
