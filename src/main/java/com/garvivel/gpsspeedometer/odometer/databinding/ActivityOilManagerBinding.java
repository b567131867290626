/*
 * Keeps typed references to the views of the R.layout.activity_oil_manager layout, including a
 * nested binding for the included ads layout. Both inflate methods inflate that layout and pass it
 * to bind, and bind can also be called directly on a view that is already inflated. bind looks up
 * eighteen required ids in a fixed order. The first absent one ends the process with a
 * NullPointerException naming its resource. The ads view is not stored as it is: it is wrapped by
 * LayoutSmallAdsTampleteBinding.bind before the remaining lookups run. Only after every lookup
 * succeeds is the immutable binding built around the ConstraintLayout root that getRoot returns.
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

/**
 * All fields are final and set only in the private constructor, so an instance can be created only
 * through inflate or bind, and its view references stay fixed for its lifetime.
 */
public final class ActivityOilManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view found under R.id.ads, not that view itself, so
   * its own child views are reached through this object.
   */
  @NonNull
  public final LayoutSmallAdsTampleteBinding ads;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView calcBtn;

  @NonNull
  public final EditText currentReadingEt;

  @NonNull
  public final TextView currentReadingLabel;

  @NonNull
  public final LinearLayoutCompat currentReadingLyt;

  @NonNull
  public final TextView dateLastChangeDP;

  @NonNull
  public final TextView dateLastChangeLabel;

  @NonNull
  public final LinearLayoutCompat dateLastChangeLyt;

  @NonNull
  public final EditText frequentChangeDistanceEt;

  @NonNull
  public final TextView frequentChangeDistanceLabel;

  @NonNull
  public final LinearLayoutCompat frequentChangeDistanceLyt;

  @NonNull
  public final ImageView historyBtn;

  @NonNull
  public final EditText readingLastChangeEt;

  @NonNull
  public final TextView readingLastChangeLabel;

  @NonNull
  public final LinearLayoutCompat readingLastChangeLyt;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that only bind can create an instance, and bind calls it only after every lookup
   * returned non-null.
   */
  private ActivityOilManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSmallAdsTampleteBinding ads, @NonNull ImageView back,
      @NonNull TextView calcBtn, @NonNull EditText currentReadingEt,
      @NonNull TextView currentReadingLabel, @NonNull LinearLayoutCompat currentReadingLyt,
      @NonNull TextView dateLastChangeDP, @NonNull TextView dateLastChangeLabel,
      @NonNull LinearLayoutCompat dateLastChangeLyt, @NonNull EditText frequentChangeDistanceEt,
      @NonNull TextView frequentChangeDistanceLabel,
      @NonNull LinearLayoutCompat frequentChangeDistanceLyt, @NonNull ImageView historyBtn,
      @NonNull EditText readingLastChangeEt, @NonNull TextView readingLastChangeLabel,
      @NonNull LinearLayoutCompat readingLastChangeLyt, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ads = ads;
    this.back = back;
    this.calcBtn = calcBtn;
    this.currentReadingEt = currentReadingEt;
    this.currentReadingLabel = currentReadingLabel;
    this.currentReadingLyt = currentReadingLyt;
    this.dateLastChangeDP = dateLastChangeDP;
    this.dateLastChangeLabel = dateLastChangeLabel;
    this.dateLastChangeLyt = dateLastChangeLyt;
    this.frequentChangeDistanceEt = frequentChangeDistanceEt;
    this.frequentChangeDistanceLabel = frequentChangeDistanceLabel;
    this.frequentChangeDistanceLyt = frequentChangeDistanceLyt;
    this.historyBtn = historyBtn;
    this.readingLastChangeEt = readingLastChangeEt;
    this.readingLastChangeLabel = readingLastChangeLabel;
    this.readingLastChangeLyt = readingLastChangeLyt;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root has no container layout params and is not attached;
   * the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityOilManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOilManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so parent here only shapes the
    // layout params and attaching is done explicitly; with attachToParent true, parent must not be
    // null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_oil_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOilManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so a break out of this labeled block leaves id holding the
    // first id not found and skips the return at the end.
    missingId: {
      id = R.id.ads;
      View ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the nested bind happens before
      // back or any later view is checked.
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

      // Field names are camel-cased forms of the resource ids, so R.id.current_reading_Et backs
      // currentReadingEt; renaming an id in the layout changes both the R constant and this
      // lookup.
      id = R.id.current_reading_Et;
      EditText currentReadingEt = ViewBindings.findChildViewById(rootView, id);
      if (currentReadingEt == null) {
        break missingId;
      }

      id = R.id.current_reading_label;
      TextView currentReadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentReadingLabel == null) {
        break missingId;
      }

      id = R.id.current_reading_lyt;
      LinearLayoutCompat currentReadingLyt = ViewBindings.findChildViewById(rootView, id);
      if (currentReadingLyt == null) {
        break missingId;
      }

      id = R.id.date_last_change_DP;
      TextView dateLastChangeDP = ViewBindings.findChildViewById(rootView, id);
      if (dateLastChangeDP == null) {
        break missingId;
      }

      id = R.id.date_last_change_label;
      TextView dateLastChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLastChangeLabel == null) {
        break missingId;
      }

      id = R.id.date_last_change_lyt;
      LinearLayoutCompat dateLastChangeLyt = ViewBindings.findChildViewById(rootView, id);
      if (dateLastChangeLyt == null) {
        break missingId;
      }

      id = R.id.frequent_change_distance_Et;
      EditText frequentChangeDistanceEt = ViewBindings.findChildViewById(rootView, id);
      if (frequentChangeDistanceEt == null) {
        break missingId;
      }

      id = R.id.frequent_change_distance_label;
      TextView frequentChangeDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (frequentChangeDistanceLabel == null) {
        break missingId;
      }

      id = R.id.frequent_change_distance_lyt;
      LinearLayoutCompat frequentChangeDistanceLyt = ViewBindings.findChildViewById(rootView, id);
      if (frequentChangeDistanceLyt == null) {
        break missingId;
      }

      id = R.id.history_btn;
      ImageView historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.reading_last_change_Et;
      EditText readingLastChangeEt = ViewBindings.findChildViewById(rootView, id);
      if (readingLastChangeEt == null) {
        break missingId;
      }

      id = R.id.reading_last_change_label;
      TextView readingLastChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (readingLastChangeLabel == null) {
        break missingId;
      }

      id = R.id.reading_last_change_lyt;
      LinearLayoutCompat readingLastChangeLyt = ViewBindings.findChildViewById(rootView, id);
      if (readingLastChangeLyt == null) {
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

      // Reached only when all eighteen lookups succeeded; rootView must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ActivityOilManagerBinding((ConstraintLayout) rootView, binding_ads, back, calcBtn,
          currentReadingEt, currentReadingLabel, currentReadingLyt, dateLastChangeDP,
          dateLastChangeLabel, dateLastChangeLyt, frequentChangeDistanceEt,
          frequentChangeDistanceLabel, frequentChangeDistanceLyt, historyBtn, readingLastChangeEt,
          readingLastChangeLabel, readingLastChangeLyt, title, toolbar);
    }
    // Converts the int id into its package-qualified resource name; if current_reading_Et were
    // absent, the message would end in id/current_reading_Et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
