/*
 * Binds the activity_manager layout. inflate builds the tree from the resource, and bind finds six
 * children by id, casts each to its field type, and passes them with the root to the private
 * constructor. A missing id makes bind throw a NullPointerException naming the first absent one,
 * so a returned binding has every field set.
 */
package com.mirezo.dailytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.daily.clean.free.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityManagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout appmAdHolder;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView scanjunkBack;

    @NonNull
    public final TextView textView;

    /**
     * Button extends TextView, so this field can be used wherever a TextView is expected; the cast
     * requires a Button or subclass.
     */
    @NonNull
    public final Button uninstallBtn;

    /**
     * Only looked up here; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView uninstallList;

    /**
     * Assigns references only; called from bind after all six lookups returned non-null.
     */
    private ActivityManagerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout appmAdHolder,
            @NonNull LinearLayout linearLayout, @NonNull ImageView scanjunkBack, @NonNull TextView textView,
            @NonNull Button uninstallBtn, @NonNull RecyclerView uninstallList) {
        this.rootView = rootView;
        this.appmAdHolder = appmAdHolder;
        this.linearLayout = linearLayout;
        this.scanjunkBack = scanjunkBack;
        this.textView = textView;
        this.uninstallBtn = uninstallBtn;
        this.uninstallList = uninstallList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params while inflate still
        // returns the layout root for bind.
        View root = inflater.inflate(R.layout.activity_manager, parent, false);
        // addView is called on parent directly, so parent must be non-null when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityManagerBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing breaks out with its id.
        int id;
        // The lookup order decides which id is reported if several are absent: appm_ad_holder is
        // checked first and uninstall_list last.
        missingId: {
            id = R.id.appm_ad_holder;
            FrameLayout appmAdHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (appmAdHolder == null) {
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

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.uninstall_btn;
            Button uninstallBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (uninstallBtn == null) {
                break missingId;
            }

            id = R.id.uninstall_list;
            RecyclerView uninstallList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (uninstallList == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout, or it
            // throws ClassCastException.
            return new ActivityManagerBinding((ConstraintLayout) rootView, appmAdHolder, linearLayout, scanjunkBack,
                    textView, uninstallBtn, uninstallList);
        }
        // Reached only by a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
