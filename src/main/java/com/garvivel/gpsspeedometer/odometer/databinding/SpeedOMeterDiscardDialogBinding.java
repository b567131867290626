/*
 * Binds the speed_o_meter_discard_dialog layout: a ConstraintLayout root with two buttons, an ad
 * FrameLayout and a text view, each found by id. inflate creates the tree and passes it to bind,
 * which looks the children up in order. On the first id not found, bind throws a
 * NullPointerException naming it. The root is not exposed as a field but is returned by getRoot.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;

public final class SpeedOMeterDiscardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancle;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final FrameLayout framlayoutAds;

  @NonNull
  public final TextView txt;

  /**
   * Private: every instance is built by bind once all four children have been found.
   */
  private SpeedOMeterDiscardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancle, @NonNull AppCompatButton btnOk,
      @NonNull FrameLayout framlayoutAds, @NonNull TextView txt) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
    this.framlayoutAds = framlayoutAds;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedOMeterDiscardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedOMeterDiscardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. The explicit
    // addView does the attaching.
    View root = inflater.inflate(R.layout.speed_o_meter_discard_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedOMeterDiscardDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in the order btnCancle, btnOk, framlayoutAds, txt, so the error message names
      // the earliest of these that is absent.
      id = R.id.btnCancle;
      AppCompatButton btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.framlayoutAds;
      FrameLayout framlayoutAds = ViewBindings.findChildViewById(rootView, id);
      if (framlayoutAds == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new SpeedOMeterDiscardDialogBinding((ConstraintLayout) rootView, btnCancle, btnOk,
          framlayoutAds, txt);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
