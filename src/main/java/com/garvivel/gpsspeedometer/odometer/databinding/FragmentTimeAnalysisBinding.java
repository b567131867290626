/*
 * Gives typed access to the views of the fragment_time_analysis layout: a ConstraintLayout root
 * with an ImageView and a BarChart beneath it. Inflation and binding are split, so bind can also
 * wrap a tree inflated elsewhere. In every case an instance exists only once both children are
 * found.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.garvivel.gpsspeedometer.odometer.R;

public final class FragmentTimeAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final BarChart timeAnalysisBarChart;

  private FragmentTimeAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noDataImg, @NonNull BarChart timeAnalysisBarChart) {
    this.rootView = rootView;
    this.noDataImg = noDataImg;
    this.timeAnalysisBarChart = timeAnalysisBarChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to size the root; this call does not attach the view even
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_time_analysis, parent, false);
    if (attachToParent) {
      // The root is added after inflation, so it is already in the parent before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeAnalysisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The code after this block runs only through a break, which means one lookup returned null. A
    // complete layout returns from inside the block.
    missingId: {
      id = R.id.noDataImg;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.timeAnalysisBarChart;
      BarChart timeAnalysisBarChart = ViewBindings.findChildViewById(rootView, id);
      if (timeAnalysisBarChart == null) {
        break missingId;
      }

      return new FragmentTimeAnalysisBinding((ConstraintLayout) rootView, noDataImg,
          timeAnalysisBarChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
