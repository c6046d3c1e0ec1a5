/*
 * Holds the three text options of dialog_permission_setting, tvAllowApp, tvAllowUserApp and
 * tvRefuse, together with the LinearLayout root that getRoot returns. Instances come from inflate,
 * which builds the view tree and delegates to bind, or directly from bind for an existing tree.
 * bind resolves the children one by one and throws naming the first missing one, so every field of
 * a built holder refers to a found view.
 */
package com.obvetro.kuaidichaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.kuaidichaxun.R;

/**
 * Holds the views of R.layout.dialog_permission_setting.
 */
public final class DialogPermissionSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvAllowApp;

    @NonNull
    public final TextView tvAllowUserApp;

    @NonNull
    public final TextView tvRefuse;

    public DialogPermissionSettingBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAllowApp, @NonNull TextView tvAllowUserApp,
            @NonNull TextView tvRefuse) {
        this.rootView = rootView;
        this.tvAllowApp = tvAllowApp;
        this.tvAllowUserApp = tvAllowUserApp;
        this.tvRefuse = tvRefuse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added to parent by hand only when attachToParent is
        // true. The method therefore returns the dialog's root, not the parent.
        View root = inflater.inflate(R.layout.dialog_permission_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionSettingBinding bind(@NonNull View rootView) {
        int id;
        // For example, when tv_allow_user_app is absent, the second lookup breaks out with id
        // equal to R.id.tv_allow_user_app. tv_refuse is never searched, and that name goes into
        // the exception message.
        missingId: {
            id = R.id.tv_allow_app;
            TextView tvAllowApp = ViewBindings.findChildViewById(rootView, id);
            if (tvAllowApp == null) {
                break missingId;
            }

            id = R.id.tv_allow_user_app;
            TextView tvAllowUserApp = ViewBindings.findChildViewById(rootView, id);
            if (tvAllowUserApp == null) {
                break missingId;
            }

            id = R.id.tv_refuse;
            TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
            if (tvRefuse == null) {
                break missingId;
            }

            return new DialogPermissionSettingBinding((LinearLayout) rootView, tvAllowApp,
                    tvAllowUserApp, tvRefuse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
