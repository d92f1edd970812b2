/*
 * Wraps the activity_recdialog layout, which exposes no child views here, so the binding holds
 * only its ConstraintLayout root.
 */
package com.mirezo.dailytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daily.clean.free.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityRecdialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityRecdialogBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRecdialogBinding inflate(LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  public static ActivityRecdialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRecdialogBinding bind(View rootView) {
    // With no IDs to look up, this null check is the only validation; a non-null root of another
    // type fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRecdialogBinding((ConstraintLayout) rootView);
  }
}
