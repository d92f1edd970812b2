/*
 * Binds the activity_user_launch layout: inflate builds the tree, and bind collects two ImageViews
 * and a material LinearProgressIndicator by ID under a ConstraintLayout root, throwing if any is
 * absent.
 */
package com.mirezo.dailytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daily.clean.free.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class ActivityUserLaunchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView;

  public final ImageView imageView2;

  /**
   * Typed as the material LinearProgressIndicator, so the cast in bind fails if the layout
   * declares loading_progress as another view class.
   */
  public final LinearProgressIndicator loadingProgress;

  private ActivityUserLaunchBinding(ConstraintLayout rootView,
      ImageView imageView, ImageView imageView2,
      LinearProgressIndicator loadingProgress) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.loadingProgress = loadingProgress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityUserLaunchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserLaunchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView attaches the same way, but keeps the returned
    // view the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_user_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserLaunchBinding bind(View rootView) {
    int id;
    // Checks run in the order imageView, imageView2, loading_progress; e.g. if only
    // loading_progress is missing, both images are found, id is left at R.id.loading_progress and
    // that name goes in the message.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      LinearProgressIndicator loadingProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new ActivityUserLaunchBinding((ConstraintLayout) rootView, imageView, imageView2,
          loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
