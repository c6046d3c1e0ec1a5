/*
 * Gives typed access to the activity_start layout: a progress bar, a frame named splash_container
 * and a text view, under a ConstraintLayout root. inflate builds the tree and passes it to bind.
 * bind looks each child up by id, or throws a NullPointerException naming the first one missing.
 */
package com.obvetro.kuaidichaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.kuaidichaxun.R;

/**
 * Holds the views of R.layout.activity_start.
 */
public final class ActivityStartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Held as a plain FrameLayout; this class puts nothing into it.
     */
    @NonNull
    public final FrameLayout splashContainer;

    @NonNull
    public final TextView textView;

    public ActivityStartBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull FrameLayout splashContainer,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.splashContainer = splashContainer;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_width and layout_height are not applied
        // until the view is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root, which bind needs. With
        // attachToParent true it is added to parent afterwards, and parent must not be null.
        View root = inflater.inflate(R.layout.activity_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartBinding bind(@NonNull View rootView) {
        int id;
        // The order is progress_bar, splash_container, text_view. Each id is stored before its
        // lookup, so the first absent view is the one reported.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.splash_container;
            FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
            if (splashContainer == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Unlike most layouts here, this one is rooted in a ConstraintLayout, and the cast
            // fails with a ClassCastException if that changes.
            return new ActivityStartBinding((ConstraintLayout) rootView, progressBar,
                    splashContainer, textView);
        }
        // The exception names the resource, for example
        // com.obvetro.kuaidichaxun:id/splash_container, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
