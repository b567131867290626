/*
 * Keeps typed references to the views of the R.layout.activity_oil_fuel_manager layout so callers
 * need not look them up one at a time. Both inflate methods inflate that layout and pass the
 * result to bind, and a caller can also call bind directly on a view it already has. bind looks up
 * twelve child views by resource id. It stops at the first one that is absent and throws a
 * NullPointerException naming it, and builds the binding only when all twelve are found. getRoot
 * then returns the ConstraintLayout the lookups started from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;

/**
 * The public final fields are set only in the private constructor, so an instance comes only from
 * inflate or bind and its references never change, though the views they point to stay mutable.
 */
public final class ActivityOilFuelManagerBinding implements ViewBinding {
  /**
   * The same object bind searched beneath and getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout framlayoutAds;

  @NonNull
  public final ImageView fuelCalculator;

  @NonNull
  public final TextView fuelCalculatorDesc;

  @NonNull
  public final ImageView fuelCalculatorIcon;

  @NonNull
  public final TextView fuelCalculatorTitle;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ImageView oilManager;

  @NonNull
  public final ImageView oilManagerIcon;

  @NonNull
  public final TextView oilManagerTitle;

  @NonNull
  public final TextView oilManagerdesc;

  @NonNull
  public final TextView title;

  /**
   * Private so that only bind can create an instance, and bind does so only after checking each
   * lookup for null.
   */
  private ActivityOilFuelManagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout framlayoutAds, @NonNull ImageView fuelCalculator,
      @NonNull TextView fuelCalculatorDesc, @NonNull ImageView fuelCalculatorIcon,
      @NonNull TextView fuelCalculatorTitle, @NonNull LinearLayout llToolbar,
      @NonNull ImageView oilManager, @NonNull ImageView oilManagerIcon,
      @NonNull TextView oilManagerTitle, @NonNull TextView oilManagerdesc,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.framlayoutAds = framlayoutAds;
    this.fuelCalculator = fuelCalculator;
    this.fuelCalculatorDesc = fuelCalculatorDesc;
    this.fuelCalculatorIcon = fuelCalculatorIcon;
    this.fuelCalculatorTitle = fuelCalculatorTitle;
    this.llToolbar = llToolbar;
    this.oilManager = oilManager;
    this.oilManagerIcon = oilManagerIcon;
    this.oilManagerTitle = oilManagerTitle;
    this.oilManagerdesc = oilManagerdesc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller has to place it in a view hierarchy itself.
   */
  @NonNull
  public static ActivityOilFuelManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOilFuelManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so here parent only supplies layout
    // params and attaching happens in the next step; with attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_oil_fuel_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so when a view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOilFuelManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first id not
    // found and skips the return below.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.framlayoutAds;
      FrameLayout framlayoutAds = ViewBindings.findChildViewById(rootView, id);
      if (framlayoutAds == null) {
        break missingId;
      }

      id = R.id.fuelCalculator;
      ImageView fuelCalculator = ViewBindings.findChildViewById(rootView, id);
      if (fuelCalculator == null) {
        break missingId;
      }

      id = R.id.fuelCalculatorDesc;
      TextView fuelCalculatorDesc = ViewBindings.findChildViewById(rootView, id);
      if (fuelCalculatorDesc == null) {
        break missingId;
      }

      id = R.id.fuelCalculatorIcon;
      ImageView fuelCalculatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (fuelCalculatorIcon == null) {
        break missingId;
      }

      id = R.id.fuelCalculatorTitle;
      TextView fuelCalculatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelCalculatorTitle == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.oilManager;
      ImageView oilManager = ViewBindings.findChildViewById(rootView, id);
      if (oilManager == null) {
        break missingId;
      }

      id = R.id.oilManagerIcon;
      ImageView oilManagerIcon = ViewBindings.findChildViewById(rootView, id);
      if (oilManagerIcon == null) {
        break missingId;
      }

      id = R.id.oilManagerTitle;
      TextView oilManagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (oilManagerTitle == null) {
        break missingId;
      }

      id = R.id.oilManagerdesc;
      TextView oilManagerdesc = ViewBindings.findChildViewById(rootView, id);
      if (oilManagerdesc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; rootView must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ActivityOilFuelManagerBinding((ConstraintLayout) rootView, back, framlayoutAds,
          fuelCalculator, fuelCalculatorDesc, fuelCalculatorIcon, fuelCalculatorTitle, llToolbar,
          oilManager, oilManagerIcon, oilManagerTitle, oilManagerdesc, title);
    }
    // Turns the numeric id into its package-qualified resource name, so a missing back view gives
    // a message ending in id/back instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
