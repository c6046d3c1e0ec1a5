/*
 * Holds the views of one express detail row. inflate builds the layout tree from its resource.
 * bind finds the status button, the status line image and two TextViews by id, and the constructor
 * keeps them in final fields beside the QMUILinearLayout root. Callers use inflate for a fresh row
 * and bind when a row view already exists. If any of the four ids is missing, bind throws a
 * NullPointerException naming it.
 */
package com.obvetro.kuaidichaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.kuaidichaxun.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemExpressDetailBinding implements ViewBinding {
    @NonNull
    public final QMUILinearLayout rootView;

    @NonNull
    public final QMUIButton ivStatus;

    @NonNull
    public final ImageView lineStatus;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    /**
     * Assigns fields without validation, so a hand-built binding can hold views from unrelated
     * trees.
     */
    public ItemExpressDetailBinding(@NonNull QMUILinearLayout rootView,
            @NonNull QMUIButton ivStatus, @NonNull ImageView lineStatus, @NonNull TextView tvContent,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.lineStatus = lineStatus;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public QMUILinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExpressDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's own top element instead of the parent,
        // while a given parent still shapes its layout params.
        View root = inflater.inflate(R.layout.item_express_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpressDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in the order iv_status, line_status, tv_content, tv_time, and the first null
        // breaks out. Only one missing id is ever reported, even when several are absent.
        missingId: {
            id = R.id.iv_status;
            QMUIButton ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.line_status;
            ImageView lineStatus = ViewBindings.findChildViewById(rootView, id);
            if (lineStatus == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a QMUILinearLayout or a subclass of
            // it.
            return new ItemExpressDetailBinding((QMUILinearLayout) rootView, ivStatus, lineStatus,
                    tvContent, tvTime);
        }
        // getResourceName gives the readable name of the id that was not found, which goes into
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
