/*
 * Binds a layout whose ConstraintLayout root holds a CameraX PreviewView with the id pv_preview,
 * the one view the binding exposes besides its root. inflate builds the layout and bind checks
 * that the PreviewView exists, failing with a NullPointerException naming the id otherwise.
 */
package com.obvetro.kuaidichaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.kuaidichaxun.R;

public final class ViewPreviewViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Named previewView in Java but found by the id pv_preview, so a search of the layout needs
     * the id name.
     */
    @NonNull
    public final PreviewView previewView;

    public ViewPreviewViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull PreviewView previewView) {
        this.rootView = rootView;
        this.previewView = previewView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.view_preview_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPreviewViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // With one lookup, any break means pv_preview was not found under the root, and the
        // message names that id.
        missingId: {
            id = R.id.pv_preview;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root or throws ClassCastException.
            return new ViewPreviewViewBinding((ConstraintLayout) rootView, previewView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
