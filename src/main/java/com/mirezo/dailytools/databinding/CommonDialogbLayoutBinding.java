/*
 * Wraps the common_dialogb_layout layout. inflate builds the view tree and passes the layout's own
 * root to bind. bind finds five required child views by id and stores them, together with the
 * LinearLayout root, in final fields. The constructor is private, so bind is the only way to get
 * an instance, and every field of an existing instance is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.daily.clean.free.R;

public final class CommonDialogbLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bgOfD;

  @NonNull
  public final Button btnOfD;

  @NonNull
  public final ImageView closeOfD;

  @NonNull
  public final TextView contentOfD;

  @NonNull
  public final TextView titleOfD;

  /**
   * Private so that only bind can create an instance, and only after every lookup has returned a
   * view.
   */
  private CommonDialogbLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bgOfD,
      @NonNull Button btnOfD, @NonNull ImageView closeOfD, @NonNull TextView contentOfD,
      @NonNull TextView titleOfD) {
    this.rootView = rootView;
    this.bgOfD = bgOfD;
    this.btnOfD = btnOfD;
    this.closeOfD = closeOfD;
    this.contentOfD = contentOfD;
    this.titleOfD = titleOfD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root rather than the
    // parent. The parent, when given, still lets it build the root's layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.common_dialogb_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogbLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order bg_of_d, btn_of_d, close_of_d, content_of_d, title_of_d. If both
    // close_of_d and title_of_d are absent, the block stops at close_of_d, and the error names
    // only that id.
    missingId: {
      id = R.id.bg_of_d;
      FrameLayout bgOfD = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgOfD == null) {
        break missingId;
      }

      id = R.id.btn_of_d;
      Button btnOfD = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOfD == null) {
        break missingId;
      }

      id = R.id.close_of_d;
      ImageView closeOfD = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeOfD == null) {
        break missingId;
      }

      id = R.id.content_of_d;
      TextView contentOfD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentOfD == null) {
        break missingId;
      }

      id = R.id.title_of_d;
      TextView titleOfD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleOfD == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // instead of the missing-view error.
      return new CommonDialogbLayoutBinding((LinearLayout) rootView, bgOfD, btnOfD, closeOfD,
          contentOfD, titleOfD);
    }
    // Reached only through a break, so id still holds the id of the missing view. getResourceName
    // turns it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
