/*
 * Gives typed access to the views of the dialog_exit_v3 layout, whose root must be a
 * ConstraintLayout. Both inflate methods end in bind, which resolves six child ids in a fixed
 * order. bind either returns a binding with every field set or throws, so the final fields never
 * need null checks.
 */
package com.brivatec.gremorelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;
import com.brivatec.gremorelib.R;

public final class DialogExitV3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RoundTextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RoundTextView btnExit;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvContent;

  public DialogExitV3Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull RoundTextView btnCancel, @NonNull ImageView btnClose,
      @NonNull RoundTextView btnExit, @NonNull ImageView ivTop, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnExit = btnExit;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitV3Binding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labelled block it still names the
    // view that was not found; if btn_cancel is absent, the exception message ends with the
    // resource name of R.id.btn_cancel, in package:id/btn_cancel form.
    int id;
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches the views below the root, not the root itself, and returns null
      // when the id is absent.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      RoundTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      RoundTextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new DialogExitV3Binding((ConstraintLayout) rootView, adContainer, btnCancel, btnClose,
          btnExit, ivTop, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogExitV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach true would return the parent, and bind would then be handed the parent
    // instead of this layout's root. So the parent is passed only to build the layout params, and
    // attaching is done below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
