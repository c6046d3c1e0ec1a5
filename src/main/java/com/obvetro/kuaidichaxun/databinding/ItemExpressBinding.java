/*
 * Binds the views of the express list item layout. inflate turns the layout resource into a view
 * tree, bind finds each required child by id, and the constructor stores them in final fields so
 * callers reach every child without repeated lookups. The FrameLayout root holds an ad container,
 * two QMUIButtons, a QMUILinearLayout and four TextViews. If the layout lacks any of these eight
 * ids, bind stops with a NullPointerException naming the resource.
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
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemExpressBinding implements ViewBinding {
    /**
     * Outermost view of the inflated layout, returned by getRoot. bind casts whatever view it
     * receives to FrameLayout, so the layout's top element must be one.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final QMUIButton btnExpressUpdate;

    @NonNull
    public final QMUIButton ivExpressName;

    @NonNull
    public final QMUILinearLayout layerContent;

    @NonNull
    public final TextView tvExpressName;

    @NonNull
    public final TextView tvExpressNum;

    @NonNull
    public final TextView tvExpressStatus;

    @NonNull
    public final TextView tvExpressTime;

    /**
     * Stores the views as given without checking them. bind is the path that ensures each one was
     * actually found before this runs.
     */
    public ItemExpressBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
            @NonNull QMUIButton btnExpressUpdate, @NonNull QMUIButton ivExpressName,
            @NonNull QMUILinearLayout layerContent, @NonNull TextView tvExpressName,
            @NonNull TextView tvExpressNum, @NonNull TextView tvExpressStatus,
            @NonNull TextView tvExpressTime) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnExpressUpdate = btnExpressUpdate;
        this.ivExpressName = ivExpressName;
        this.layerContent = layerContent;
        this.tvExpressName = tvExpressName;
        this.tvExpressNum = tvExpressNum;
        this.tvExpressStatus = tvExpressStatus;
        this.tvExpressTime = tvExpressTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent,
        // which bind needs for its cast. A given parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.item_express, parent, false);
        // Attaching by hand keeps root as the value handed to bind while still adding it as the
        // parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each lookup sets id before it searches, so a break leaves id naming the view that was
        // not found. For example, a layout lacking only tv_express_status passes six lookups and
        // breaks at the seventh with id equal to R.id.tv_express_status.
        missingId: {
            id = R.id.ad_container;
            // The search runs over rootView's children, so the root's own id is never matched
            // here.
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.btn_express_update;
            QMUIButton btnExpressUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnExpressUpdate == null) {
                break missingId;
            }

            id = R.id.iv_express_name;
            QMUIButton ivExpressName = ViewBindings.findChildViewById(rootView, id);
            if (ivExpressName == null) {
                break missingId;
            }

            id = R.id.layer_content;
            QMUILinearLayout layerContent = ViewBindings.findChildViewById(rootView, id);
            if (layerContent == null) {
                break missingId;
            }

            id = R.id.tv_express_name;
            TextView tvExpressName = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressName == null) {
                break missingId;
            }

            id = R.id.tv_express_num;
            TextView tvExpressNum = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressNum == null) {
                break missingId;
            }

            id = R.id.tv_express_status;
            TextView tvExpressStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressStatus == null) {
                break missingId;
            }

            id = R.id.tv_express_time;
            TextView tvExpressTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressTime == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new ItemExpressBinding((FrameLayout) rootView, adContainer, btnExpressUpdate,
                    ivExpressName, layerContent, tvExpressName, tvExpressNum, tvExpressStatus,
                    tvExpressTime);
        }
        // Turns the numeric id into its full package:type/entry name, so the message shows which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
