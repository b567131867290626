/*
 * Holds a direct reference to each view of the oil-manager layout, so callers reach them without
 * doing their own lookups. A caller gets an instance through inflate, which builds
 * R.layout.activity_oil_manager_usual and then runs bind, or calls bind directly on a view tree it
 * already has. bind looks up each required id beneath the root in a fixed order. It either returns
 * a fully filled binding or throws an exception naming the first id it could not find. The object
 * keeps no state besides these final references, which are set once in the private constructor and
 * never change afterwards.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;

public final class ActivityOilManagerUsualBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the view that bind received, cast to
   * ConstraintLayout, so it is the layout's own outer element and not a parent the layout was
   * added to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar activeProgress;

  /**
   * This is not a view but the nested binding built from the included ads layout. The views inside
   * it are reached as fields of this object, not as fields of the outer binding.
   */
  @NonNull
  public final LayoutSmallAdsTampleteBinding ads;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText currentReadingEt;

  @NonNull
  public final TextView currentReadingLabel;

  @NonNull
  public final LinearLayoutCompat currentReadingLyt;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView editOilManager;

  /**
   * Guidelines are zero-size anchors inside the ConstraintLayout, but bind still requires them.
   * Removing either guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineForProgress;

  @NonNull
  public final ImageView historyBtn;

  @NonNull
  public final ImageView icOil;

  @NonNull
  public final TextView maxOdometerReading;

  @NonNull
  public final EditText oilChangeDateDP;

  @NonNull
  public final TextView oilChangeDateLabel;

  @NonNull
  public final LinearLayoutCompat oilChangeDateLyt;

  @NonNull
  public final TextView remainingDistance;

  @NonNull
  public final CardView statusCardView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOil;

  @NonNull
  public final TextView tvPercent;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor itself checks nothing and only stores the references.
   */
  private ActivityOilManagerUsualBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar activeProgress, @NonNull LayoutSmallAdsTampleteBinding ads,
      @NonNull ImageView back, @NonNull EditText currentReadingEt,
      @NonNull TextView currentReadingLabel, @NonNull LinearLayoutCompat currentReadingLyt,
      @NonNull TextView date, @NonNull ImageView editOilManager, @NonNull Guideline guideline,
      @NonNull Guideline guidelineForProgress, @NonNull ImageView historyBtn,
      @NonNull ImageView icOil, @NonNull TextView maxOdometerReading,
      @NonNull EditText oilChangeDateDP, @NonNull TextView oilChangeDateLabel,
      @NonNull LinearLayoutCompat oilChangeDateLyt, @NonNull TextView remainingDistance,
      @NonNull CardView statusCardView, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvOil, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.activeProgress = activeProgress;
    this.ads = ads;
    this.back = back;
    this.currentReadingEt = currentReadingEt;
    this.currentReadingLabel = currentReadingLabel;
    this.currentReadingLyt = currentReadingLyt;
    this.date = date;
    this.editOilManager = editOilManager;
    this.guideline = guideline;
    this.guidelineForProgress = guidelineForProgress;
    this.historyBtn = historyBtn;
    this.icOil = icOil;
    this.maxOdometerReading = maxOdometerReading;
    this.oilChangeDateDP = oilChangeDateDP;
    this.oilChangeDateLabel = oilChangeDateLabel;
    this.oilChangeDateLyt = oilChangeDateLyt;
    this.remainingDistance = remainingDistance;
    this.statusCardView = statusCardView;
    this.title = title;
    this.toolbar = toolbar;
    this.tvOil = tvOil;
    this.tvPercent = tvPercent;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent. The root gets no layout params from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityOilManagerUsualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If the flag is true and parent is null,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityOilManagerUsualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. It also makes inflate return the layout's own root instead of parent.
    // bind needs that root: given the parent, it would search from the wrong view and cast the
    // wrong object.
    View root = inflater.inflate(R.layout.activity_oil_manager_usual, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the view to parent with the params computed above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOilManagerUsualBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.activeProgress;
      // findChildViewById is generic, so the declared local type fixes the expected class. If the
      // layout gives this id some other view type, the cast at this assignment throws
      // ClassCastException instead of returning null.
      ProgressBar activeProgress = ViewBindings.findChildViewById(rootView, id);
      if (activeProgress == null) {
        break missingId;
      }

      id = R.id.ads;
      View ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }
      // The ads view is wrapped right after it is found, before the remaining lookups. The wrapper
      // object, not the raw view, is what goes to the constructor.
      LayoutSmallAdsTampleteBinding binding_ads = LayoutSmallAdsTampleteBinding.bind(ads);

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.edit_oil_manager;
      ImageView editOilManager = ViewBindings.findChildViewById(rootView, id);
      if (editOilManager == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineForProgress;
      Guideline guidelineForProgress = ViewBindings.findChildViewById(rootView, id);
      if (guidelineForProgress == null) {
        break missingId;
      }

      id = R.id.history_btn;
      ImageView historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.ic_oil;
      ImageView icOil = ViewBindings.findChildViewById(rootView, id);
      if (icOil == null) {
        break missingId;
      }

      id = R.id.max_odometer_reading;
      TextView maxOdometerReading = ViewBindings.findChildViewById(rootView, id);
      if (maxOdometerReading == null) {
        break missingId;
      }

      id = R.id.oilChangeDate_DP;
      EditText oilChangeDateDP = ViewBindings.findChildViewById(rootView, id);
      if (oilChangeDateDP == null) {
        break missingId;
      }

      id = R.id.oilChangeDateLabel;
      TextView oilChangeDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (oilChangeDateLabel == null) {
        break missingId;
      }

      id = R.id.oilChangeDate_lyt;
      LinearLayoutCompat oilChangeDateLyt = ViewBindings.findChildViewById(rootView, id);
      if (oilChangeDateLyt == null) {
        break missingId;
      }

      id = R.id.remaining_distance;
      TextView remainingDistance = ViewBindings.findChildViewById(rootView, id);
      if (remainingDistance == null) {
        break missingId;
      }

      id = R.id.status_card_view;
      CardView statusCardView = ViewBindings.findChildViewById(rootView, id);
      if (statusCardView == null) {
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

      id = R.id.tv_oil;
      TextView tvOil = ViewBindings.findChildViewById(rootView, id);
      if (tvOil == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the root passed in is a
      // ConstraintLayout; any other root type throws ClassCastException here, after all the
      // children were already found.
      return new ActivityOilManagerUsualBinding((ConstraintLayout) rootView, activeProgress,
          binding_ads, back, currentReadingEt, currentReadingLabel, currentReadingLyt, date,
          editOilManager, guideline, guidelineForProgress, historyBtn, icOil, maxOdometerReading,
          oilChangeDateDP, oilChangeDateLabel, oilChangeDateLyt, remainingDistance, statusCardView,
          title, toolbar, tvOil, tvPercent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // For example, if only tv_percent is missing, every earlier check passes, id ends as
    // R.id.tv_percent, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers are not forced to catch it. A
    // layout missing a required view fails at bind time, not later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
