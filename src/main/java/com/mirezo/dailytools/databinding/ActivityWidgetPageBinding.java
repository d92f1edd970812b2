/*
 * Binds the activity_widget_page layout, whose root is a ScrollView, to five TextViews and one
 * ImageView. Inflate builds the tree and hands the root to bind, which resolves each ID in
 * declaration order and builds the holder only when all six are present. Callers read the views
 * through the public final fields and the root through getRoot.
 */
package com.mirezo.dailytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.daily.clean.free.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityWidgetPageBinding implements ViewBinding {
  /**
   * Held as a ScrollView because bind casts the root to that type; getRoot returns it with that
   * narrower type.
   */
  private final ScrollView rootView;

  public final TextView wBoosterAdd;

  public final TextView wCleanAdd;

  public final TextView wCoolerAdd;

  public final TextView wPhoneAdd;

  public final TextView wSaverAdd;

  public final ImageView widgetBack;

  private ActivityWidgetPageBinding(ScrollView rootView, TextView wBoosterAdd,
      TextView wCleanAdd, TextView wCoolerAdd, TextView wPhoneAdd,
      TextView wSaverAdd, ImageView widgetBack) {
    this.rootView = rootView;
    this.wBoosterAdd = wBoosterAdd;
    this.wCleanAdd = wCleanAdd;
    this.wCoolerAdd = wCoolerAdd;
    this.wPhoneAdd = wPhoneAdd;
    this.wSaverAdd = wSaverAdd;
    this.widgetBack = widgetBack;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityWidgetPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWidgetPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take LayoutParams suited to parent without being
    // added; the addView below does the adding when asked.
    View root = inflater.inflate(R.layout.activity_widget_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWidgetPageBinding bind(View rootView) {
    int id;
    // id always holds the ID being looked up, so a break from any of the six checks carries the
    // right ID to the error path; e.g. a layout lacking w_saver_add fails after four successful
    // lookups and reports w_saver_add.
    missingId: {
      id = R.id.w_booster_add;
      TextView wBoosterAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wBoosterAdd == null) {
        break missingId;
      }

      id = R.id.w_clean_add;
      TextView wCleanAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wCleanAdd == null) {
        break missingId;
      }

      id = R.id.w_cooler_add;
      TextView wCoolerAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wCoolerAdd == null) {
        break missingId;
      }

      id = R.id.w_phone_add;
      TextView wPhoneAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wPhoneAdd == null) {
        break missingId;
      }

      id = R.id.w_saver_add;
      TextView wSaverAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wSaverAdd == null) {
        break missingId;
      }

      id = R.id.widget_back;
      ImageView widgetBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (widgetBack == null) {
        break missingId;
      }

      return new ActivityWidgetPageBinding((ScrollView) rootView, wBoosterAdd, wCleanAdd,
          wCoolerAdd, wPhoneAdd, wSaverAdd, widgetBack);
    }
    // Converts the numeric ID into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
