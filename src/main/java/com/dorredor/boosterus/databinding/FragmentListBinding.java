/*
 * Declares the typed binding for the list layout, exposing its single pull-to-refresh list view.
 * Static factories either inflate that layout or bind a view already inflated from it. The short
 * overloads add the default binding component and forward to the deprecated overloads, which pass
 * the layout id to the data binding library and cast the binding it returns to this type. The
 * subclass supplies the list view once through the protected constructor.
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

public abstract class FragmentListBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshRecyclerView recyclerView;

    /**
     * The subclass passes the list view found in the inflated tree; the field is final and never
     * changes afterwards.
     */
    protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  PullToRefreshRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards with the default component; attachToParent true adds the new root to parent
        // immediately.
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentListBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent,
                                                        @Nullable Object bindingComponent) {
        return (FragmentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        // A null parent and false return a detached root that the caller must place into a
        // container itself.
        return (FragmentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list, null, false, bindingComponent);
    }

    public static FragmentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentListBinding bind(@NonNull View view,
                                           @Nullable Object bindingComponent) {
        // The layout id tells the library which binding type the view belongs to; the result is
        // cast to this class.
        return (FragmentListBinding) bind(bindingComponent, view, R.layout.fragment_list);
    }
}
