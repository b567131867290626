/*
 * Gives typed access to the seven views of the activity_gps_loaction layout: five ImageViews and
 * two LinearLayouts. Either inflate overload creates the tree and hands it to bind. bind finds
 * each id in a fixed order and builds the instance, or throws naming the first id that is absent.
 * No nested binding is involved, and getRoot returns the bound ConstraintLayout.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;

public final class ActivityGpsLoactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name starts with an upper-case letter because it copies the id R.id.ImgLocation
   * exactly.
   */
  @NonNull
  public final ImageView ImgLocation;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCurrentLocI;

  /**
   * Typed as LinearLayout, not ImageView, despite the img prefix; the ImageView is the separate
   * imgGPSLocationI field, and the same split holds for imgVoiceLocation and imgVoiceLocationI.
   */
  @NonNull
  public final LinearLayout imgGPSLocation;

  @NonNull
  public final ImageView imgGPSLocationI;

  @NonNull
  public final LinearLayout imgVoiceLocation;

  @NonNull
  public final ImageView imgVoiceLocationI;

  /**
   * Private, so instances exist only through bind, which supplies non-null views.
   */
  private ActivityGpsLoactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgLocation, @NonNull ImageView imgBack,
      @NonNull ImageView imgCurrentLocI, @NonNull LinearLayout imgGPSLocation,
      @NonNull ImageView imgGPSLocationI, @NonNull LinearLayout imgVoiceLocation,
      @NonNull ImageView imgVoiceLocationI) {
    this.rootView = rootView;
    this.ImgLocation = ImgLocation;
    this.imgBack = imgBack;
    this.imgCurrentLocI = imgCurrentLocI;
    this.imgGPSLocation = imgGPSLocation;
    this.imgGPSLocationI = imgGPSLocationI;
    this.imgVoiceLocation = imgVoiceLocation;
    this.imgVoiceLocationI = imgVoiceLocationI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsLoactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsLoactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds the root to the parent by hand only when asked. A true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_gps_loaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsLoactionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Only the closing return exits normally; breaking out leaves id set to the view that was not
    // found.
    missingId: {
      id = R.id.ImgLocation;
      ImageView ImgLocation = ViewBindings.findChildViewById(rootView, id);
      if (ImgLocation == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCurrentLocI;
      ImageView imgCurrentLocI = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentLocI == null) {
        break missingId;
      }

      id = R.id.imgGPSLocation;
      LinearLayout imgGPSLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgGPSLocation == null) {
        break missingId;
      }

      id = R.id.imgGPSLocationI;
      ImageView imgGPSLocationI = ViewBindings.findChildViewById(rootView, id);
      if (imgGPSLocationI == null) {
        break missingId;
      }

      id = R.id.imgVoiceLocation;
      LinearLayout imgVoiceLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceLocation == null) {
        break missingId;
      }

      id = R.id.imgVoiceLocationI;
      ImageView imgVoiceLocationI = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceLocationI == null) {
        break missingId;
      }

      // All seven lookups succeeded. With five ImageView and two LinearLayout arguments, a swap
      // within either type would still compile, so the order must match the constructor exactly.
      return new ActivityGpsLoactionBinding((ConstraintLayout) rootView, ImgLocation, imgBack,
          imgCurrentLocI, imgGPSLocation, imgGPSLocationI, imgVoiceLocation, imgVoiceLocationI);
    }
    // The resource name, not the raw integer id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
