/*
 * Gives typed access to the views of the dialog_policy_new layout: a ConstraintLayout root holding
 * title and description texts, four reference texts, agree and cancel texts, and a scrolling
 * content area. Callers either inflate through one of the two inflate methods or pass an already
 * inflated root to bind. bind resolves thirteen child ids in a fixed order and reports the first
 * id it cannot find, so a returned binding always has every field set.
 */
package com.brivatec.gremorelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivatec.gremorelib.R;

public final class DialogPolicyNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnCancel;

  /**
   * Filled from R.id.dz1; the field name does not follow the id, so check the lookup in bind
   * before renaming either.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Filled from R.id.l48. It is always a view distinct from rootView, because the lookup never
   * returns the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout layerContent;

  @NonNull
  public final LinearLayout layerLow;

  @NonNull
  public final NestedScrollView layerScroll;

  /**
   * refText and refText1 are filled from R.id.ocz and R.id.ocz1, while refText2 and refText3 use
   * ref_text2 and ref_text3.
   */
  @NonNull
  public final TextView refText;

  @NonNull
  public final TextView refText1;

  @NonNull
  public final TextView refText2;

  @NonNull
  public final TextView refText3;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public DialogPolicyNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnCancel, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout layerContent,
      @NonNull LinearLayout layerLow, @NonNull NestedScrollView layerScroll,
      @NonNull TextView refText, @NonNull TextView refText1, @NonNull TextView refText2,
      @NonNull TextView refText3, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.linearLayout = linearLayout;
    this.constraintLayout = constraintLayout;
    this.layerContent = layerContent;
    this.layerLow = layerLow;
    this.layerScroll = layerScroll;
    this.refText = refText;
    this.refText1 = refText1;
    this.refText2 = refText2;
    this.refText3 = refText3;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyNewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it naming the missing view. If btn_agree and
    // tv_title are both absent, only btn_agree is reported, because it is checked first.
    int id;
    missingId: {
      id = R.id.btn_agree;
      // findChildViewById returns the first match it finds below the root, skipping the root
      // itself, or null when nothing matches.
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layer_content;
      ConstraintLayout layerContent = ViewBindings.findChildViewById(rootView, id);
      if (layerContent == null) {
        break missingId;
      }

      id = R.id.layer_low;
      LinearLayout layerLow = ViewBindings.findChildViewById(rootView, id);
      if (layerLow == null) {
        break missingId;
      }

      id = R.id.layer_scroll;
      NestedScrollView layerScroll = ViewBindings.findChildViewById(rootView, id);
      if (layerScroll == null) {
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

      // The cast needs the root to be a ConstraintLayout; otherwise ClassCastException is thrown,
      // even after all thirteen lookups have succeeded.
      return new DialogPolicyNewBinding((ConstraintLayout) rootView, btnAgree, btnCancel, linearLayout,
          constraintLayout, layerContent, layerLow, layerScroll, refText, refText1, refText2, refText3,
          tvDesc, tvTitle);
    }
    // getResourceName turns the failing int id back into its package:id/name form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogPolicyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the XML layout params be built for it while still
    // returning this layout's own root; attach true would return the parent instead.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_policy_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
