/*
 * Gives typed access to the activity_sfexpress layout: a next control, a VerificationCodeView, a
 * back icon and a bar text. Both inflate overloads end in bind. bind finds the four children by id
 * and wraps them with the LinearLayout root, or throws a NullPointerException naming the first id
 * that is absent.
 */
package com.obvetro.kuaidichaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.kuaidichaxun.R;
import com.obvetro.kuaidichaxun.VerificationCodeView;

/**
 * Holds the views of R.layout.activity_sfexpress.
 */
public final class ActivitySfexpressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnNext;

    /**
     * By the time bind runs, this view's constructor has already inflated its own edit field and
     * four boxes, so it is usable as soon as it is found.
     */
    @NonNull
    public final VerificationCodeView inputCode;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvBarText;

    public ActivitySfexpressBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
            @NonNull VerificationCodeView inputCode, @NonNull ImageView ivBack,
            @NonNull TextView tvBarText) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.inputCode = inputCode;
        this.ivBack = ivBack;
        this.tvBarText = tvBarText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySfexpressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's size attributes are not resolved and the result stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySfexpressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done here rather than by the inflater, so bind always receives the
        // layout's root and never parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sfexpress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySfexpressBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order btn_next, input_code, iv_back, tv_bar_text. id is set before
        // each one, so a break leaves it naming the missing view.
        missingId: {
            id = R.id.btn_next;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.input_code;
            VerificationCodeView inputCode = ViewBindings.findChildViewById(rootView, id);
            if (inputCode == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_bar_text;
            TextView tvBarText = ViewBindings.findChildViewById(rootView, id);
            if (tvBarText == null) {
                break missingId;
            }

            // The cast holds only while the layout is rooted in a LinearLayout; another root type
            // throws a ClassCastException here.
            return new ActivitySfexpressBinding((LinearLayout) rootView, btnNext, inputCode, ivBack,
                    tvBarText);
        }
        // For example, a layout without the code view yields a message ending in
        // com.obvetro.kuaidichaxun:id/input_code.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
