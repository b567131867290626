/*
 * Binds speed_o_meter_update_dialog: a ConstraintLayout root with buttons btnEnabale and btnOk and
 * a text view txt. inflate creates the view tree and hands it to bind. bind resolves the three
 * children by id in that order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;

public final class SpeedOMeterUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEnabale;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView txt;

  /**
   * Private, so only bind can create an instance, and only after all lookups succeed.
   */
  private SpeedOMeterUpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEnabale, @NonNull AppCompatButton btnOk, @NonNull TextView txt) {
    this.rootView = rootView;
    this.btnEnabale = btnEnabale;
    this.btnOk = btnOk;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedOMeterUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedOMeterUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent.
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.speed_o_meter_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedOMeterUpdateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both btnOk and txt were absent, the exception would name btnOk. The method breaks at
      // the first null, so id is never advanced to txt.
      id = R.id.btnEnabale;
      AppCompatButton btnEnabale = ViewBindings.findChildViewById(rootView, id);
      if (btnEnabale == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root is cast only here; a root of a different type throws ClassCastException.
      return new SpeedOMeterUpdateDialogBinding((ConstraintLayout) rootView, btnEnabale, btnOk,
          txt);
    }
    // The message is built from the resource name of id, in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
