/*
 * Binds the common_dialog_layout layout, a RelativeLayout root with a Button, two ImageViews and
 * two TextViews, into one holder of public final fields. Both inflate overloads funnel into bind,
 * which resolves the five IDs in order and throws, naming the first one absent, so a returned
 * binding never has a null view.
 */
package com.mirezo.dailytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.daily.clean.free.R;

import androidx.viewbinding.ViewBinding;

public final class CommonDialogLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnOfD;

  public final ImageView closeOfD;

  public final TextView contentOfD;

  public final ImageView iconOfD;

  public final TextView titleOfD;

  private CommonDialogLayoutBinding(RelativeLayout rootView, Button btnOfD,
      ImageView closeOfD, TextView contentOfD, ImageView iconOfD,
      TextView titleOfD) {
    this.rootView = rootView;
    this.btnOfD = btnOfD;
    this.closeOfD = closeOfD;
    this.contentOfD = contentOfD;
    this.iconOfD = iconOfD;
    this.titleOfD = titleOfD;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CommonDialogLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonDialogLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation uses false so parent only shapes LayoutParams; the optional addView below then
    // attaches, and bind runs after that either way.
    View root = inflater.inflate(R.layout.common_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonDialogLayoutBinding bind(View rootView) {
    int id;
    // id is updated before each of the five lookups; e.g. if btn_of_d and close_of_d resolve but
    // content_of_d does not, id stays at R.id.content_of_d and that is the name reported.
    missingId: {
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

      id = R.id.icon_of_d;
      ImageView iconOfD = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconOfD == null) {
        break missingId;
      }

      id = R.id.title_of_d;
      TextView titleOfD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleOfD == null) {
        break missingId;
      }

      return new CommonDialogLayoutBinding((RelativeLayout) rootView, btnOfD, closeOfD, contentOfD,
          iconOfD, titleOfD);
    }
    // The exception carries the resource name, so a layout lacking any required ID fails at bind
    // time rather than when a field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
