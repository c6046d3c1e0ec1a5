/*
 * Binds dialog_express_scan_hint to a LinearLayout root holding a query TextView, a close
 * ImageView and a hint TextView. inflate creates the tree and hands it to bind, and bind can also
 * wrap a tree inflated elsewhere. Construction succeeds only when all three children are found;
 * otherwise a NullPointerException reports the missing ID.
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
 * Holds the views of R.layout.dialog_express_scan_hint.
 */
public final class DialogExpressScanHintBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnQuery;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvHint;

    public DialogExpressScanHintBinding(@NonNull LinearLayout rootView, @NonNull TextView btnQuery,
            @NonNull ImageView ivClose, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.btnQuery = btnQuery;
        this.ivClose = ivClose;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExpressScanHintBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and no attachment. The root therefore gets
        // no layout parameters from a parent until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExpressScanHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_express_scan_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExpressScanHintBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run btn_query, iv_close, tv_hint in that order. The first miss breaks out with
        // id still set, so only that view is reported even if later views are also absent.
        missingId: {
            id = R.id.btn_query;
            TextView btnQuery = ViewBindings.findChildViewById(rootView, id);
            if (btnQuery == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type fails here with a ClassCastException.
            return new DialogExpressScanHintBinding((LinearLayout) rootView, btnQuery, ivClose,
                    tvHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
