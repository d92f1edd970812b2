/*
 * Binds the onepix layout, which has no child views to look up, so the binding holds only its
 * LinearLayout root.
 */
package com.mirezo.dailytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daily.clean.free.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the view layout file {@code onepix.xml}.
 */
public final class OnepixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OnepixBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnepixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnepixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added to parent
    // afterwards, so parent must be non-null then.
    View root = inflater.inflate(R.layout.onepix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnepixBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is what turns a null root into a NullPointerException
    // named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new OnepixBinding((LinearLayout) rootView);
  }
}
