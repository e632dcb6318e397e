/*
 * Declares the typed binding for the frequently-asked-questions layout, exposing its single
 * pull-to-refresh list view. Callers get an instance either by inflating the layout or by binding
 * a view already inflated from it. The short overloads add the default binding component and
 * forward to the deprecated overloads, which hand the layout id to the data binding library and
 * cast its result to this type. The list view is supplied once by the subclass through the
 * protected constructor and never changes.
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

public abstract class FragmentFrequentlyQuestionsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshRecyclerView recyclerView;

    /**
     * _localFieldCount is passed straight to the base class; the subclass gives 0 because it
     * observes no fields.
     */
    protected FragmentFrequentlyQuestionsLayoutBinding(Object _bindingComponent, View _root,
                                                       int _localFieldCount, PullToRefreshRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentFrequentlyQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With the default component this resolves to the deprecated two-argument overload below,
        // so both paths end in the same inflateInternal call.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFrequentlyQuestionsLayoutBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards with the default component; when attachToParent is true the inflated root is
        // added to parent.
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFrequentlyQuestionsLayoutBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                             @Nullable ViewGroup parent, boolean attachToParent,
                                                                             @Nullable Object bindingComponent) {
        return (FragmentFrequentlyQuestionsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_frequently_questions_layout, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentFrequentlyQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object bindingComponent) {
        // Passing a null parent and false inflates a detached root whose layout parameters the
        // caller must apply when adding it.
        return (FragmentFrequentlyQuestionsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_frequently_questions_layout, null, false, bindingComponent);
    }

    public static FragmentFrequentlyQuestionsLayoutBinding bind(@NonNull View view) {
        // Builds the binding around an existing view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFrequentlyQuestionsLayoutBinding bind(@NonNull View view,
                                                                @Nullable Object bindingComponent) {
        // The layout id tells the library which binding type the view belongs to; the result is
        // cast to this class.
        return (FragmentFrequentlyQuestionsLayoutBinding)bind(bindingComponent, view, com.dorredor.boosterus.R.layout.fragment_frequently_questions_layout);
    }
}
