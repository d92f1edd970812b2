/*
 * Binds the activity_cool_cpu layout. inflate builds the tree from that resource, and bind looks
 * up six child views by id, casts each, and passes them with the root to the private constructor.
 * A missing id makes bind throw a NullPointerException naming it, so a returned binding holds
 * non-null references in all six view fields.
 */
package com.mirezo.dailytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.daily.clean.free.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityCoolCpuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Here btn_scan is cast to LottieAnimationView, while ActivityLoadingManagerBinding casts the
     * same id to FrameLayout; each bind's cast must match the element in its own layout.
     */
    @NonNull
    public final LottieAnimationView btnScan;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView scanjunkBack;

    @NonNull
    public final TextView tagStateDescription;

    @NonNull
    public final TextView textView;

    /**
     * Stores the references as given; bind calls it only after all six lookups succeeded.
     */
    private ActivityCoolCpuBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView btnScan,
            @NonNull ImageView imageView5, @NonNull LinearLayout linearLayout, @NonNull ImageView scanjunkBack,
            @NonNull TextView tagStateDescription, @NonNull TextView textView) {
        this.rootView = rootView;
        this.btnScan = btnScan;
        this.imageView5 = imageView5;
        this.linearLayout = linearLayout;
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
    public static ActivityCoolCpuBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoolCpuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root rather than the parent. The
        // attach is done below with addView, which needs parent to be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_cool_cpu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCoolCpuBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing breaks out with its id.
        int id;
        // When several ids are missing, only the first in this order is reported: btn_scan is
        // checked first and textView last.
        missingId: {
            id = R.id.btn_scan;
            LottieAnimationView btnScan = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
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

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityCoolCpuBinding((ConstraintLayout) rootView, btnScan, imageView5, linearLayout,
                    scanjunkBack, tagStateDescription, textView);
        }
        // getResourceName gives the full package:type/entry name of the id that broke the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
