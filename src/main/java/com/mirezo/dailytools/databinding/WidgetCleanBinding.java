/*
 * Binds the widget_clean layout: a RelativeLayout root and four children, an action text, a
 * content text, an image and a title text. Inflation through either inflate overload ends in bind,
 * and bind may also be handed a root inflated elsewhere. Lookups happen once, in field order, and
 * the first missing child aborts the binding with a NullPointerException that carries the child's
 * resource name.
 */
package com.mirezo.dailytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.daily.clean.free.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the view layout file {@code widget_clean.xml}.
 */
public final class WidgetCleanBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView widgetAction;

  @NonNull
  public final TextView widgetContent;

  @NonNull
  public final ImageView widgetImg;

  @NonNull
  public final TextView widgetTitle;

  private WidgetCleanBinding(@NonNull RelativeLayout rootView, @NonNull TextView widgetAction,
      @NonNull TextView widgetContent, @NonNull ImageView widgetImg,
      @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.widgetAction = widgetAction;
    this.widgetContent = widgetContent;
    this.widgetImg = widgetImg;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the returned root still has to be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is left to the next step, which calls addView on parent
    // and so requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCleanBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block with id still naming it, so the four checks share
    // the single throw below.
    missingId: {
      id = R.id.widget_action;
      TextView widgetAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetAction == null) {
        break missingId;
      }

      id = R.id.widget_content;
      TextView widgetContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetContent == null) {
        break missingId;
      }

      id = R.id.widget_img;
      ImageView widgetImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (widgetImg == null) {
        break missingId;
      }

      id = R.id.widget_title;
      TextView widgetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives something other than a
      // RelativeLayout.
      return new WidgetCleanBinding((RelativeLayout) rootView, widgetAction, widgetContent,
          widgetImg, widgetTitle);
    }
    // Resolves the failing id to a name such as package:id/widget_action for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
