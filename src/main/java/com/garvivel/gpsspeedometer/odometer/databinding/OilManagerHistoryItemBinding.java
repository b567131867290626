/*
 * Binds the oil_manager_history_item card layout: a CardView root, also exposed as cardView, with
 * two images and five text views found by id. inflate builds the tree and defers to bind, which
 * resolves each child in a fixed order and fails on the first one that is absent. Callers
 * therefore get either every field non-null or an exception, never a partial binding.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;

public final class OilManagerHistoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dateChangedOil;

  @NonNull
  public final TextView dateCurrent;

  @NonNull
  public final TextView endOdoLimit;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final TextView oilChangeMessage;

  @NonNull
  public final TextView startOdoReading;

  /**
   * Receives the root twice, as rootView and as cardView, because bind passes the same CardView
   * for both.
   */
  private OilManagerHistoryItemBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
      @NonNull CardView cardView, @NonNull TextView dateChangedOil, @NonNull TextView dateCurrent,
      @NonNull TextView endOdoLimit, @NonNull ImageView ic, @NonNull TextView oilChangeMessage,
      @NonNull TextView startOdoReading) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cardView = cardView;
    this.dateChangedOil = dateChangedOil;
    this.dateCurrent = dateCurrent;
    this.endOdoLimit = endOdoLimit;
    this.ic = ic;
    this.oilChangeMessage = oilChangeMessage;
    this.startOdoReading = startOdoReading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OilManagerHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilManagerHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params.
    // addView then attaches it only when requested.
    View root = inflater.inflate(R.layout.oil_manager_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilManagerHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in the order arrow, date_changed_oil, date_current, end_odo_limit, ic,
      // oilChangeMessage, start_odo_reading. For example, if both ic and date_current are absent,
      // the message names date_current because it is checked first.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // This cast sits between lookups but needs no id. It throws ClassCastException if the root
      // is not a CardView, which can happen only after arrow was found.
      CardView cardView = (CardView) rootView;

      id = R.id.date_changed_oil;
      TextView dateChangedOil = ViewBindings.findChildViewById(rootView, id);
      if (dateChangedOil == null) {
        break missingId;
      }

      id = R.id.date_current;
      TextView dateCurrent = ViewBindings.findChildViewById(rootView, id);
      if (dateCurrent == null) {
        break missingId;
      }

      id = R.id.end_odo_limit;
      TextView endOdoLimit = ViewBindings.findChildViewById(rootView, id);
      if (endOdoLimit == null) {
        break missingId;
      }

      id = R.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.oilChangeMessage;
      TextView oilChangeMessage = ViewBindings.findChildViewById(rootView, id);
      if (oilChangeMessage == null) {
        break missingId;
      }

      id = R.id.start_odo_reading;
      TextView startOdoReading = ViewBindings.findChildViewById(rootView, id);
      if (startOdoReading == null) {
        break missingId;
      }

      return new OilManagerHistoryItemBinding((CardView) rootView, arrow, cardView, dateChangedOil,
          dateCurrent, endOdoLimit, ic, oilChangeMessage, startOdoReading);
    }
    // Reached only through a break, when id holds the id of the missing view. getResourceName
    // turns that id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
