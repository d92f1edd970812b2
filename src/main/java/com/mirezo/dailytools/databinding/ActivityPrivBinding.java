/*
 * Binds the activity_priv layout to a header LinearLayout, an ImageView and a TextView under a
 * ConstraintLayout root; both inflate overloads end in bind, which resolves the three IDs in order
 * and throws on the first one absent.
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

import com.daily.clean.free.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPrivBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout headerTitle;

  public final ImageView privBack;

  public final TextView textView;

  private ActivityPrivBinding(ConstraintLayout rootView,
      LinearLayout headerTitle, ImageView privBack, TextView textView) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.privBack = privBack;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPrivBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPrivBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout_ attributes become LayoutParams for that
    // container; attaching is done separately below so one path serves both attach choices.
    View root = inflater.inflate(R.layout.activity_priv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPrivBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so if header_title is found but priv_back is not, the
    // break leaves id at R.id.priv_back and the exception names it.
    missingId: {
      id = R.id.header_title;
      LinearLayout headerTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.priv_back;
      ImageView privBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (privBack == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views, so every public field is set.
      return new ActivityPrivBinding((ConstraintLayout) rootView, headerTitle, privBack, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
