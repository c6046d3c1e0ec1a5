/*
 * Gives typed access to the activity_main layout, whose one required child is the
 * EasyNavigationBar. inflate builds the tree and calls bind. bind finds the bar by id under the
 * LinearLayout root, or throws a NullPointerException naming navigation_bar.
 */
package com.obvetro.kuaidichaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.easynavigation.view.EasyNavigationBar;
import com.obvetro.kuaidichaxun.R;

/**
 * Holds the views of R.layout.activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EasyNavigationBar navigationBar;

    public ActivityMainBinding(@NonNull LinearLayout rootView,
            @NonNull EasyNavigationBar navigationBar) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, nothing resolves the root's layout parameters and the returned view
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind gets the layout's root; a true attachToParent adds
        // it to parent afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so the only id that can be reported after a break is
        // navigation_bar.
        missingId: {
            id = R.id.navigation_bar;
            EasyNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other type throws a ClassCastException
            // here.
            return new ActivityMainBinding((LinearLayout) rootView, navigationBar);
        }
        // getResourceName gives a readable form such as com.obvetro.kuaidichaxun:id/navigation_bar
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
