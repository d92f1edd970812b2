/*
 * Binds the bbbb_ly layout to its FrameLayout root and one TextView, bollState; inflate builds the
 * tree, and bind resolves the single ID or throws.
 */
package com.mirezo.dailytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.daily.clean.free.R;

import androidx.viewbinding.ViewBinding;

public final class BbbbLyBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView bollState;

  private BbbbLyBinding(FrameLayout rootView, TextView bollState) {
    this.rootView = rootView;
    this.bollState = bollState;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BbbbLyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BbbbLyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-specific LayoutParams;
    // the attach, if asked for, follows.
    View root = inflater.inflate(R.layout.bbbb_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BbbbLyBinding bind(View rootView) {
    int id;
    // With one lookup the labeled block has a single exit but keeps the same shape as the other
    // bindings: a null result breaks to the error path with id set to boll_state.
    missingId: {
      id = R.id.boll_state;
      TextView bollState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bollState == null) {
        break missingId;
      }

      return new BbbbLyBinding((FrameLayout) rootView, bollState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
