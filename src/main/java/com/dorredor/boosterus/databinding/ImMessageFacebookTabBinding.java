/*
 * Declares the binding for the Facebook-tab message layout. It exposes four views and three
 * bindable values (a show flag, the message adapter and the message), leaving the setters abstract
 * for a concrete subclass. The static inflate and bind overloads resolve
 * R.layout.im_message_facebook_tab, fall back to the default binding component when none is given,
 * and cast the result to this type.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dravira.im.IMBaseMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.IMMessageAdapter;

public abstract class ImMessageFacebookTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView nameText;
    /**
     * Backing value returned by getShowFlag.
     */
    @Bindable
    protected ObservableBoolean mShowTime;
    @Bindable
    protected IMMessageAdapter mAdapter;
    @Bindable
    protected IMBaseMessage mMessage;
    /**
     * _localFieldCount is the number of observable slots the subclass may register. The four views
     * come from the subclass's bindings array.
     */
    protected ImMessageFacebookTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarImage, View backgroundView, TextView timeText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.backgroundView = backgroundView;
        this.timeText = timeText;
        this.nameText = nameText;
    }
    /**
     * The subclass setter stores the flag and schedules a rebind; the getter below only reads the
     * stored field.
     */
    public abstract void setShowFlag(@Nullable ObservableBoolean showFlag);
    @Nullable
    public ObservableBoolean getShowFlag() {
        return mShowTime;
    }
    public abstract void setMessage(@Nullable IMBaseMessage message);
    @Nullable
    public IMBaseMessage getMessage() {
        return mMessage;
    }
    public abstract void setAdapter(@Nullable IMMessageAdapter adapter);
    @Nullable
    public IMMessageAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static ImMessageFacebookTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so both paths go
        // through inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImMessageFacebookTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImMessageFacebookTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is not attached to any container.
        return (ImMessageFacebookTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_message_facebook_tab, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ImMessageFacebookTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; the binding is returned
        // either way.
        return (ImMessageFacebookTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_message_facebook_tab, root, attachToRoot, component);
    }
    public static ImMessageFacebookTabBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from im_message_facebook_tab, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImMessageFacebookTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (ImMessageFacebookTabBinding)bind(component, view, R.layout.im_message_facebook_tab);
    }
}
