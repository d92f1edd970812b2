/*
 * Gives typed access to the views of the activity_phone_booster layout. The inflate overloads
 * build the view tree and hand its root to bind, which looks up six required child views by ID and
 * stores them, with the ConstraintLayout root, in final public fields. Callers can either inflate
 * here or pass an already inflated root to bind, and both paths end in the same checks. A layout
 * missing any of the six IDs makes bind throw rather than return a holder with null fields.
 */
package com.mirezo.dailytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.daily.clean.free.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPhoneBoosterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to ConstraintLayout, so a root
   * of another type fails with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final LottieAnimationView btnScan;

  public final ImageView imageView5;

  public final LinearLayout linearLayout;

  public final ImageView scanjunkBack;

  public final TextView tagStateDescription;

  public final TextView textView;

  private ActivityPhoneBoosterBinding(ConstraintLayout rootView,
      LottieAnimationView btnScan, ImageView imageView5,
      LinearLayout linearLayout, ImageView scanjunkBack,
      TextView tagStateDescription, TextView textView) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.imageView5 = imageView5;
    this.linearLayout = linearLayout;
    this.scanjunkBack = scanjunkBack;
    this.tagStateDescription = tagStateDescription;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPhoneBoosterBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityPhoneBoosterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so parent only supplies LayoutParams;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_booster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPhoneBoosterBinding bind(View rootView) {
    // Each step sets id before its lookup, so after a break id still names the first view not
    // found; e.g. with btn_scan and imageView5 present but linearLayout absent, the message names
    // linearLayout.
    int id;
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

      return new ActivityPhoneBoosterBinding((ConstraintLayout) rootView, btnScan, imageView5,
          linearLayout, scanjunkBack, tagStateDescription, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
