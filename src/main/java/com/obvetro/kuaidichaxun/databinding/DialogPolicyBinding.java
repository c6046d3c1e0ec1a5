/*
 * Wraps dialog_policy: agree, look and refuse text buttons plus a check ImageView, all under a
 * LinearLayout root. inflate builds the layout and passes the root to bind. bind looks up each
 * child by ID in declaration order and returns a holder only when all four are present. The holder
 * keeps plain final references, so it reflects whatever state the views hold at the time they are
 * read.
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

/**
 * Holds the views of R.layout.dialog_policy.
 */
public final class DialogPolicyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnAgree;

    @NonNull
    public final TextView btnLook;

    @NonNull
    public final TextView btnRefuse;

    @NonNull
    public final ImageView checkView;

    public DialogPolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree,
            @NonNull TextView btnLook, @NonNull TextView btnRefuse, @NonNull ImageView checkView) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnLook = btnLook;
        this.btnRefuse = btnRefuse;
        this.checkView = checkView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root's layout attributes be resolved
        // for that parent while the returned view stays the dialog root. addView happens only when
        // the caller asks for it.
        View root = inflater.inflate(R.layout.dialog_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPolicyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_agree;
            TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_look;
            TextView btnLook = ViewBindings.findChildViewById(rootView, id);
            if (btnLook == null) {
                break missingId;
            }

            id = R.id.btn_refuse;
            TextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
            if (btnRefuse == null) {
                break missingId;
            }

            id = R.id.check_view;
            ImageView checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }

            return new DialogPolicyBinding((LinearLayout) rootView, btnAgree, btnLook, btnRefuse,
                    checkView);
        }
        // Reached only after a break, when id holds the missing view's ID. That ID is turned into
        // its resource name so the message points at the layout entry to check, for example
        // check_view if only that ImageView is gone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
