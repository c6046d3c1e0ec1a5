/*
 * Gives typed access to the views of the dialog_policy_v3 layout. Its ConstraintLayout root holds
 * a NestedScrollView, an ad FrameLayout, a RoundLinearLayout agree button, a cancel text, and
 * title, description and reference texts. Both inflate methods end in bind, which looks up
 * thirteen child ids in a fixed order and throws on the first one missing. Any binding it returns
 * therefore has every field set.
 */
package com.brivatec.gremorelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundLinearLayout;
import com.brivatec.gremorelib.R;

/**
 * @see R.layout#dialog_policy_v3
*/
public final class DialogPolicyV3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.a1j, the first id bind checks.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * btnAgree is a RoundLinearLayout here, not a TextView as in DialogPolicyNewBinding, so code
   * shared between the two dialogs cannot treat it as text.
   */
  @NonNull
  public final RoundLinearLayout btnAgree;

  @NonNull
  public final TextView btnCancel;

  /**
   * linearLayout, constraintLayout, refText and refText1 come from R.id.dz1, R.id.l48, R.id.ocz
   * and R.id.ocz1, the same ids DialogPolicyNewBinding uses.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView refText;

  @NonNull
  public final TextView refText1;

  @NonNull
  public final TextView refText2;

  @NonNull
  public final TextView refText3;

  /**
   * Filled from R.id.ske.
   */
  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public DialogPolicyV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull FrameLayout adContainer,
      @NonNull RoundLinearLayout btnAgree, @NonNull TextView btnCancel,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView refText, @NonNull TextView refText1, @NonNull TextView refText2,
      @NonNull TextView refText3, @NonNull LinearLayout extraLayout, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.adContainer = adContainer;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.linearLayout = linearLayout;
    this.constraintLayout = constraintLayout;
    this.refText = refText;
    this.refText1 = refText1;
    this.refText2 = refText2;
    this.refText3 = refText3;
    this.extraLayout = extraLayout;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyV3Binding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break the message names that
    // view. If a1j is missing, nothing else is checked and R.id.a1j is reported.
    int id;
    missingId: {
      id = R.id.a1j;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_agree;
      // The generic lookup takes its type from this variable, so a view under btn_agree that is
      // not a RoundLinearLayout fails here with ClassCastException rather than giving null.
      RoundLinearLayout btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dz1;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.l48;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ocz;
      TextView refText = ViewBindings.findChildViewById(rootView, id);
      if (refText == null) {
        break missingId;
      }

      id = R.id.ocz1;
      TextView refText1 = ViewBindings.findChildViewById(rootView, id);
      if (refText1 == null) {
        break missingId;
      }

      id = R.id.ref_text2;
      TextView refText2 = ViewBindings.findChildViewById(rootView, id);
      if (refText2 == null) {
        break missingId;
      }

      id = R.id.ref_text3;
      TextView refText3 = ViewBindings.findChildViewById(rootView, id);
      if (refText3 == null) {
        break missingId;
      }

      id = R.id.ske;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new DialogPolicyV3Binding((ConstraintLayout) rootView, scrollView, adContainer, btnAgree,
          btnCancel, linearLayout, constraintLayout, refText, refText1, refText2, refText3, extraLayout,
          tvDesc, tvTitle);
    }
    // Reached only through a break; getResourceName maps the int id to its package:id/name text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogPolicyV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is always false in the inflater call, so it returns this layout's root for bind. The
    // parent, when given, only shapes the layout params and is attached to below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_policy_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
