/*
 * Wraps an inflated layout_interstitial_loading layout whose root is also its only exposed view,
 * so callers get a typed handle without any lookup. Both inflate overloads end in bind, which only
 * checks the root for null and casts it.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvivel.gpsspeedometer.odometer.R;

public final class LayoutInterstitialLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutAdsIntestitial;

  /**
   * Private, so instances come only from bind, which passes the same object for both arguments.
   */
  private LayoutInterstitialLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAdsIntestitial) {
    this.rootView = rootView;
    this.layoutAdsIntestitial = layoutAdsIntestitial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterstitialLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInterstitialLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params, while the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_interstitial_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterstitialLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the exposed view is the root itself. The cast throws
    // ClassCastException if the layout's root is not a ConstraintLayout.
    ConstraintLayout layoutAdsIntestitial = (ConstraintLayout) rootView;

    return new LayoutInterstitialLoadingBinding((ConstraintLayout) rootView,
        layoutAdsIntestitial);
  }
}
