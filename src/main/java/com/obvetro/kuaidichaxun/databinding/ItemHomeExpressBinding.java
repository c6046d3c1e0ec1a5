/*
 * Wraps the home-screen express item layout. inflate builds the view tree, bind finds six required
 * children by id, and the constructor stores them with the QMUILinearLayout root in final fields.
 * The children are two QMUIButtons and four TextViews. Every field is final and set once, so a
 * binding stays tied to the single tree it was built from; a new tree needs a new bind call.
 */
package com.obvetro.kuaidichaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.kuaidichaxun.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemHomeExpressBinding implements ViewBinding {
    @NonNull
    public final QMUILinearLayout rootView;

    @NonNull
    public final QMUIButton btnExpressOperator;

    @NonNull
    public final QMUIButton ivExpressName;

    @NonNull
    public final TextView tvExpressContent;

    @NonNull
    public final TextView tvExpressName;

    @NonNull
    public final TextView tvExpressNum;

    @NonNull
    public final TextView tvExpressStatus;

    /**
     * Assigns the views directly. Only bind checks that each one exists.
     */
    public ItemHomeExpressBinding(@NonNull QMUILinearLayout rootView,
            @NonNull QMUIButton btnExpressOperator, @NonNull QMUIButton ivExpressName,
            @NonNull TextView tvExpressContent, @NonNull TextView tvExpressName,
            @NonNull TextView tvExpressNum, @NonNull TextView tvExpressStatus) {
        this.rootView = rootView;
        this.btnExpressOperator = btnExpressOperator;
        this.ivExpressName = ivExpressName;
        this.tvExpressContent = tvExpressContent;
        this.tvExpressName = tvExpressName;
        this.tvExpressNum = tvExpressNum;
        this.tvExpressStatus = tvExpressStatus;
    }

    @Override
    @NonNull
    public QMUILinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeExpressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeExpressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root itself, which bind
        // then casts.
        View root = inflater.inflate(R.layout.item_home_express, parent, false);
        // Adds the root as the parent's last child only after inflation, so the returned binding
        // still wraps the row's own root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeExpressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Stops at the first absent id. A layout lacking only tv_express_name passes three lookups
        // and breaks at the fourth with id set to R.id.tv_express_name; absent ids after it are
        // never checked.
        missingId: {
            id = R.id.btn_express_operator;
            QMUIButton btnExpressOperator = ViewBindings.findChildViewById(rootView, id);
            if (btnExpressOperator == null) {
                break missingId;
            }

            id = R.id.iv_express_name;
            QMUIButton ivExpressName = ViewBindings.findChildViewById(rootView, id);
            if (ivExpressName == null) {
                break missingId;
            }

            id = R.id.tv_express_content;
            TextView tvExpressContent = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressContent == null) {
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

            // Reached only when all six views were found. The cast needs a QMUILinearLayout root
            // or it throws ClassCastException.
            return new ItemHomeExpressBinding((QMUILinearLayout) rootView, btnExpressOperator,
                    ivExpressName, tvExpressContent, tvExpressName, tvExpressNum, tvExpressStatus);
        }
        // Maps the failed id to its resource name so the thrown message identifies the missing
        // child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
