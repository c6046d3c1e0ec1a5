/*
 * Gives typed access to the two TextViews of the permission explanation pop-up layout, a
 * description and a title under a FrameLayout root. inflate turns the layout resource into views
 * and hands the root to bind. bind finds both TextViews by id and throws a NullPointerException
 * naming the first one missing.
 */
package com.obvetro.kuaidichaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.kuaidichaxun.R;

public final class PopPermissionExplainBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView tvPermissionDescription;

    @NonNull
    public final TextView tvPermissionTitle;

    /**
     * Keeps the root and both TextViews as given. bind is the checked path that builds an
     * instance.
     */
    public PopPermissionExplainBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvPermissionDescription, @NonNull TextView tvPermissionTitle) {
        this.rootView = rootView;
        this.tvPermissionDescription = tvPermissionDescription;
        this.tvPermissionTitle = tvPermissionTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopPermissionExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the layout's own root rather than the parent, so bind's FrameLayout cast
        // applies to the right view.
        View root = inflater.inflate(R.layout.pop_permission_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopPermissionExplainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The description is looked up before the title. If both are absent, the message names
        // only tv_permission_description.
        missingId: {
            id = R.id.tv_permission_description;
            TextView tvPermissionDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionDescription == null) {
                break missingId;
            }

            id = R.id.tv_permission_title;
            TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionTitle == null) {
                break missingId;
            }

            // Reached when both TextViews exist. A root that is not a FrameLayout throws
            // ClassCastException here.
            return new PopPermissionExplainBinding((FrameLayout) rootView, tvPermissionDescription,
                    tvPermissionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
