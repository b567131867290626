/*
 * Keeps typed references to the views of the R.layout.activity_oil_manager_hist layout: a back
 * image, a RecyclerView, a no-record image and text, a title, a toolbar and a nested ads binding.
 * Both inflate methods end in bind, and bind checks seven required ids in order. It throws a
 * NullPointerException naming the first one not found. Only when all seven are found does it wrap
 * them, with the ConstraintLayout root, into the immutable binding.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;

public final class ActivityOilManagerHistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding created from the view under R.id.ads, so the included layout's children are
   * reached through it.
   */
  @NonNull
  public final LayoutSmallAdsTampleteBinding ads;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final ImageView imgNoRecord;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoRecord;

  private ActivityOilManagerHistBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSmallAdsTampleteBinding ads, @NonNull ImageView back,
      @NonNull RecyclerView historyRecyclerView, @NonNull ImageView imgNoRecord,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView txtNoRecord) {
    this.rootView = rootView;
    this.ads = ads;
    this.back = back;
    this.historyRecyclerView = historyRecyclerView;
    this.imgNoRecord = imgNoRecord;
    this.title = title;
    this.toolbar = toolbar;
    this.txtNoRecord = txtNoRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOilManagerHistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOilManagerHistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only sets layout params, and attaching is done explicitly;
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_oil_manager_hist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOilManagerHistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves id naming the first missing view.
    missingId: {
      id = R.id.ads;
      View ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }
      // The ads view is wrapped by its own bind before back and later views are looked up.
      LayoutSmallAdsTampleteBinding binding_ads = LayoutSmallAdsTampleteBinding.bind(ads);

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.history_recycler_view;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.imgNoRecord;
      ImageView imgNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgNoRecord == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtNoRecord;
      TextView txtNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecord == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ActivityOilManagerHistBinding((ConstraintLayout) rootView, binding_ads, back,
          historyRecyclerView, imgNoRecord, title, toolbar, txtNoRecord);
    }
    // A missing imgNoRecord, for example, produces a message ending in id/imgNoRecord instead of
    // its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
