/*
 * Binds the activity_pkg_change layout, whose root is a LinearLayout, to three required TextView
 * fields: inflate builds the tree and passes its root to bind, which finds each child by ID and
 * fails fast if one is missing.
 */
package com.mirezo.dailytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.daily.clean.free.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPkgChangeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView idExit;

  public final TextView idGo;

  public final TextView pkgContent;

  private ActivityPkgChangeBinding(LinearLayout rootView, TextView idExit,
      TextView idGo, TextView pkgContent) {
    this.rootView = rootView;
    this.idExit = idExit;
    this.idGo = idGo;
    this.pkgContent = pkgContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPkgChangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPkgChangeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pkg_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a bind failure leaves the root already added to parent.
    return bind(root);
  }

  public static ActivityPkgChangeBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path, with id
    // keeping the ID that failed; the lookups are checked in the order id_exit, id_go,
    // pkg_content.
    missingId: {
      id = R.id.id_exit;
      TextView idExit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idExit == null) {
        break missingId;
      }

      id = R.id.id_go;
      TextView idGo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idGo == null) {
        break missingId;
      }

      id = R.id.pkg_content;
      TextView pkgContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pkgContent == null) {
        break missingId;
      }

      return new ActivityPkgChangeBinding((LinearLayout) rootView, idExit, idGo, pkgContent);
    }
    // getResourceName yields the full package:type/entry form of the ID, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
