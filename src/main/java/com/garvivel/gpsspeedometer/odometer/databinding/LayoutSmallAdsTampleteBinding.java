/*
 * Gives typed access to an inflated layout_small_ads_tamplete layout whose root FrameLayout is
 * also its only exposed view. inflate builds the view tree and hands it to bind, which checks the
 * root and casts it.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvivel.gpsspeedometer.odometer.R;

public final class LayoutSmallAdsTampleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout framlayoutAds;

  /**
   * When built through bind, rootView and framlayoutAds are the same FrameLayout.
   */
  private LayoutSmallAdsTampleteBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framlayoutAds) {
    this.rootView = rootView;
    this.framlayoutAds = framlayoutAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallAdsTampleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallAdsTampleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root. The
    // root is attached only if attachToParent is set.
    View root = inflater.inflate(R.layout.layout_small_ads_tamplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallAdsTampleteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout framlayoutAds = (FrameLayout) rootView;

    return new LayoutSmallAdsTampleteBinding((FrameLayout) rootView, framlayoutAds);
  }
}
