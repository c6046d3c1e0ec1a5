/*
 * Binds the verification code input layout: one EditText plus four TextViews inside a
 * ConstraintLayout root. inflate builds the tree from its resource and passes the root to bind,
 * which finds the five children by id in a fixed order and builds the binding. The first id not
 * found ends the search with a NullPointerException naming it. The field names code1 to code4
 * differ from their ids txtCode1 to txtCode4, so a search of the layout needs the id names.
 */
package com.obvetro.kuaidichaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.kuaidichaxun.R;

public final class ViewCheckVerificationCodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound to the id editCode, the one editable child; the four TextViews beside it are separate
     * views.
     */
    @NonNull
    public final EditText editCode;

    @NonNull
    public final TextView code1;

    @NonNull
    public final TextView code2;

    @NonNull
    public final TextView code3;

    @NonNull
    public final TextView code4;

    /**
     * Parameters follow the field order editCode, code1 to code4. Swapping TextViews here would
     * silently bind the wrong boxes.
     */
    public ViewCheckVerificationCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText editCode, @NonNull TextView code1, @NonNull TextView code2,
            @NonNull TextView code3, @NonNull TextView code4) {
        this.rootView = rootView;
        this.editCode = editCode;
        this.code1 = code1;
        this.code2 = code2;
        this.code3 = code3;
        this.code4 = code4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCheckVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCheckVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the ConstraintLayout root that
        // bind casts.
        View root = inflater.inflate(R.layout.view_check_verification_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCheckVerificationCodeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The EditText is checked first, then txtCode1 through txtCode4. For example, a layout
        // with only three code boxes passes four lookups and breaks at the fifth with id equal to
        // R.id.txtCode4.
        missingId: {
            id = R.id.editCode;
            EditText editCode = ViewBindings.findChildViewById(rootView, id);
            if (editCode == null) {
                break missingId;
            }

            id = R.id.txtCode1;
            TextView code1 = ViewBindings.findChildViewById(rootView, id);
            if (code1 == null) {
                break missingId;
            }

            id = R.id.txtCode2;
            TextView code2 = ViewBindings.findChildViewById(rootView, id);
            if (code2 == null) {
                break missingId;
            }

            id = R.id.txtCode3;
            TextView code3 = ViewBindings.findChildViewById(rootView, id);
            if (code3 == null) {
                break missingId;
            }

            id = R.id.txtCode4;
            TextView code4 = ViewBindings.findChildViewById(rootView, id);
            if (code4 == null) {
                break missingId;
            }

            // Reached only when all five views were found. The root must be a ConstraintLayout for
            // the cast to succeed.
            return new ViewCheckVerificationCodeBinding((ConstraintLayout) rootView, editCode,
                    code1, code2, code3, code4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
