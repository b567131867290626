/*
 * Wraps the fragment_speed_analysis layout, a ConstraintLayout root holding an ImageView and a
 * BarChart, in an object with one final field per view. Callers either inflate a new tree or bind
 * an existing one. Both routes end in bind, which fails at once if a required child is absent.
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

public final class FragmentSpeedAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final BarChart speedAnalysisBarChart;

  private FragmentSpeedAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noDataImg, @NonNull BarChart speedAnalysisBarChart) {
    this.rootView = rootView;
    this.noDataImg = noDataImg;
    this.speedAnalysisBarChart = speedAnalysisBarChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_speed_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedAnalysisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image is searched for before the chart. If both are missing, the exception reports only
    // noDataImg, because the break happens at the first failed lookup.
    missingId: {
      id = R.id.noDataImg;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.speedAnalysisBarChart;
      BarChart speedAnalysisBarChart = ViewBindings.findChildViewById(rootView, id);
      if (speedAnalysisBarChart == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentSpeedAnalysisBinding((ConstraintLayout) rootView, noDataImg,
          speedAnalysisBarChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
