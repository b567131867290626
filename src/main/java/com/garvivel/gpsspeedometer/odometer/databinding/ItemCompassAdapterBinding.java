/*
 * Binds the item_compass_adapter layout: a LinearLayout root holding a nested LinearLayout
 * layoutB, two ImageViews, a RadioButton and a TextView. bind checks five children by ID in field
 * order and exits at the first one missing. layoutView is the root itself, so layoutView and
 * getRoot return the same object. inflate always ends in bind.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;

public final class ItemCompassAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutB;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final ImageView mainImageDial;

  @NonNull
  public final ImageView mainImageHands;

  @NonNull
  public final RadioButton radioComp;

  @NonNull
  public final TextView txtName;

  private ItemCompassAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutB, @NonNull LinearLayout layoutView,
      @NonNull ImageView mainImageDial, @NonNull ImageView mainImageHands,
      @NonNull RadioButton radioComp, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.layoutB = layoutB;
    this.layoutView = layoutView;
    this.mainImageDial = mainImageDial;
    this.mainImageHands = mainImageHands;
    this.radioComp = radioComp;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompassAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompassAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only shapes the layout parameters; attachment happens in the next
    // step. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_compass_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompassAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID searched. Once a lookup returns null and the block is left, the
    // message names that view, and views later in the sequence are not looked up.
    missingId: {
      id = R.id.layoutB;
      LinearLayout layoutB = ViewBindings.findChildViewById(rootView, id);
      if (layoutB == null) {
        break missingId;
      }

      // layoutView is not searched for: it is the root cast to LinearLayout, so no ID check or id
      // update comes before it.
      LinearLayout layoutView = (LinearLayout) rootView;

      id = R.id.main_image_dial;
      ImageView mainImageDial = ViewBindings.findChildViewById(rootView, id);
      if (mainImageDial == null) {
        break missingId;
      }

      id = R.id.main_image_hands;
      ImageView mainImageHands = ViewBindings.findChildViewById(rootView, id);
      if (mainImageHands == null) {
        break missingId;
      }

      id = R.id.radioComp;
      RadioButton radioComp = ViewBindings.findChildViewById(rootView, id);
      if (radioComp == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // rootView and layoutView are passed as two arguments, though they are the same object.
      return new ItemCompassAdapterBinding((LinearLayout) rootView, layoutB, layoutView,
          mainImageDial, mainImageHands, radioComp, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
