/*
 * Gives typed access to four views of the activity_gps_voice_navigation layout: a LinearLayout, a
 * back ImageView, a ListView and an appcompat SearchView. Either inflate overload creates the tree
 * and passes it to bind. bind looks each id up in order and builds the instance, or throws naming
 * the first id it cannot find.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;

public final class ActivityGpsVoiceNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout rather than a button widget, so any listener is set on the layout itself.
   */
  @NonNull
  public final LinearLayout btnSpeak;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ListView listView;

  /**
   * This is the androidx.appcompat SearchView, not the platform one; if the layout held a
   * different class under this id, the typed assignment in bind would fail with
   * ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  private ActivityGpsVoiceNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSpeak, @NonNull ImageView imgBack, @NonNull ListView listView,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.btnSpeak = btnSpeak;
    this.imgBack = imgBack;
    this.listView = listView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsVoiceNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsVoiceNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root is added to the parent by hand, so
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_gps_voice_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsVoiceNavigationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Falling past the block happens only after a break, since it ends in a return.
    missingId: {
      id = R.id.btnSpeak;
      LinearLayout btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new ActivityGpsVoiceNavigationBinding((ConstraintLayout) rootView, btnSpeak, imgBack,
          listView, searchView);
    }
    // The message names the first missing id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
