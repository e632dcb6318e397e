/*
 * Declares the typed binding for the follow-up layout, exposing its one pull-to-refresh list view.
 * Static factories either inflate that layout or wrap a view that was already inflated from it.
 * The short overloads fetch the default binding component and forward to the deprecated overloads,
 * which pass the layout id to the data binding library and cast what it returns to this type. The
 * subclass supplies the list view through the protected constructor.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.PullToRefreshRecyclerView;
import com.dorredor.boosterus.R;

public abstract class FragmentFollowUpBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshRecyclerView recyclerView;

    /**
     * The subclass passes the list view it found in the inflated tree; the field is final, so it
     * stays the same view for the binding's whole lifetime.
     */
    protected FragmentFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      PullToRefreshRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFollowUpBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form with the default component; attachToParent decides
        // whether the new root is added to parent right away.
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFollowUpBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent,
                                                            @Nullable Object bindingComponent) {
        return (FragmentFollowUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follow_up, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentFollowUpBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        // A null parent with attachToParent false yields a root that is not attached, so the
        // caller must add it to a container.
        return (FragmentFollowUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follow_up, null, false, bindingComponent);
    }

    public static FragmentFollowUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFollowUpBinding bind(@NonNull View view,
                                               @Nullable Object bindingComponent) {
        // The layout id tells the library which binding type the view belongs to; the result is
        // cast to this class.
        return (FragmentFollowUpBinding)bind(bindingComponent, view, com.dorredor.boosterus.R.layout.fragment_follow_up);
    }
}
