/*
 * Binds the activity_battry_saver layout, whose root is a ConstraintLayout, to typed fields. The
 * inflate overloads differ only in whether a parent is supplied and whether the root is added to
 * it. Both end in bind, which finds seven children in order and either builds the binding or
 * throws a NullPointerException with the resource name of the first one not found.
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

public final class ActivityBattrySaverBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to that type when it constructs the
     * binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView batterySacnner;

    @NonNull
    public final FrameLayout btnScan;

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

    private ActivityBattrySaverBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView batterySacnner, @NonNull FrameLayout btnScan,
                                       @NonNull ImageView imageView5, @NonNull LinearLayout linearLayout,
                                       @NonNull ImageView scanjunkBack, @NonNull TextView tagStateDescription,
                                       @NonNull TextView textView) {
        this.rootView = rootView;
        this.batterySacnner = batterySacnner;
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
    public static ActivityBattrySaverBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, the only combination that works with a
        // null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBattrySaverBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false here, so inflate returns the inflated root itself;
        // adding it to the parent is done by hand below.
        View root = inflater.inflate(R.layout.activity_battry_saver, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBattrySaverBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Each lookup searches only under rootView; a view of the wrong class under one of
            // these IDs fails its cast with a ClassCastException.
            id = R.id.battery_sacnner;
            ImageView batterySacnner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (batterySacnner == null) {
                break missingId;
            }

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

            // scanjunk_back is looked up by the same ID name as in the app scan detail binding,
            // but only within this root.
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

            // The root cast happens only here, after all seven children are found, so a root that
            // is not a ConstraintLayout fails at this point even with every child present.
            return new ActivityBattrySaverBinding((ConstraintLayout) rootView, batterySacnner, btnScan,
                    imageView5, linearLayout, scanjunkBack, tagStateDescription, textView);
        }
        // For example, if btn_scan is absent, the labelled block is left right after that lookup
        // and id names btn_scan here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
