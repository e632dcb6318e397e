/*
 * Holds the single view of the ranking fragment layout, a PullToRefreshRecyclerView, and offers
 * static factories that either inflate that layout or bind an already inflated view to it. Each
 * factory ends in a cast to this type.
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

public abstract class FragmentRankingBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshRecyclerView recyclerView;

    /**
     * The subclass passes the view it found in the inflated hierarchy; the field is final, so it
     * stays fixed for the binding's life.
     */
    protected FragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullToRefreshRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @Deprecated
    @NonNull
    public static FragmentRankingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentRankingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking, null, false, component);
    }
    @NonNull
    public static FragmentRankingBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's app-wide default component as the binding component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRankingBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // When attachToRoot is true the layout is added to root, as with LayoutInflater.
        return (FragmentRankingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRankingBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRankingBinding bindViewWithComponent(@NonNull View view, @Nullable java.lang.Object component) {
        // Binds a view that is already inflated; the cast assumes that view came from
        // fragment_ranking.
        return (FragmentRankingBinding)bind(component, view, com.dorredor.boosterus.R.layout.fragment_ranking);
    }
    public static FragmentRankingBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
