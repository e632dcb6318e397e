/*
 * Declares the binding for the activity_shopping_cart layout: the six views are public final
 * fields handed in by a subclass constructor, and static inflate and bind methods create or attach
 * a binding for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those ask ViewDataBinding
 * to inflate or bind activity_shopping_cart and cast the result to this type.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.PullToRefreshRecyclerView;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityShoppingCartBinding extends ViewDataBinding {
    @NonNull
    public final Button btn;
    @NonNull
    public final ConstraintLayout conBottom;
    @NonNull
    public final PullToRefreshRecyclerView recyclerView;
    @NonNull
    public final TopTitleView topTitleView;
    @NonNull
    public final TextView totalAmountText;
    @NonNull
    public final TextView totalPriceText;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The views must be
     * passed in this parameter order, which differs from the order the fields are declared in.
     */
    protected ActivityShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn, ConstraintLayout conBottom,
            PullToRefreshRecyclerView recyclerView, TopTitleView topTitleView, TextView totalAmountText, TextView totalPriceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.conBottom = conBottom;
        this.recyclerView = recyclerView;
        this.topTitleView = topTitleView;
        this.totalAmountText = totalAmountText;
        this.totalPriceText = totalPriceText;
    }

    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Uses the given binding component in place of the default one, with a null parent and
        // attachToRoot false.
        return (ActivityShoppingCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shopping_cart, null, false, bindingComponent);
    }


    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the parent for layout parameters; attachToRoot decides whether the
        // inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityShoppingCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shopping_cart, root, attachToRoot, bindingComponent);
    }


    public static ActivityShoppingCartBinding bind(@NonNull View view) {
        // For a view already inflated from activity_shopping_cart, as opposed to creating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityShoppingCartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result of ViewDataBinding's static bind for the activity_shopping_cart layout
        // id to this type.
        return (ActivityShoppingCartBinding)bind(bindingComponent, view, R.layout.activity_shopping_cart);
    }

}
