/*
 * Concrete binding for toast_view. The constructor maps the layout's views into a two-slot array,
 * takes slot 0 as the ConstraintLayout root and slot 1 as tvToast, then marks everything dirty.
 * executeBindings only clears the dirty flag, because nothing is bound from data.
 */
package com.brivatec.gremorelib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivatec.gremorelib.R;

public class ToastViewBindingImpl extends ToastViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Maps R.id.tv_toast to slot 1 of the array that mapBindings fills; slot 0 is read as the
    // root.
    viewsWithIds.put(R.id.tv_toast, 1);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // dirty flag
  public long dirtyFlags = -1;

  public ToastViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }
  public ToastViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag, and setRootTag then tags root with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Any nonzero dirtyFlags counts as pending, including the starting -1; invalidateAll sets it
    // to 1 and asks for a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Run by the rebind; resetting to 0 is what makes hasPendingBindings return false.
        dirtyFlags = 0;
    }
  }
}
