/*
 * Gives typed access to the dialog_contact_our layout: a copy control named btn_copy_email and a
 * close icon, both under a LinearLayout root. Each inflate overload passes the new tree to bind.
 * bind finds the two children by id, or throws a NullPointerException naming the first one
 * missing.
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
 * Holds the views of R.layout.dialog_contact_our.
 */
public final class DialogContactOurBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The copy control is a TextView in the layout, so it is typed as one and not as a Button.
     */
    @NonNull
    public final TextView btnCopyEmail;

    @NonNull
    public final ImageView ivClose;

    public DialogContactOurBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopyEmail,
            @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.btnCopyEmail = btnCopyEmail;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContactOurBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_width and layout_height stay unresolved and the
        // result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContactOurBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind always sees the layout's own root; a true
        // attachToParent adds it afterwards and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_contact_our, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogContactOurBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order btn_copy_email, then iv_close, each storing its id first,
        // so after a break id names the absent view.
        missingId: {
            id = R.id.btn_copy_email;
            TextView btnCopyEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyEmail == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; another root type throws a ClassCastException
            // here.
            return new DialogContactOurBinding((LinearLayout) rootView, btnCopyEmail, ivClose);
        }
        // The id is reported by name, for example com.obvetro.kuaidichaxun:id/btn_copy_email, not
        // by its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
