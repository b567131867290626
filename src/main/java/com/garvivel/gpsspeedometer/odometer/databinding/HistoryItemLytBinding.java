/*
 * Binds the history_item_lyt layout, a LinearLayoutCompat root with two TextViews,
 * tvFuelCalculateDate and tvReport, to final fields. The inflate overloads build the tree and call
 * bind, which resolves both text views by ID and throws if either is absent. A returned binding
 * therefore never holds a null view.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;

public final class HistoryItemLytBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvFuelCalculateDate;

  @NonNull
  public final TextView tvReport;

  private HistoryItemLytBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvFuelCalculateDate, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvFuelCalculateDate = tvFuelCalculateDate;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_item_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemLytBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_fuelCalculateDate is checked first, so a layout missing both text views reports that ID.
    // tv_report is searched only when the first lookup succeeds.
    missingId: {
      id = R.id.tv_fuelCalculateDate;
      TextView tvFuelCalculateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelCalculateDate == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast fails with ClassCastException.
      return new HistoryItemLytBinding((LinearLayoutCompat) rootView, tvFuelCalculateDate,
          tvReport);
    }
    // getResourceName maps the stored ID back to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
