/*
 * Gives typed access to the dialog_app_hint layout: a start control and a close icon under a
 * LinearLayout root. inflate builds the tree and calls bind. bind finds both children by id, or
 * throws a NullPointerException naming whichever one is absent first.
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
 * Holds the views of R.layout.dialog_app_hint.
 */
public final class DialogAppHintBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The start control is a TextView in the layout and is typed that way here.
     */
    @NonNull
    public final TextView btnStart;

    @NonNull
    public final ImageView ivClose;

    public DialogAppHintBinding(@NonNull LinearLayout rootView, @NonNull TextView btnStart,
            @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppHintBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's size attributes have no container to be resolved
        // against and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to this method, so the inflater returns the layout's own root for
        // bind; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_app_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppHintBinding bind(@NonNull View rootView) {
        int id;
        // btn_start is checked before iv_close, and id is set before each check, so a break
        // reports the first missing view.
        missingId: {
            id = R.id.btn_start;
            TextView btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, otherwise a
            // ClassCastException is thrown.
            return new DialogAppHintBinding((LinearLayout) rootView, btnStart, ivClose);
        }
        // The message carries the readable resource name, for example
        // com.obvetro.kuaidichaxun:id/iv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
