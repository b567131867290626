/*
 * Binds the layout_blank layout, a ConstraintLayout root with a single child view viewBlack, to
 * final fields. inflate builds the tree, and bind checks that the child exists.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;

public final class LayoutBlankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewBlack;

  private LayoutBlankBinding(@NonNull ConstraintLayout rootView, @NonNull View viewBlack) {
    this.rootView = rootView;
    this.viewBlack = viewBlack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlankBinding bind(@NonNull View rootView) {
    // With only one required view there is no sequence of lookups, so the ID is used directly and
    // no id variable is kept to report which view failed.
    View viewBlack = ViewBindings.findChildViewById(rootView, R.id.viewBlack);
    if (viewBlack == null) {
      // The ID's resource name is resolved only on failure, to put it in the exception message.
      String missingId = rootView.getResources().getResourceName(R.id.viewBlack);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new LayoutBlankBinding((ConstraintLayout) rootView, viewBlack);
  }
}
