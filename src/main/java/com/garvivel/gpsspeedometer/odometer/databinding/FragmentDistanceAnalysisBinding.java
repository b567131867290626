/*
 * Holds typed references to the views of the fragment_distance_analysis layout: its
 * ConstraintLayout root, a BarChart and an ImageView. Both inflate overloads build the view tree
 * and pass its root to bind. bind is the only place an instance is created, and it creates one
 * only after every required child has been found.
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

public final class FragmentDistanceAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart distanceAnalysisBarChart;

  @NonNull
  public final ImageView noDataImg;

  private FragmentDistanceAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart distanceAnalysisBarChart, @NonNull ImageView noDataImg) {
    this.rootView = rootView;
    this.distanceAnalysisBarChart = distanceAnalysisBarChart;
    this.noDataImg = noDataImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistanceAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistanceAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout parameters. Attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_distance_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistanceAnalysisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the first view not
    // found, and the views after it are not searched.
    missingId: {
      id = R.id.distanceAnalysisBarChart;
      BarChart distanceAnalysisBarChart = ViewBindings.findChildViewById(rootView, id);
      if (distanceAnalysisBarChart == null) {
        break missingId;
      }

      id = R.id.noDataImg;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      return new FragmentDistanceAnalysisBinding((ConstraintLayout) rootView,
          distanceAnalysisBarChart, noDataImg);
    }
    // Converts that numeric ID to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
