/*
 * Gives typed access to the views of the activity_fuel_calculator layout, so callers need no
 * per-view lookups. Either inflate overload builds the view tree from that layout and passes it to
 * bind. bind can also take a tree inflated elsewhere: it finds each required child by id, wraps
 * the ads child in its own binding, and builds the instance through the private constructor. Every
 * reference is final and set once, and getRoot returns the same ConstraintLayout the tree was
 * bound from.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;

public final class ActivityFuelCalculatorBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this holds a nested binding made by
   * LayoutSmallAdsTampleteBinding.bind rather than a bare view.
   */
  @NonNull
  public final LayoutSmallAdsTampleteBinding ads;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView calcBtn;

  @NonNull
  public final TextView calcReportTV;

  @NonNull
  public final EditText currentReadingEt;

  @NonNull
  public final TextView currentReadingLabel;

  @NonNull
  public final LinearLayoutCompat currentReadingLyt;

  @NonNull
  public final ImageView fuelCalcHistBtn;

  @NonNull
  public final EditText preRefuelReadingEt;

  @NonNull
  public final TextView preRefuelReadingLabel;

  @NonNull
  public final LinearLayoutCompat preRefuelReadingLyt;

  @NonNull
  public final EditText refillAmountEt;

  @NonNull
  public final TextView refillAmountLabel;

  @NonNull
  public final LinearLayoutCompat refillAmountLyt;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes each argument only after finding it
   * non-null, with the root already cast to ConstraintLayout.
   */
  private ActivityFuelCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSmallAdsTampleteBinding ads, @NonNull ImageView back,
      @NonNull TextView calcBtn, @NonNull TextView calcReportTV, @NonNull EditText currentReadingEt,
      @NonNull TextView currentReadingLabel, @NonNull LinearLayoutCompat currentReadingLyt,
      @NonNull ImageView fuelCalcHistBtn, @NonNull EditText preRefuelReadingEt,
      @NonNull TextView preRefuelReadingLabel, @NonNull LinearLayoutCompat preRefuelReadingLyt,
      @NonNull EditText refillAmountEt, @NonNull TextView refillAmountLabel,
      @NonNull LinearLayoutCompat refillAmountLyt, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ads = ads;
    this.back = back;
    this.calcBtn = calcBtn;
    this.calcReportTV = calcReportTV;
    this.currentReadingEt = currentReadingEt;
    this.currentReadingLabel = currentReadingLabel;
    this.currentReadingLyt = currentReadingLyt;
    this.fuelCalcHistBtn = fuelCalcHistBtn;
    this.preRefuelReadingEt = preRefuelReadingEt;
    this.preRefuelReadingLabel = preRefuelReadingLabel;
    this.preRefuelReadingLyt = preRefuelReadingLyt;
    this.refillAmountEt = refillAmountEt;
    this.refillAmountLabel = refillAmountLabel;
    this.refillAmountLyt = refillAmountLyt;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() into a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityFuelCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than the
   * parent; the root is then added by hand when asked. The parent is still passed so the root's
   * layout params are resolved against it. Passing attachToParent true with a null parent throws
   * NullPointerException at addView, so a parent is required in that case.
   */
  @NonNull
  public static ActivityFuelCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fuel_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views in a fixed order and fails on the first one not found. For example,
   * if both back and title are absent, id still holds R.id.back when the block exits, so only back
   * is named in the message. The root must be a ConstraintLayout, or the cast at construction
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityFuelCalculatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The block's only normal exit is the return at its end, so reaching the code after it always
    // means a lookup returned null.
    missingId: {
      id = R.id.ads;
      View ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }
      // The ads view is bound before the remaining ids are looked up, so any failure raised by the
      // nested bind comes before the checks for back and the later views.
      LayoutSmallAdsTampleteBinding binding_ads = LayoutSmallAdsTampleteBinding.bind(ads);

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.calcBtn;
      TextView calcBtn = ViewBindings.findChildViewById(rootView, id);
      if (calcBtn == null) {
        break missingId;
      }

      // Some resource ids contain underscores that the field names drop, as calcReport_TV becomes
      // calcReportTV and currentReading_Et becomes currentReadingEt, so a search by field name may
      // not find the id.
      id = R.id.calcReport_TV;
      TextView calcReportTV = ViewBindings.findChildViewById(rootView, id);
      if (calcReportTV == null) {
        break missingId;
      }

      id = R.id.currentReading_Et;
      EditText currentReadingEt = ViewBindings.findChildViewById(rootView, id);
      if (currentReadingEt == null) {
        break missingId;
      }

      id = R.id.currentReadingLabel;
      TextView currentReadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentReadingLabel == null) {
        break missingId;
      }

      id = R.id.currentReading_lyt;
      LinearLayoutCompat currentReadingLyt = ViewBindings.findChildViewById(rootView, id);
      if (currentReadingLyt == null) {
        break missingId;
      }

      id = R.id.fuelCalcHistBtn;
      ImageView fuelCalcHistBtn = ViewBindings.findChildViewById(rootView, id);
      if (fuelCalcHistBtn == null) {
        break missingId;
      }

      id = R.id.preRefuelReading_Et;
      EditText preRefuelReadingEt = ViewBindings.findChildViewById(rootView, id);
      if (preRefuelReadingEt == null) {
        break missingId;
      }

      id = R.id.preRefuelReadingLabel;
      TextView preRefuelReadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (preRefuelReadingLabel == null) {
        break missingId;
      }

      id = R.id.preRefuelReading_lyt;
      LinearLayoutCompat preRefuelReadingLyt = ViewBindings.findChildViewById(rootView, id);
      if (preRefuelReadingLyt == null) {
        break missingId;
      }

      id = R.id.refillAmount_Et;
      EditText refillAmountEt = ViewBindings.findChildViewById(rootView, id);
      if (refillAmountEt == null) {
        break missingId;
      }

      id = R.id.refillAmountLabel;
      TextView refillAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (refillAmountLabel == null) {
        break missingId;
      }

      id = R.id.refillAmount_lyt;
      LinearLayoutCompat refillAmountLyt = ViewBindings.findChildViewById(rootView, id);
      if (refillAmountLyt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned a view. The argument order must match the
      // constructor's parameters: many neighbours share a type, such as calcReportTV and
      // currentReadingLabel, so a swap would still compile.
      return new ActivityFuelCalculatorBinding((ConstraintLayout) rootView, binding_ads, back,
          calcBtn, calcReportTV, currentReadingEt, currentReadingLabel, currentReadingLyt,
          fuelCalcHistBtn, preRefuelReadingEt, preRefuelReadingLabel, preRefuelReadingLyt,
          refillAmountEt, refillAmountLabel, refillAmountLyt, title, toolbar);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the id's name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
