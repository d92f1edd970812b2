/*
 * Wraps the menu_dialog layout, whose ConstraintLayout root holds seven required views. These are
 * the image views imageView10, imageView8 and imageView9, the LinearLayouts menu_item_privacy,
 * menu_item_rating and menu_item_share, and a Space. inflate builds the tree and passes the
 * layout's own root to bind. bind checks each id in the listed order and either fills the final
 * fields through the private constructor or throws, naming the first id not found. A caller reads
 * getRoot for the whole menu and the public fields for the individual items.
 */
package com.mirezo.dailytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daily.clean.free.R;

public final class MenuDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout menuItemPrivacy;

  @NonNull
  public final LinearLayout menuItemRating;

  @NonNull
  public final LinearLayout menuItemShare;

  /**
   * A Space draws nothing, yet bind still requires it, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Space space;

  /**
   * Private, so every instance passes through bind, where each of the seven views has already been
   * checked for null.
   */
  private MenuDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView10,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull LinearLayout menuItemPrivacy, @NonNull LinearLayout menuItemRating,
      @NonNull LinearLayout menuItemShare, @NonNull Space space) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.menuItemPrivacy = menuItemPrivacy;
    this.menuItemRating = menuItemRating;
    this.menuItemShare = menuItemShare;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching turned off, the inflater returns the menu_dialog root. The parent, if any, is
    // used only for layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go imageView10, imageView8, imageView9, then the three menu items, then space. If
    // imageView8 and space are both missing, the block stops at imageView8, and the error names
    // only that id.
    missingId: {
      id = R.id.imageView10;
      ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.menu_item_privacy;
      // Cast to LinearLayout. A different view type under menu_item_privacy throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout menuItemPrivacy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuItemPrivacy == null) {
        break missingId;
      }

      id = R.id.menu_item_rating;
      LinearLayout menuItemRating = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuItemRating == null) {
        break missingId;
      }

      id = R.id.menu_item_share;
      LinearLayout menuItemShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuItemShare == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Reached only after all seven views are found. The root cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new MenuDialogBinding((ConstraintLayout) rootView, imageView10, imageView8, imageView9,
          menuItemPrivacy, menuItemRating, menuItemShare, space);
    }
    // id still refers to the view whose lookup returned null, and getResourceName gives its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
