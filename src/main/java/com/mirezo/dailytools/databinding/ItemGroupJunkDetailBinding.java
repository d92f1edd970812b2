/*
 * Wraps the item_group_junk_detail layout: a LinearLayout root with a CheckBox, two TextViews and
 * an ImageView under the ids item_chose, item_content, item_file_size and item_ic. inflate creates
 * the views and passes the layout's root to bind. bind looks up the four ids in that order and
 * throws, naming the first one it does not find. ItemJunkDetailBinding checks the same four ids
 * with the same types, so a tree from either layout passes either class's bind as long as its root
 * is a LinearLayout.
 */
package com.mirezo.dailytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.daily.clean.free.R;

public final class ItemGroupJunkDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemChose;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemFileSize;

  @NonNull
  public final ImageView itemIc;

  /**
   * Private, so bind is the only caller, and it passes a view only after that view's null check.
   */
  private ItemGroupJunkDetailBinding(@NonNull LinearLayout rootView, @NonNull CheckBox itemChose,
      @NonNull TextView itemContent, @NonNull TextView itemFileSize, @NonNull ImageView itemIc) {
    this.rootView = rootView;
    this.itemChose = itemChose;
    this.itemContent = itemContent;
    this.itemFileSize = itemFileSize;
    this.itemIc = itemIc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupJunkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container-built layout params and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupJunkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the root is added to the parent before binding. getRoot on the
    // result is that child, not the parent.
    View root = inflater.inflate(R.layout.item_group_junk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupJunkDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_chose;
      // Cast to CheckBox. A different view type under item_chose throws ClassCastException rather
      // than the missing-view error.
      CheckBox itemChose = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (itemChose == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_file_size;
      TextView itemFileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemFileSize == null) {
        break missingId;
      }

      id = R.id.item_ic;
      ImageView itemIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIc == null) {
        break missingId;
      }

      // Built only when all four views were found. The root cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemGroupJunkDetailBinding((LinearLayout) rootView, itemChose, itemContent,
          itemFileSize, itemIc);
    }
    // Only a break reaches this point, so id names the first view that was not found, for example
    // item_file_size when it is absent but item_chose and item_content are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
