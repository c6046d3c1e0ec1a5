/*
 * Gives typed access to the fragment_home layout under a LinearLayout root: an ad FrameLayout, a
 * query TextView, the mail-number EditText, two LinearLayout bars and a RecyclerView. inflate
 * builds the tree and passes its root to bind, and bind can also wrap a tree created elsewhere.
 * bind checks six IDs in a fixed order and builds the holder only if every one is found, so code
 * using the holder can dereference each field without null checks. A missing view surfaces as a
 * NullPointerException naming its ID.
 */
package com.obvetro.kuaidichaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.kuaidichaxun.R;

/**
 * Holds the views of R.layout.fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView btnQuery;

    @NonNull
    public final EditText etMailNo;

    @NonNull
    public final LinearLayout llImageBar;

    @NonNull
    public final LinearLayout llScanBar;

    @NonNull
    public final RecyclerView rvExpress;

    public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
            @NonNull TextView btnQuery, @NonNull EditText etMailNo,
            @NonNull LinearLayout llImageBar, @NonNull LinearLayout llScanBar,
            @NonNull RecyclerView rvExpress) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnQuery = btnQuery;
        this.etMailNo = etMailNo;
        this.llImageBar = llImageBar;
        this.llScanBar = llScanBar;
        this.rvExpress = rvExpress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added to parent only when attachToParent is true.
        // The return value is therefore always this layout's root and never parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is ad_container, btn_query, et_mail_no, ll_image_bar, ll_scan_bar,
        // rv_express. If, say, ll_image_bar and rv_express are both missing, only ll_image_bar is
        // reported, because the first break skips the rest.
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.btn_query;
            TextView btnQuery = ViewBindings.findChildViewById(rootView, id);
            if (btnQuery == null) {
                break missingId;
            }

            id = R.id.et_mail_no;
            EditText etMailNo = ViewBindings.findChildViewById(rootView, id);
            if (etMailNo == null) {
                break missingId;
            }

            id = R.id.ll_image_bar;
            LinearLayout llImageBar = ViewBindings.findChildViewById(rootView, id);
            if (llImageBar == null) {
                break missingId;
            }

            id = R.id.ll_scan_bar;
            LinearLayout llScanBar = ViewBindings.findChildViewById(rootView, id);
            if (llScanBar == null) {
                break missingId;
            }

            id = R.id.rv_express;
            RecyclerView rvExpress = ViewBindings.findChildViewById(rootView, id);
            if (rvExpress == null) {
                break missingId;
            }

            return new FragmentHomeBinding((LinearLayout) rootView, adContainer, btnQuery, etMailNo,
                    llImageBar, llScanBar, rvExpress);
        }
        // getResourceName gives the package:type/entry form of the ID kept in id, so the error
        // identifies the view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
