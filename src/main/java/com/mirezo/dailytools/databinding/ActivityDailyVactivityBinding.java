/*
 * Binds the activity_daily_vactivity layout to typed view fields. inflate builds the tree, and
 * bind finds eight children by id, casting each to its field type before calling the private
 * constructor. The binding is all-or-nothing: the first id bind cannot find is named in a
 * NullPointerException, and no partial binding is returned. getRoot hands back the
 * ConstraintLayout that bind was given.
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

public final class ActivityDailyVactivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView hostVBtn;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * A FrameLayout container; this class only looks it up and adds nothing to it.
     */
    @NonNull
    public final FrameLayout mainAdHolder;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView vBack;

    @NonNull
    public final TextView vConnectBtn;

    @NonNull
    public final ImageView vLoading;

    /**
     * Assigns references only; bind calls it after all eight lookups returned non-null.
     */
    private ActivityDailyVactivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hostVBtn,
            @NonNull ImageView imageView5, @NonNull LinearLayout linearLayout, @NonNull FrameLayout mainAdHolder,
            @NonNull TextView textView, @NonNull ImageView vBack, @NonNull TextView vConnectBtn,
            @NonNull ImageView vLoading) {
        this.rootView = rootView;
        this.hostVBtn = hostVBtn;
        this.imageView5 = imageView5;
        this.linearLayout = linearLayout;
        this.mainAdHolder = mainAdHolder;
        this.textView = textView;
        this.vBack = vBack;
        this.vConnectBtn = vConnectBtn;
        this.vLoading = vLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDailyVactivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDailyVactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params while
        // still returning the layout's own root for bind.
        View root = inflater.inflate(R.layout.activity_daily_vactivity, parent, false);
        // addView is called on parent directly, so parent must be non-null when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDailyVactivityBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing breaks out with its id.
        int id;
        // The lookup order decides which id the error names when more than one is absent:
        // host_v_btn is checked first and v_loading last.
        missingId: {
            id = R.id.host_v_btn;
            ImageView hostVBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (hostVBtn == null) {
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

            id = R.id.main_ad_holder;
            FrameLayout mainAdHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainAdHolder == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.v_back;
            ImageView vBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vBack == null) {
                break missingId;
            }

            id = R.id.v_connect_btn;
            // Cast to TextView, so the element with id v_connect_btn must be a TextView or
            // subclass, or bind throws ClassCastException.
            TextView vConnectBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vConnectBtn == null) {
                break missingId;
            }

            id = R.id.v_loading;
            ImageView vLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vLoading == null) {
                break missingId;
            }

            // Reached only if no lookup failed; the root cast requires a ConstraintLayout at the
            // top of the layout.
            return new ActivityDailyVactivityBinding((ConstraintLayout) rootView, hostVBtn, imageView5, linearLayout,
                    mainAdHolder, textView, vBack, vConnectBtn, vLoading);
        }
        // Converts the failing numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
