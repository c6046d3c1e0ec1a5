/*
 * Gives typed access to the views of dialog_express_num under a LinearLayout root: query and
 * update-info text buttons, a close image and the EditText for the number. Both inflate overloads
 * funnel into bind, so creating the tree and wrapping an existing one share one validation path.
 * bind checks the four children in a fixed order and fails on the first one not found, so a
 * returned holder has all five references set.
 */
package com.obvetro.kuaidichaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.kuaidichaxun.R;

/**
 * Holds the views of R.layout.dialog_express_num.
 */
public final class DialogExpressNumBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnQuery;

    @NonNull
    public final TextView btnUpdateInfo;

    @NonNull
    public final ImageView ivClose;

    /**
     * This field is an EditText, so its text can be edited by the user and read back through it.
     */
    @NonNull
    public final EditText tvExpressNum;

    public DialogExpressNumBinding(@NonNull LinearLayout rootView, @NonNull TextView btnQuery,
            @NonNull TextView btnUpdateInfo, @NonNull ImageView ivClose,
            @NonNull EditText tvExpressNum) {
        this.rootView = rootView;
        this.btnQuery = btnQuery;
        this.btnUpdateInfo = btnUpdateInfo;
        this.ivClose = ivClose;
        this.tvExpressNum = tvExpressNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExpressNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExpressNumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root the parent's layout parameters while
        // keeping the inflated root as the return value. When attachToParent is true, the caller
        // must supply a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_express_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExpressNumBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it identifies the view that was
        // missing. getResourceName turns it into a readable name of the form package:id/entry for
        // the exception.
        missingId: {
            id = R.id.btn_query;
            TextView btnQuery = ViewBindings.findChildViewById(rootView, id);
            if (btnQuery == null) {
                break missingId;
            }

            id = R.id.btn_update_info;
            TextView btnUpdateInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateInfo == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_express_num;
            EditText tvExpressNum = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressNum == null) {
                break missingId;
            }

            return new DialogExpressNumBinding((LinearLayout) rootView, btnQuery, btnUpdateInfo,
                    ivClose, tvExpressNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
