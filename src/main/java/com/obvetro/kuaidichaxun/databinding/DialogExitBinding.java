/*
 * Wraps an inflated dialog_exit layout in typed references: a LinearLayout root, a FrameLayout
 * container and three TextView options. Callers either let inflate create the view tree or pass an
 * existing tree to bind, and both paths end in bind, which resolves every child ID and builds the
 * holder. A missing child makes bind throw a NullPointerException naming the absent ID, so a
 * returned holder never has null fields. The root must be a LinearLayout, because bind casts it.
 */
package com.obvetro.kuaidichaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.kuaidichaxun.R;

/**
 * Holds the views of R.layout.dialog_exit.
 */
public final class DialogExitBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView optionOne;

    @NonNull
    public final TextView optionThree;

    @NonNull
    public final TextView optionTwo;

    public DialogExitBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
            @NonNull TextView optionOne, @NonNull TextView optionThree,
            @NonNull TextView optionTwo) {
        this.rootView = rootView;
        this.container = container;
        this.optionOne = optionOne;
        this.optionThree = optionThree;
        this.optionTwo = optionTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the returned view is the layout's own root rather
        // than the parent. The parent still supplies layout parameters, and the addView below
        // attaches the root only when the caller asks for it.
        View root = inflater.inflate(R.layout.dialog_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExitBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path while id still
        // holds the ID that was not found. The message therefore names exactly that view, for
        // example option_three when only it is absent.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.option_one;
            TextView optionOne = ViewBindings.findChildViewById(rootView, id);
            if (optionOne == null) {
                break missingId;
            }

            id = R.id.option_three;
            TextView optionThree = ViewBindings.findChildViewById(rootView, id);
            if (optionThree == null) {
                break missingId;
            }

            id = R.id.option_two;
            TextView optionTwo = ViewBindings.findChildViewById(rootView, id);
            if (optionTwo == null) {
                break missingId;
            }

            return new DialogExitBinding((LinearLayout) rootView, container, optionOne, optionThree,
                    optionTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
