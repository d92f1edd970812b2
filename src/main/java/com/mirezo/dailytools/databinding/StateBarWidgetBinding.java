/*
 * Binds the state_bar_widget layout: a RelativeLayout root with five looked-up children, plus one
 * field, idCenter, that refers to the root itself. The inflate overloads inflate the layout and
 * send the root through bind, which may also be called directly with an existing root. bind finds
 * the children in declaration order and throws a NullPointerException naming the first missing id.
 * No view is looked up twice.
 */
package com.mirezo.dailytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.daily.clean.free.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the view layout file {@code state_bar_widget.xml}.
 */
public final class StateBarWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView batteryText;

  @NonNull
  public final FrameLayout boosterLevelBg;

  @NonNull
  public final TextView boosterTitle;

  @NonNull
  public final FrameLayout cleanLevelBg;

  /**
   * Holds the same object as rootView, because bind assigns it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout idCenter;

  @NonNull
  public final FrameLayout saverLevelBg;

  private StateBarWidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView batteryText,
      @NonNull FrameLayout boosterLevelBg, @NonNull TextView boosterTitle,
      @NonNull FrameLayout cleanLevelBg, @NonNull RelativeLayout idCenter,
      @NonNull FrameLayout saverLevelBg) {
    this.rootView = rootView;
    this.batteryText = batteryText;
    this.boosterLevelBg = boosterLevelBg;
    this.boosterTitle = boosterTitle;
    this.cleanLevelBg = cleanLevelBg;
    this.idCenter = idCenter;
    this.saverLevelBg = saverLevelBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateBarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateBarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it supplies only layout params here; addView below needs it non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.state_bar_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateBarWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.battery_text;
      TextView batteryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (batteryText == null) {
        break missingId;
      }

      id = R.id.booster_level_bg;
      FrameLayout boosterLevelBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (boosterLevelBg == null) {
        break missingId;
      }

      id = R.id.booster_title;
      TextView boosterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boosterTitle == null) {
        break missingId;
      }

      id = R.id.clean_level_bg;
      FrameLayout cleanLevelBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cleanLevelBg == null) {
        break missingId;
      }

      // The root view itself carries the id_center id.
      RelativeLayout idCenter = (RelativeLayout) rootView;

      // idCenter came from a cast rather than a lookup, so it can never take the missing-id path;
      // saver_level_bg is the last view that can.
      id = R.id.saver_level_bg;
      FrameLayout saverLevelBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (saverLevelBg == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts act on the same object, so a root that is
      // not a RelativeLayout already fails with ClassCastException at the earlier idCenter cast.
      return new StateBarWidgetBinding((RelativeLayout) rootView, batteryText, boosterLevelBg,
          boosterTitle, cleanLevelBg, idCenter, saverLevelBg);
    }
    // Reached only through a break; getResourceName yields a name such as
    // package:id/clean_level_bg for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
