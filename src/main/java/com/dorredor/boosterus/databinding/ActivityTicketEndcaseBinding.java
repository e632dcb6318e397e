/*
 * Holds the views of the ticket end-case layout and a bindable CommonDataModel<Integer>. A
 * subclass supplies setCommonDataModel and the actual binding logic. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_ticket_endcase.
 * The shorter overloads pass DataBindingUtil's default component.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.DataBindingRadioGroup;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityTicketEndcaseBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final DataBindingRadioGroup radioGroup;
    /**
     * The subclass setter writes this field. getCommonDataModel returns it and gives null until it
     * is set.
     */
    @Bindable
    protected CommonDataModel<Integer> mCommonDataModel;

    @NonNull
    public final TopTitleView topTitleView;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final EditText inputEditText;

    /**
     * Stores the view references that the subclass hands over after mapping the layout.
     * _localFieldCount goes to ViewDataBinding and sizes its observable slots.
     */
    protected ActivityTicketEndcaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , DataBindingRadioGroup radioGroup
        , TopTitleView topTitleView
        , TextView hintText
        , TextView valueText
        , EditText inputEditText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.radioGroup = radioGroup;
        this.topTitleView = topTitleView;
        this.hintText = hintText;
        this.valueText = valueText;
        this.inputEditText = inputEditText;
    }
    public abstract void setCommonDataModel(@Nullable CommonDataModel<Integer> commonDataModel);

    @Nullable
    public CommonDataModel<Integer> getCommonDataModel() {
        return mCommonDataModel;
    }

    @NonNull
    public static ActivityTicketEndcaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTicketEndcaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTicketEndcaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityTicketEndcaseBinding>inflateInternal(inflater, R.layout.activity_ticket_endcase, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityTicketEndcaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityTicketEndcaseBinding>inflateInternal(inflater, R.layout.activity_ticket_endcase, null, false, bindingComponent);
    }
    /**
     * Returns the binding for a view that was already inflated from this layout, using the default
     * component.
     */
    public static ActivityTicketEndcaseBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTicketEndcaseBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityTicketEndcaseBinding)bind(bindingComponent, view, R.layout.activity_ticket_endcase);
    }
}
