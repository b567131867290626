/*
 * Binds the views of the activity_menu_ layout into typed final fields, with a ConstraintLayout as
 * the root. inflate creates the layout and hands its root to bind, and bind looks up each id under
 * the root in a fixed order, throwing on the first one it cannot find. No lookup here is optional,
 * so a successful bind leaves no field null.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;

public final class ActivityMenuBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the given view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout framlayoutAds;

  /**
   * A Guideline is bound like any other view, so its absence from the layout also makes bind fail.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView imgCompass;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgNavigation;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final ImageView imgShareLocation;

  @NonNull
  public final ImageView imgSpeedometer;

  @NonNull
  public final LinearLayout lnCompass;

  @NonNull
  public final LinearLayout lnHistory;

  @NonNull
  public final LinearLayout lnLeft;

  @NonNull
  public final LinearLayout lnNavigation;

  @NonNull
  public final LinearLayout lnSetting;

  @NonNull
  public final LinearLayout lnShareLocation;

  @NonNull
  public final LinearLayout lnSpeedOMeter;

  @NonNull
  public final TextView txtToolbar;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout framlayoutAds, @NonNull Guideline guidelineCenter,
      @NonNull ImageView imgCompass, @NonNull ImageView imgHistory,
      @NonNull ImageView imgNavigation, @NonNull ImageView imgSettings,
      @NonNull ImageView imgShareLocation, @NonNull ImageView imgSpeedometer,
      @NonNull LinearLayout lnCompass, @NonNull LinearLayout lnHistory,
      @NonNull LinearLayout lnLeft, @NonNull LinearLayout lnNavigation,
      @NonNull LinearLayout lnSetting, @NonNull LinearLayout lnShareLocation,
      @NonNull LinearLayout lnSpeedOMeter, @NonNull TextView txtToolbar) {
    this.rootView = rootView;
    this.framlayoutAds = framlayoutAds;
    this.guidelineCenter = guidelineCenter;
    this.imgCompass = imgCompass;
    this.imgHistory = imgHistory;
    this.imgNavigation = imgNavigation;
    this.imgSettings = imgSettings;
    this.imgShareLocation = imgShareLocation;
    this.imgSpeedometer = imgSpeedometer;
    this.lnCompass = lnCompass;
    this.lnHistory = lnHistory;
    this.lnLeft = lnLeft;
    this.lnNavigation = lnNavigation;
    this.lnSetting = lnSetting;
    this.lnShareLocation = lnShareLocation;
    this.lnSpeedOMeter = lnSpeedOMeter;
    this.txtToolbar = txtToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root for bind; attaching,
    // when asked for, is done on the next line instead.
    View root = inflater.inflate(R.layout.activity_menu_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated from activity_menu_; throws NullPointerException naming the first
   * missing view, or ClassCastException when the root or a found view is not of its declared type.
   */
  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, each storing its id first, so a break leaves id holding the first
    // view that could not be found.
    missingId: {
      id = R.id.framlayoutAds;
      // Searches the root's descendants, not the root itself.
      FrameLayout framlayoutAds = ViewBindings.findChildViewById(rootView, id);
      if (framlayoutAds == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.imgCompass;
      ImageView imgCompass = ViewBindings.findChildViewById(rootView, id);
      if (imgCompass == null) {
        break missingId;
      }

      id = R.id.imgHistory;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.imgNavigation;
      ImageView imgNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imgNavigation == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.imgShareLocation;
      ImageView imgShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgShareLocation == null) {
        break missingId;
      }

      id = R.id.imgSpeedometer;
      ImageView imgSpeedometer = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeedometer == null) {
        break missingId;
      }

      id = R.id.lnCompass;
      LinearLayout lnCompass = ViewBindings.findChildViewById(rootView, id);
      if (lnCompass == null) {
        break missingId;
      }

      id = R.id.lnHistory;
      LinearLayout lnHistory = ViewBindings.findChildViewById(rootView, id);
      if (lnHistory == null) {
        break missingId;
      }

      id = R.id.lnLeft;
      LinearLayout lnLeft = ViewBindings.findChildViewById(rootView, id);
      if (lnLeft == null) {
        break missingId;
      }

      id = R.id.lnNavigation;
      LinearLayout lnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (lnNavigation == null) {
        break missingId;
      }

      id = R.id.lnSetting;
      LinearLayout lnSetting = ViewBindings.findChildViewById(rootView, id);
      if (lnSetting == null) {
        break missingId;
      }

      id = R.id.lnShareLocation;
      LinearLayout lnShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (lnShareLocation == null) {
        break missingId;
      }

      id = R.id.lnSpeedOMeter;
      LinearLayout lnSpeedOMeter = ViewBindings.findChildViewById(rootView, id);
      if (lnSpeedOMeter == null) {
        break missingId;
      }

      id = R.id.txtToolbar;
      TextView txtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast to ConstraintLayout
      // only at this point, after all lookups.
      return new ActivityMenuBinding((ConstraintLayout) rootView, framlayoutAds, guidelineCenter,
          imgCompass, imgHistory, imgNavigation, imgSettings, imgShareLocation, imgSpeedometer,
          lnCompass, lnHistory, lnLeft, lnNavigation, lnSetting, lnShareLocation, lnSpeedOMeter,
          txtToolbar);
    }
    // Example: if lnHistory is missing while every earlier lookup succeeded, id equals
    // R.id.lnHistory and the message ends with its resource name in package:id/lnHistory form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
