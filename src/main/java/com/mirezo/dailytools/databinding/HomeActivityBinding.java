/*
 * Wraps the home_activity layout, whose ConstraintLayout root holds thirteen required views of
 * mixed types. These are six image views, a Switch, a Guideline, a NestedScrollView, a
 * FrameLayout, a TextView, a LinearLayout and one plain View. inflate builds the tree and passes
 * the layout's own root to bind. bind looks up the thirteen ids in the listed order, stops at the
 * first one that is absent and throws, and otherwise hands all of them to the private constructor.
 * As a result, every public field on any instance is non-null.
 */
package com.mirezo.dailytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.daily.clean.free.R;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animPoint;

  @NonNull
  public final ImageView animScan;

  @NonNull
  public final Switch bollSwitcher;

  /**
   * A Guideline is a ConstraintLayout helper view. It is looked up like the others, and if it is
   * missing, bind throws as well.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView homeCleanBg;

  @NonNull
  public final ImageView imageView4;

  /**
   * Typed as NestedScrollView because bind casts the view with id linearLayout2 to that type.
   * Whatever the layout declares under this id must match, or the cast fails.
   */
  @NonNull
  public final NestedScrollView linearLayout2;

  @NonNull
  public final FrameLayout mainAdHolder;

  @NonNull
  public final TextView mainBtnTitle;

  @NonNull
  public final ImageView mainOptionBtn;

  /**
   * Kept as a plain View, so bind applies no cast and accepts any view type under this id.
   */
  @NonNull
  public final View realBtnOutline;

  @NonNull
  public final LinearLayout realFunBtn;

  @NonNull
  public final ImageView widgetEntry;

  /**
   * Private, so instances only come from bind, which passes a non-null view for each parameter.
   */
  private HomeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView animPoint,
      @NonNull ImageView animScan, @NonNull Switch bollSwitcher, @NonNull Guideline guideline2,
      @NonNull ImageView homeCleanBg, @NonNull ImageView imageView4,
      @NonNull NestedScrollView linearLayout2, @NonNull FrameLayout mainAdHolder,
      @NonNull TextView mainBtnTitle, @NonNull ImageView mainOptionBtn, @NonNull View realBtnOutline,
      @NonNull LinearLayout realFunBtn, @NonNull ImageView widgetEntry) {
    this.rootView = rootView;
    this.animPoint = animPoint;
    this.animScan = animScan;
    this.bollSwitcher = bollSwitcher;
    this.guideline2 = guideline2;
    this.homeCleanBg = homeCleanBg;
    this.imageView4 = imageView4;
    this.linearLayout2 = linearLayout2;
    this.mainAdHolder = mainAdHolder;
    this.mainBtnTitle = mainBtnTitle;
    this.mainOptionBtn = mainOptionBtn;
    this.realBtnOutline = realBtnOutline;
    this.realFunBtn = realFunBtn;
    this.widgetEntry = widgetEntry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root and not the parent. The
    // parent, when present, still lets it build the root's layout params. Attaching is left to the
    // next step, so bind always receives the home_activity root.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Thirteen lookups run in order from anim_point to widget_entry. Suppose both main_ad_holder
    // and widget_entry are missing: id is left at main_ad_holder, and only that name reaches the
    // error.
    missingId: {
      id = R.id.anim_point;
      ImageView animPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (animPoint == null) {
        break missingId;
      }

      id = R.id.anim_scan;
      ImageView animScan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (animScan == null) {
        break missingId;
      }

      id = R.id.boll_switcher;
      // The cast is to the framework Switch, so a view of another widget class under boll_switcher
      // throws ClassCastException here.
      Switch bollSwitcher = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (bollSwitcher == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.home_clean_bg;
      ImageView homeCleanBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeCleanBg == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      NestedScrollView linearLayout2 =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.main_ad_holder;
      FrameLayout mainAdHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainAdHolder == null) {
        break missingId;
      }

      id = R.id.main_btn_title;
      TextView mainBtnTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainBtnTitle == null) {
        break missingId;
      }

      id = R.id.main_option_btn;
      ImageView mainOptionBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainOptionBtn == null) {
        break missingId;
      }

      id = R.id.real_btn_outline;
      // No cast, which matches the plain View field, so only a missing view can stop the block at
      // this step.
      View realBtnOutline = ViewBindings.findChildViewById(rootView, id);
      if (realBtnOutline == null) {
        break missingId;
      }

      id = R.id.real_fun_btn;
      LinearLayout realFunBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (realFunBtn == null) {
        break missingId;
      }

      id = R.id.widget_entry;
      ImageView widgetEntry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (widgetEntry == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have returned views. The cast to ConstraintLayout
      // throws ClassCastException if the root is any other type.
      return new HomeActivityBinding((ConstraintLayout) rootView, animPoint, animScan, bollSwitcher,
          guideline2, homeCleanBg, imageView4, linearLayout2, mainAdHolder, mainBtnTitle,
          mainOptionBtn, realBtnOutline, realFunBtn, widgetEntry);
    }
    // id still holds the id whose lookup failed, and getResourceName gives its name in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
