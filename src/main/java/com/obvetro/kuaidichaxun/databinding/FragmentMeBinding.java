/*
 * Binds fragment_me: five TextView entries (about us, contact us, feedback, privacy policy, user
 * agreement) and a FrameLayout container, held under a LinearLayout root. inflate creates the tree
 * and delegates to bind, and bind also accepts an existing tree. The six children are resolved in
 * alphabetical ID order, and the holder is built only when every one exists; otherwise bind throws
 * a NullPointerException with the missing view's resource name. The fields are final, so a holder
 * stays tied to the view tree it was built from.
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
 * Holds the views of R.layout.fragment_me.
 */
public final class FragmentMeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView aboutUs;

    @NonNull
    public final TextView contactUs;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView feedback;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final TextView userAgreement;

    public FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUs,
            @NonNull TextView contactUs, @NonNull FrameLayout container, @NonNull TextView feedback,
            @NonNull TextView privacyPolicy, @NonNull TextView userAgreement) {
        this.rootView = rootView;
        this.aboutUs = aboutUs;
        this.contactUs = contactUs;
        this.container = container;
        this.feedback = feedback;
        this.privacyPolicy = privacyPolicy;
        this.userAgreement = userAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent while passing false keeps the layout's own root as the result.
        // addView runs only for attachToParent, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, and a failed lookup breaks out of this block with
        // id naming that view. For example, id is R.id.feedback when the first three views were
        // found and feedback was not.
        missingId: {
            id = R.id.about_us;
            TextView aboutUs = ViewBindings.findChildViewById(rootView, id);
            if (aboutUs == null) {
                break missingId;
            }

            id = R.id.contact_us;
            TextView contactUs = ViewBindings.findChildViewById(rootView, id);
            if (contactUs == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.feedback;
            TextView feedback = ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.privacy_policy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.user_agreement;
            TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views. The root is cast, so fragment_me
            // must have a LinearLayout as its root element.
            return new FragmentMeBinding((LinearLayout) rootView, aboutUs, contactUs, container,
                    feedback, privacyPolicy, userAgreement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
