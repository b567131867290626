/*
 * Binds the item_colors layout, whose root is a CardView containing the ImageViews imgColor and
 * imgPrem. The root is exposed twice, through getRoot and through the public cardview field, and
 * both refer to the same object. inflate builds the tree, and bind resolves the two image views by
 * ID.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;

public final class ItemColorsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final ImageView imgPrem;

  private ItemColorsBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ImageView imgColor, @NonNull ImageView imgPrem) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgColor = imgColor;
    this.imgPrem = imgPrem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cardview is the root itself, taken by casting rootView rather than by a search. It has no
      // missing-ID check, and id is not set for it.
      CardView cardview = (CardView) rootView;

      // imgColor is the first ID that can be reported missing. If it is present but imgPrem is
      // not, the message names imgPrem instead.
      id = R.id.imgColor;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.imgPrem;
      ImageView imgPrem = ViewBindings.findChildViewById(rootView, id);
      if (imgPrem == null) {
        break missingId;
      }

      return new ItemColorsBinding((CardView) rootView, cardview, imgColor, imgPrem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
