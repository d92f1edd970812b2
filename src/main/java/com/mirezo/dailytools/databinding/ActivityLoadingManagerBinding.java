/*
 * Binds the activity_loading_manager layout. inflate builds the tree from the resource and passes
 * its root to bind, which finds seven child views by id, casts each, and hands them with the root
 * to the private constructor. If any id is missing, bind throws a NullPointerException naming the
 * first one it checked and failed on, so no binding with null fields can be produced.
 */
package com.mirezo.dailytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daily.clean.free.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityLoadingManagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * btn_scan is a FrameLayout in this layout, unlike the LottieAnimationView with the same id in
     * ActivityCoolCpuBinding; each bind casts to its own layout's type.
     */
    @NonNull
    public final FrameLayout btnScan;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView managerSacnner;

    @NonNull
    public final ImageView scanjunkBack;

    @NonNull
    public final TextView tagStateDescription;

    @NonNull
    public final TextView textView;

    /**
     * Only stores the references; bind guarantees they are non-null before calling.
     */
    private ActivityLoadingManagerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnScan,
            @NonNull ImageView imageView5, @NonNull LinearLayout linearLayout, @NonNull ImageView managerSacnner,
            @NonNull ImageView scanjunkBack, @NonNull TextView tagStateDescription, @NonNull TextView textView) {
        this.rootView = rootView;
        this.btnScan = btnScan;
        this.imageView5 = imageView5;
        this.linearLayout = linearLayout;
        this.managerSacnner = managerSacnner;
        this.scanjunkBack = scanjunkBack;
        this.tagStateDescription = tagStateDescription;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoadingManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoadingManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root and not the parent, which
        // keeps bind searching the right tree.
        View root = inflater.inflate(R.layout.activity_loading_manager, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoadingManagerBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing breaks out with its id.
        int id;
        // When several ids are missing, the earliest in this order wins: btn_scan first, textView
        // last.
        missingId: {
            id = R.id.btn_scan;
            FrameLayout btnScan = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnScan == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.manager_sacnner;
            ImageView managerSacnner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (managerSacnner == null) {
                break missingId;
            }

            id = R.id.scanjunk_back;
            ImageView scanjunkBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (scanjunkBack == null) {
                break missingId;
            }

            id = R.id.tag_state_description;
            TextView tagStateDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tagStateDescription == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Only reached after all seven lookups succeed; a non-ConstraintLayout root makes this
            // cast throw ClassCastException.
            return new ActivityLoadingManagerBinding((ConstraintLayout) rootView, btnScan, imageView5, linearLayout,
                    managerSacnner, scanjunkBack, tagStateDescription, textView);
        }
        // getResourceName turns the id left by the break into its full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
