/*
 * Gives typed access to the activity_express_detail layout: a back icon, the trace list, and text
 * views for the express name, the number and the status. Both inflate overloads end in bind. bind
 * looks up the five children by id and throws a NullPointerException naming the first one it
 * cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.kuaidichaxun.R;

/**
 * Holds the views of R.layout.activity_express_detail.
 */
public final class ActivityExpressDetailBinding implements ViewBinding {
    /**
     * The layout's root, which getRoot returns and which the five children are looked up under.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * The list is handed over bare; this class sets neither an adapter nor a layout manager on it.
     */
    @NonNull
    public final RecyclerView rvTrace;

    @NonNull
    public final TextView tvExpressName;

    @NonNull
    public final TextView tvExpressNum;

    @NonNull
    public final TextView tvExpressStatus;

    public ActivityExpressDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull RecyclerView rvTrace, @NonNull TextView tvExpressName,
            @NonNull TextView tvExpressNum, @NonNull TextView tvExpressStatus) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvTrace = rvTrace;
        this.tvExpressName = tvExpressName;
        this.tvExpressNum = tvExpressNum;
        this.tvExpressStatus = tvExpressStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root's own layout parameters unresolved and the view
        // detached, ready for setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpressDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself, so root is the layout's own top view and not parent;
        // with attachToParent true it is added afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_express_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExpressDetailBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order (iv_back, rv_trace, tv_express_name, tv_express_num,
        // tv_express_status). id is updated before each one, so after a break it still names the
        // view that was missing, and only that first gap is reported.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_trace;
            RecyclerView rvTrace = ViewBindings.findChildViewById(rootView, id);
            if (rvTrace == null) {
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

            // The cast holds only while the layout's top element is a LinearLayout; otherwise a
            // ClassCastException is thrown here instead of the NullPointerException below.
            return new ActivityExpressDetailBinding((LinearLayout) rootView, ivBack, rvTrace,
                    tvExpressName, tvExpressNum, tvExpressStatus);
        }
        // getResourceName turns the number into a readable name of the form package:id/entry, for
        // example com.obvetro.kuaidichaxun:id/rv_trace, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
