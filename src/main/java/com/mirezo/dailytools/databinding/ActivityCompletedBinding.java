/*
 * Binds the activity_completed layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind finds twenty-seven child views by id, casts
 * each to its declared type, and passes them with the root to the private constructor. All fields
 * are final and set once, so a binding either holds every view or is never created. A missing id
 * ends bind with a NullPointerException naming that id, and getRoot returns the same root that
 * bind received.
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
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.daily.clean.free.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances can only come from bind, since the constructor is private; the object holds nothing
 * beyond the view references.
 */
public final class ActivityCompletedBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private so callers reach it only through getRoot; it is
     * typed ConstraintLayout because bind casts the root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout animMask;

    @NonNull
    public final ImageView appmanagerIc;

    @NonNull
    public final ImageView batteryIc;

    @NonNull
    public final ImageView boosterIc;

    @NonNull
    public final TextView cleanBtn;

    @NonNull
    public final ImageView cleanIc;

    /**
     * Declared as plain View, so bind applies no cast and accepts any view class carrying the id
     * complete_anim_bg.
     */
    @NonNull
    public final View completeAnimBg;

    @NonNull
    public final TextView completeDetail;

    @NonNull
    public final LinearLayout completeDetailPanel;

    /**
     * bind casts this lookup to LottieAnimationView, so the layout element must be that class or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final LottieAnimationView completeEndCheckAnim;

    @NonNull
    public final TextView completeEndTv;

    @NonNull
    public final ImageView completeIcon;

    @NonNull
    public final FrameLayout completeNativeContent;

    @NonNull
    public final NestedScrollView completeRecommendTips;

    @NonNull
    public final TextView completeTips;

    @NonNull
    public final ImageView cpuIc;

    @NonNull
    public final ImageView icBack;

    @NonNull
    public final LinearLayout scanActionbar;

    /**
     * textView through textView6 map to the ids textView to textView6, and bind requires all six
     * in that order.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView vpnBtn;

    @NonNull
    public final ImageView vpnIc;

    /**
     * Only assigns references and does no lookups or null checks; it relies on bind having found
     * every view before the call.
     */
    private ActivityCompletedBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout animMask,
            @NonNull ImageView appmanagerIc, @NonNull ImageView batteryIc, @NonNull ImageView boosterIc,
            @NonNull TextView cleanBtn, @NonNull ImageView cleanIc, @NonNull View completeAnimBg,
            @NonNull TextView completeDetail, @NonNull LinearLayout completeDetailPanel,
            @NonNull LottieAnimationView completeEndCheckAnim, @NonNull TextView completeEndTv,
            @NonNull ImageView completeIcon, @NonNull FrameLayout completeNativeContent,
            @NonNull NestedScrollView completeRecommendTips, @NonNull TextView completeTips, @NonNull ImageView cpuIc,
            @NonNull ImageView icBack, @NonNull LinearLayout scanActionbar, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView tvTitle,
            @NonNull TextView vpnBtn, @NonNull ImageView vpnIc) {
        this.rootView = rootView;
        this.animMask = animMask;
        this.appmanagerIc = appmanagerIc;
        this.batteryIc = batteryIc;
        this.boosterIc = boosterIc;
        this.cleanBtn = cleanBtn;
        this.cleanIc = cleanIc;
        this.completeAnimBg = completeAnimBg;
        this.completeDetail = completeDetail;
        this.completeDetailPanel = completeDetailPanel;
        this.completeEndCheckAnim = completeEndCheckAnim;
        this.completeEndTv = completeEndTv;
        this.completeIcon = completeIcon;
        this.completeNativeContent = completeNativeContent;
        this.completeRecommendTips = completeRecommendTips;
        this.completeTips = completeTips;
        this.cpuIc = cpuIc;
        this.icBack = icBack;
        this.scanActionbar = scanActionbar;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.tvTitle = tvTitle;
        this.vpnBtn = vpnBtn;
        this.vpnIc = vpnIc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact view passed to bind, not a copy or a fresh inflation.
        return rootView;
    }

    @NonNull
    public static ActivityCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build the root's layout params from it.
        // attachToRoot stays false so inflate returns the layout's own root; with true it would
        // return the parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.activity_completed, parent, false);
        // Attaching is done here instead, so parent must be non-null whenever attachToParent is
        // true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new tree in both cases, so a layout lacking any required id fails right
        // after inflation.
        return bind(root);
    }

    @NonNull
    public static ActivityCompletedBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing breaks out with its id.
        int id;
        // In this labeled block, each failed lookup breaks past the return, leaving id holding the
        // resource id that was not found.
        missingId: {
            id = R.id.anim_mask;
            // findChildViewById searches the root's descendants, not the root view itself. If a
            // view with this id exists but is another class, the cast throws ClassCastException
            // before the null check is reached.
            LinearLayout animMask = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (animMask == null) {
                break missingId;
            }

            id = R.id.appmanager_ic;
            ImageView appmanagerIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (appmanagerIc == null) {
                break missingId;
            }

            id = R.id.battery_ic;
            ImageView batteryIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (batteryIc == null) {
                break missingId;
            }

            id = R.id.booster_ic;
            ImageView boosterIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (boosterIc == null) {
                break missingId;
            }

            id = R.id.clean_btn;
            TextView cleanBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cleanBtn == null) {
                break missingId;
            }

            id = R.id.clean_ic;
            ImageView cleanIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cleanIc == null) {
                break missingId;
            }

            id = R.id.complete_anim_bg;
            // No cast here, which matches the field's plain View type.
            View completeAnimBg = ViewBindings.findChildViewById(rootView, id);
            if (completeAnimBg == null) {
                break missingId;
            }

            id = R.id.complete_detail;
            TextView completeDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (completeDetail == null) {
                break missingId;
            }

            id = R.id.complete_detail_panel;
            LinearLayout completeDetailPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (completeDetailPanel == null) {
                break missingId;
            }

            id = R.id.complete_end_check_anim;
            LottieAnimationView completeEndCheckAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (completeEndCheckAnim == null) {
                break missingId;
            }

            id = R.id.complete_end_tv;
            TextView completeEndTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (completeEndTv == null) {
                break missingId;
            }

            id = R.id.complete_icon;
            ImageView completeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (completeIcon == null) {
                break missingId;
            }

            id = R.id.complete_native_content;
            FrameLayout completeNativeContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (completeNativeContent == null) {
                break missingId;
            }

            id = R.id.complete_recommend_tips;
            NestedScrollView completeRecommendTips = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (completeRecommendTips == null) {
                break missingId;
            }

            id = R.id.complete_tips;
            TextView completeTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (completeTips == null) {
                break missingId;
            }

            id = R.id.cpu_ic;
            ImageView cpuIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cpuIc == null) {
                break missingId;
            }

            id = R.id.ic_back;
            ImageView icBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.scan_actionbar;
            LinearLayout scanActionbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (scanActionbar == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vpn_btn;
            TextView vpnBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vpnBtn == null) {
                break missingId;
            }

            id = R.id.vpn_ic;
            ImageView vpnIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vpnIc == null) {
                break missingId;
            }

            // Reached only when all 27 lookups returned non-null. The root cast requires the
            // layout's top element to be a ConstraintLayout.
            return new ActivityCompletedBinding((ConstraintLayout) rootView, animMask, appmanagerIc, batteryIc,
                    boosterIc, cleanBtn, cleanIc, completeAnimBg, completeDetail, completeDetailPanel,
                    completeEndCheckAnim, completeEndTv, completeIcon, completeNativeContent, completeRecommendTips,
                    completeTips, cpuIc, icBack, scanActionbar, textView, textView2, textView3, textView4, textView5,
                    textView6, tvTitle, vpnBtn, vpnIc);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name in
        // package:type/entry form, so the message ends with something like id/vpn_ic rather than a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The checks run in the fixed order above, so when several ids are missing only the first
        // is reported; with both cpu_ic and vpn_ic absent, the message names cpu_ic.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
