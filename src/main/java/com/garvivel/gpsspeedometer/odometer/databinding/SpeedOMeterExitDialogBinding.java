/*
 * Binds speed_o_meter_exit_dialog: a ConstraintLayout root containing two buttons, a CardView and
 * an ad FrameLayout. Both inflate overloads end in bind, which finds each child by id in a fixed
 * order. bind stops at the first missing child with a NullPointerException naming it, so a
 * returned binding has every field set.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;

public final class SpeedOMeterExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancle;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final FrameLayout framlayoutAds;

  /**
   * Reachable only from bind, after every lookup has returned a non-null view.
   */
  private SpeedOMeterExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancle, @NonNull AppCompatButton btnOk,
      @NonNull CardView cardview, @NonNull FrameLayout framlayoutAds) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
    this.cardview = cardview;
    this.framlayoutAds = framlayoutAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedOMeterExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedOMeterExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params. Attachment is left to addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.speed_o_meter_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedOMeterExitDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btnCancle is checked first, then btnOk, cardview and framlayoutAds. The first null decides
      // which id the exception reports.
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

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.framlayoutAds;
      FrameLayout framlayoutAds = ViewBindings.findChildViewById(rootView, id);
      if (framlayoutAds == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all children
      // were found.
      return new SpeedOMeterExitDialogBinding((ConstraintLayout) rootView, btnCancle, btnOk,
          cardview, framlayoutAds);
    }
    // Converts the integer id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
