/*
 * Gives typed access to the activity_feed_back layout: two text inputs, a submit control and a
 * back icon. Each inflate overload passes the new tree to bind. bind looks up every child by id
 * and wraps them with the LinearLayout root, or throws a NullPointerException naming the first one
 * that is absent.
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
 * Holds the views of R.layout.activity_feed_back.
 */
public final class ActivityFeedBackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The submit control is declared as a TextView in the layout, so it is typed as one here, not
     * as a Button.
     */
    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final EditText etContact;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivBack;

    public ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
            @NonNull EditText etContact, @NonNull EditText etContent, @NonNull ImageView ivBack) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etContact = etContact;
        this.etContent = etContent;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout's root size attributes are not applied and the caller
        // attaches the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater build layout parameters for that
        // parent, yet it still returns the layout's own root; parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        int id;
        // The four lookups run in order: btn_submit, et_contact, et_content, iv_back. Because id
        // is set before each lookup, the first missing view ends the block with its id still
        // stored.
        missingId: {
            id = R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_contact;
            EditText etContact = ViewBindings.findChildViewById(rootView, id);
            if (etContact == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout at the top of the layout; a different root type
            // throws a ClassCastException at this point.
            return new ActivityFeedBackBinding((LinearLayout) rootView, btnSubmit, etContact,
                    etContent, ivBack);
        }
        // The missing view is reported by its resource name, such as
        // com.obvetro.kuaidichaxun:id/et_contact, which is clearer than the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
