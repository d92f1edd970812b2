/*
 * Binds the app_item layout, a LinearLayout holding a CheckBox, an ImageView and two TextViews:
 * inflate builds the tree, optionally adds it to parent, and passes the root to bind, which
 * resolves all four IDs or throws.
 */
package com.mirezo.dailytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.daily.clean.free.R;

import androidx.viewbinding.ViewBinding;

public final class AppItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox appCheckbox;

  public final ImageView appIcon;

  public final TextView appName;

  public final TextView appSize;

  private AppItemBinding(LinearLayout rootView, CheckBox appCheckbox,
      ImageView appIcon, TextView appName, TextView appSize) {
    this.rootView = rootView;
    this.appCheckbox = appCheckbox;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appSize = appSize;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Takes parent so the item root receives LayoutParams for that container; with attachToParent
   * false the root is returned unattached.
   */
  public static AppItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppItemBinding bind(View rootView) {
    int id;
    // Lookups follow app_checkbox, app_icon, app_name, app_size; each assigns id first, so the
    // labeled break hands the failing ID to getResourceName below.
    missingId: {
      id = R.id.app_checkbox;
      CheckBox appCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (appCheckbox == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_size;
      TextView appSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appSize == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root cast needs the layout's top element to be
      // a LinearLayout.
      return new AppItemBinding((LinearLayout) rootView, appCheckbox, appIcon, appName, appSize);
    }
    // The local String shares the label's name, which Java allows because labels live in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
