/*
 * Gives typed access to the views of the activity_fuel_calculator_hist layout, including the ads
 * child wrapped in a binding of its own. Either inflate overload creates the tree and passes it to
 * bind. bind checks seven ids in a fixed order and either builds the instance through the private
 * constructor or throws, naming the first id that is missing. getRoot returns the ConstraintLayout
 * the instance was bound from.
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

public final class ActivityFuelCalculatorHistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding produced by LayoutSmallAdsTampleteBinding.bind, not a plain view.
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

  /**
   * Private, so only bind creates instances, and only after every argument was found non-null.
   */
  private ActivityFuelCalculatorHistBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityFuelCalculatorHistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelCalculatorHistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root instead of the parent, while
    // the parent still supplies layout params. The root is added by hand afterwards, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_fuel_calculator_hist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelCalculatorHistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The return at the end is the only normal way out, so falling out of the block means a lookup
    // failed.
    missingId: {
      id = R.id.ads;
      View ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }
      LayoutSmallAdsTampleteBinding binding_ads = LayoutSmallAdsTampleteBinding.bind(ads);

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The id is spelled history_recycler_view, while the field is historyRecyclerView.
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

      // Argument order must follow the constructor. back and imgNoRecord are both ImageView, and
      // title and txtNoRecord are both TextView, so a swapped pair would still compile.
      return new ActivityFuelCalculatorHistBinding((ConstraintLayout) rootView, binding_ads, back,
          historyRecyclerView, imgNoRecord, title, toolbar, txtNoRecord);
    }
    // The message carries the full resource name of the first missing id, for example the one for
    // imgNoRecord if only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
