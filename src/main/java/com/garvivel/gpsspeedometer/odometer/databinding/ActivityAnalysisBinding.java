/*
 * Binding for the analysis screen. inflate loads the layout and hands its root to bind, which
 * looks up each required child by id. The holder is built only when all six children are found;
 * otherwise bind throws. Callers then reach the back button, the day/week group with its two
 * buttons, the tab strip and the ViewPager2 through the public fields.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garvivel.gpsspeedometer.odometer.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_analysis.
 */
public final class ActivityAnalysisBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Unlike the children, it is the inflated layout itself, not a
   * lookup result.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RadioGroup dayOrWeekGroup;

  @NonNull
  public final AppCompatRadioButton dayRadioBtn;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatRadioButton weekRadioBtn;

  private ActivityAnalysisBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RadioGroup dayOrWeekGroup, @NonNull AppCompatRadioButton dayRadioBtn,
      @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager,
      @NonNull AppCompatRadioButton weekRadioBtn) {
    this.rootView = rootView;
    this.back = back;
    this.dayOrWeekGroup = dayOrWeekGroup;
    this.dayRadioBtn = dayRadioBtn;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.weekRadioBtn = weekRadioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then added by hand when asked. This way bind receives the layout's
    // own root, never the parent.
    View root = inflater.inflate(R.layout.activity_analysis, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still naming the missing view.
    // The break skips the return and reaches the exception below.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dayOrWeekGroup;
      RadioGroup dayOrWeekGroup = ViewBindings.findChildViewById(rootView, id);
      if (dayOrWeekGroup == null) {
        break missingId;
      }

      id = R.id.dayRadioBtn;
      AppCompatRadioButton dayRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (dayRadioBtn == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weekRadioBtn;
      AppCompatRadioButton weekRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (weekRadioBtn == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityAnalysisBinding((LinearLayout) rootView, back, dayOrWeekGroup,
          dayRadioBtn, tabs, viewPager, weekRadioBtn);
    }
    // Turns the numeric id into its full resource name, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
