/*
 * Binds the compass_theme_item layout, a ConstraintLayout holding two ImageViews, to typed fields.
 * inflate builds the tree and passes it to bind, which must find both images before the private
 * constructor runs. If either lookup fails, bind ends in a NullPointerException naming the missing
 * id.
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

import com.garvivel.gpsspeedometer.odometer.R;

public final class CompassThemeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView compassImageView;

  @NonNull
  public final ImageView tickImageView;

  private CompassThemeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView compassImageView, @NonNull ImageView tickImageView) {
    this.rootView = rootView;
    this.compassImageView = compassImageView;
    this.tickImageView = tickImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompassThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompassThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root, which bind needs; parent only
    // supplies layout parameters here. The addView below attaches the root when asked, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.compass_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompassThemeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // compassImageView is checked before tickImageView, so when both are absent the error names
      // compassImageView.
      id = R.id.compassImageView;
      ImageView compassImageView = ViewBindings.findChildViewById(rootView, id);
      if (compassImageView == null) {
        break missingId;
      }

      id = R.id.tickImageView;
      ImageView tickImageView = ViewBindings.findChildViewById(rootView, id);
      if (tickImageView == null) {
        break missingId;
      }

      return new CompassThemeItemBinding((ConstraintLayout) rootView, compassImageView,
          tickImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
