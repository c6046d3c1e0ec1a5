/*
 * Declares the data-binding type for the toast_view layout, exposing its tvToast text view, with
 * ToastViewBindingImpl supplying the concrete bindings. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the component-taking ones. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.toast_view.
 */
package com.brivatec.gremorelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivatec.gremorelib.R;

/**
 * @see R.layout#toast_view
*/
public abstract class ToastViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvToast;

  public ToastViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToast = tvToast;
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned binding's root is left detached.
    return ViewDataBinding.<ToastViewBinding>inflateInternal(inflater, R.layout.toast_view, null, false, component);
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, with the same meaning as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ToastViewBinding>inflateInternal(inflater, R.layout.toast_view, root, attachToRoot, component);
  }

  public static ToastViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a plain ViewDataBinding for R.layout.toast_view, hence the
    // cast.
    return (ToastViewBinding)bind(component, view, R.layout.toast_view);
  }
}
