/*
 * Binds the scanning_junk_activity layout: a ConstraintLayout root plus eleven child views,
 * exposed as public final fields named after their ids. Both inflate overloads inflate the layout
 * and hand the root to bind, which is also the entry point for a root that was inflated elsewhere.
 * bind resolves every child once, in the order the fields are declared, and builds the binding
 * only when all eleven are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.mirezo.dailytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daily.clean.free.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the view layout file {@code scanning_junk_activity.xml}.
 */
public final class ScanningJunkActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's type matches the cast used for it in bind, so a layout change that swaps a view's
   * class must be matched in both places or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout btnScan;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout scanCellApp;

  @NonNull
  public final LinearLayout scanCellOther;

  @NonNull
  public final LinearLayout scanCellSystem;

  @NonNull
  public final ImageView scanjunkBack;

  @NonNull
  public final ImageView scanningCycle;

  @NonNull
  public final TextView scanningTv1;

  @NonNull
  public final TextView scanningTv2;

  @NonNull
  public final TextView textView;

  private ScanningJunkActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnScan, @NonNull ImageView imageView5,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout scanCellApp,
      @NonNull LinearLayout scanCellOther, @NonNull LinearLayout scanCellSystem,
      @NonNull ImageView scanjunkBack, @NonNull ImageView scanningCycle,
      @NonNull TextView scanningTv1, @NonNull TextView scanningTv2, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.imageView5 = imageView5;
    this.linearLayout = linearLayout;
    this.scanCellApp = scanCellApp;
    this.scanCellOther = scanCellOther;
    this.scanCellSystem = scanCellSystem;
    this.scanjunkBack = scanjunkBack;
    this.scanningCycle = scanningCycle;
    this.scanningTv1 = scanningTv1;
    this.scanningTv2 = scanningTv2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanningJunkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller is responsible for putting getRoot into the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanningJunkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false here, the inflater uses parent only to create the root's layout
    // params. Attaching happens in the next step, which calls addView on parent, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.scanning_junk_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanningJunkActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every missing view. A break skips the constructor
    // call and falls through to the error path with id set to the id that failed.
    missingId: {
      id = R.id.btn_scan;
      FrameLayout btnScan = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      // Casts are checked only at runtime: if the layout gives this id to a different view class,
      // the cast throws ClassCastException instead of reaching the missing-view error below.
      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.scan_cell_app;
      LinearLayout scanCellApp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scanCellApp == null) {
        break missingId;
      }

      id = R.id.scan_cell_other;
      LinearLayout scanCellOther = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scanCellOther == null) {
        break missingId;
      }

      id = R.id.scan_cell_system;
      LinearLayout scanCellSystem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scanCellSystem == null) {
        break missingId;
      }

      id = R.id.scanjunk_back;
      ImageView scanjunkBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanjunkBack == null) {
        break missingId;
      }

      id = R.id.scanning_cycle;
      ImageView scanningCycle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanningCycle == null) {
        break missingId;
      }

      id = R.id.scanning_tv1;
      TextView scanningTv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanningTv1 == null) {
        break missingId;
      }

      id = R.id.scanning_tv2;
      TextView scanningTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanningTv2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, so every field of the new binding
      // is set.
      return new ScanningJunkActivityBinding((ConstraintLayout) rootView, btnScan, imageView5,
          linearLayout, scanCellApp, scanCellOther, scanCellSystem, scanjunkBack, scanningCycle,
          scanningTv1, scanningTv2, textView);
    }
    // getResourceName turns the int id into its full resource name, such as
    // package:id/scanning_tv1, so the message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
