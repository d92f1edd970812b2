/*
 * Wraps the native_style_b layout: a NativeAdView root, from the Google Mobile Ads SDK, with a
 * Button, an ImageView and three TextViews. inflate builds the tree and hands the layout's root to
 * bind. bind finds ad_action, ad_body, ad_headline, ad_icon and ad_tt in that order and throws,
 * naming the first one it cannot find. The ids and types match NativeStyleABinding, so only the
 * layout used in inflate separates the two. The views are only located here; nothing in this class
 * registers them with the NativeAdView.
 */
package com.mirezo.dailytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.daily.clean.free.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeStyleBBinding implements ViewBinding {
  /**
   * Returned by getRoot as a NativeAdView, so a caller can hold the ad view with its own type.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final Button adAction;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView adTt;

  /**
   * Only bind calls this, once each of the five lookups has returned a view, so no public field is
   * null.
   */
  private NativeStyleBBinding(@NonNull NativeAdView rootView, @NonNull Button adAction,
      @NonNull TextView adBody, @NonNull TextView adHeadline, @NonNull ImageView adIcon,
      @NonNull TextView adTt) {
    this.rootView = rootView;
    this.adAction = adAction;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adTt = adTt;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeStyleBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeStyleBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching makes the inflater return the native_style_b root that bind needs. The parent
    // only helps build the root's layout params before the optional addView.
    View root = inflater.inflate(R.layout.native_style_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeStyleBBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_action;
      Button adAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (adAction == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_tt;
      // The last check. If ad_icon and ad_tt are both missing, the block has already stopped at
      // ad_icon, so the message never reaches ad_tt.
      TextView adTt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adTt == null) {
        break missingId;
      }

      // Constructed only after all five finds succeed. A root that is not a NativeAdView throws
      // ClassCastException at this cast.
      return new NativeStyleBBinding((NativeAdView) rootView, adAction, adBody, adHeadline, adIcon,
          adTt);
    }
    // id holds the id whose lookup returned null, and getResourceName turns it into a
    // package:id/entry name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
