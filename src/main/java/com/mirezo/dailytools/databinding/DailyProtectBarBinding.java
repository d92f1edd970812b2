/*
 * Wraps the daily_protect_bar layout, whose LinearLayout root holds four LinearLayout children
 * with the ids bt, ccl, cl and saver. inflate creates the tree and hands its root to bind. bind
 * checks each id in that order and either builds the object or throws, naming the first id it
 * could not find. The fields are final and set once, so a binding keeps the same views for its
 * whole lifetime.
 */
package com.mirezo.dailytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.daily.clean.free.R;

public final class DailyProtectBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bt;

  @NonNull
  public final LinearLayout ccl;

  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final LinearLayout saver;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private DailyProtectBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bt,
      @NonNull LinearLayout ccl, @NonNull LinearLayout cl, @NonNull LinearLayout saver) {
    this.rootView = rootView;
    this.bt = bt;
    this.ccl = ccl;
    this.cl = cl;
    this.saver = saver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyProtectBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyProtectBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the inflater returns the layout's root, which is what bind expects.
    // Attaching happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.daily_protect_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyProtectBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt;
      // Each lookup casts to LinearLayout. A view with this id but another type fails here with
      // ClassCastException, not with the missing-view message.
      LinearLayout bt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.ccl;
      LinearLayout ccl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ccl == null) {
        break missingId;
      }

      id = R.id.cl;
      LinearLayout cl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.saver;
      LinearLayout saver = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (saver == null) {
        break missingId;
      }

      // If two ids are missing, for example ccl and saver, only ccl is reported, because the block
      // is left at the first failure.
      return new DailyProtectBarBinding((LinearLayout) rootView, bt, ccl, cl, saver);
    }
    // id still holds the last id tried, which is the one whose lookup returned null, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
