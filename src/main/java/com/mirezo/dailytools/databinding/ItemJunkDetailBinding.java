/*
 * Wraps the item_junk_detail layout, a LinearLayout root holding a CheckBox, two TextViews and an
 * ImageView. inflate creates the tree and hands its root to bind. bind finds item_chose,
 * item_content, item_file_size and item_ic in that order, then either builds the object or throws
 * with the first missing name. Because the ids and types match ItemGroupJunkDetailBinding, bind
 * does not tell the two layouts apart; only the layout chosen in inflate differs.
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

public final class ItemJunkDetailBinding implements ViewBinding {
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
   * Only bind calls this, once all four lookups have returned views, so each public field is
   * non-null.
   */
  private ItemJunkDetailBinding(@NonNull LinearLayout rootView, @NonNull CheckBox itemChose,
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
  public static ItemJunkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are created for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJunkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the layout root here because it is not asked to attach. The
    // parent only supplies layout params, and adding it to the parent is a separate, optional
    // step.
    View root = inflater.inflate(R.layout.item_junk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJunkDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_chose;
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
      // The last of the four checks. If item_ic is the only missing view, the three earlier views
      // are found, and the error names item_ic.
      ImageView itemIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIc == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, even when all
      // four children were found.
      return new ItemJunkDetailBinding((LinearLayout) rootView, itemChose, itemContent,
          itemFileSize, itemIc);
    }
    // id holds the id of the failed lookup, and getResourceName renders it as package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
