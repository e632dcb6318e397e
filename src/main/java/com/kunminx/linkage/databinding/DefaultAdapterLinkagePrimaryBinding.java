package com.kunminx.linkage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.kunminx.linkage.R;

public abstract class DefaultAdapterLinkagePrimaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout t;

  @NonNull
  public final LinearLayout u;

  @NonNull
  public final TextView z;

  @NonNull
  public final TextView A;

  @NonNull
  public final TextView B;

  @NonNull
  public final TextView C;

  @NonNull
  public final TextView D;

  @NonNull
  public final TextView E;

  @NonNull
  public final TextView F;

  @NonNull
  public final View G;

  @Bindable
  protected String I;

  @Bindable
  protected ObservableInt H;

  /**
   * The views arrive in the fixed order t, u, z, A through F, then G; changing the argument order
   * changes which view each field holds.
   */
  protected DefaultAdapterLinkagePrimaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout t, LinearLayout u, TextView z,
      TextView A, TextView B, TextView C, TextView D,
      TextView E, TextView F, View G) {
    super(_bindingComponent, _root, _localFieldCount);
    this.t = t;
    this.u = u;
    this.z = z;
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.E = E;
    this.F = F;
    this.G = G;
  }

  public abstract void m(@Nullable String value);

  @Nullable
  public String g() {
    return I;
  }

  public abstract void n(@Nullable ObservableInt value);

  @Nullable
  public ObservableInt h() {
    return H;
  }

  @NonNull
  public static DefaultAdapterLinkagePrimaryBinding i(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so it is not attached to anything.
    return l(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DefaultAdapterLinkagePrimaryBinding j(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot and does not apply the parent's layout
    // params.
    return k(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultAdapterLinkagePrimaryBinding k(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DefaultAdapterLinkagePrimaryBinding>inflateInternal(inflater, R.layout.default_adapter_linkage_primary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DefaultAdapterLinkagePrimaryBinding l(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the root view's layout_ attributes are not applied here.
    return ViewDataBinding.<DefaultAdapterLinkagePrimaryBinding>inflateInternal(inflater, R.layout.default_adapter_linkage_primary, null, false, component);
  }

  public static DefaultAdapterLinkagePrimaryBinding e(@NonNull View view) {
    return f(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultAdapterLinkagePrimaryBinding f(@NonNull View view,
      @Nullable Object component) {
    // bind expects a view inflated from this layout; the result is cast to this type.
    return (DefaultAdapterLinkagePrimaryBinding)bind(component, view, R.layout.default_adapter_linkage_primary);
  }
}
