/*
 * Wraps the native_style_a layout, whose root is a NativeAdView from the Google Mobile Ads SDK.
 * The root holds a Button, an ImageView and three TextViews under the ids ad_action, ad_body,
 * ad_headline, ad_icon and ad_tt. inflate creates the tree and passes its root to bind, which
 * finds the five views in that order and throws, naming the first one that is absent. The class
 * only locates these views; nothing in it registers them with the NativeAdView.
 * NativeStyleBBinding finds the same ids with the same types in native_style_b.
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

public final class NativeStyleABinding implements ViewBinding {
  /**
   * getRoot exposes this typed as NativeAdView, so a caller gets the ad view without a cast of its
   * own.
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
   * Private, so only bind creates instances, and it does so only after all five lookups succeed.
   */
  private NativeStyleABinding(@NonNull NativeAdView rootView, @NonNull Button adAction,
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
  public static NativeStyleABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeStyleABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach, so it returns the NativeAdView root rather than the
    // parent. Adding it to the parent is done below, on request.
    View root = inflater.inflate(R.layout.native_style_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeStyleABinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_action;
      // Cast to Button. A view of another type under ad_action throws ClassCastException here.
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
      TextView adTt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adTt == null) {
        break missingId;
      }

      // The cast to NativeAdView throws ClassCastException if the layout's root is any other type,
      // even when all five children are present.
      return new NativeStyleABinding((NativeAdView) rootView, adAction, adBody, adHeadline, adIcon,
          adTt);
    }
    // id still holds the failed id. For example, when only ad_tt is missing, the first four
    // lookups pass and the message names ad_tt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
