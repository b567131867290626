/*
 * Binds the premium screen's layout, R.layout.activity_premium, to seven typed view fields plus
 * its ConstraintLayout root. inflate builds the layout and passes its root to bind. bind looks up
 * each id beneath that root and either returns the filled binding or throws an exception naming
 * the first id it could not find. No other state is kept.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;

public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgClosed;

  @NonNull
  public final TableLayout packackgeTableLyt;

  /**
   * Typed as AppCompatButton, so the layout's view with this id must be that class or a subclass.
   * Otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton pkgActivateBtn;

  @NonNull
  public final TextView rateMrktgTV;

  @NonNull
  public final TextView termAndPolicyTxt;

  @NonNull
  public final TextView textView;

  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgClosed, @NonNull TableLayout packackgeTableLyt,
      @NonNull AppCompatButton pkgActivateBtn, @NonNull TextView rateMrktgTV,
      @NonNull TextView termAndPolicyTxt, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgClosed = imgClosed;
    this.packackgeTableLyt = packackgeTableLyt;
    this.pkgActivateBtn = pkgActivateBtn;
    this.rateMrktgTV = rateMrktgTV;
    this.termAndPolicyTxt = termAndPolicyTxt;
    this.textView = textView;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root rather than parent, which is what
    // bind must receive. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    // If the flag is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Ids are checked top to bottom. For example, if both imgClosed and textView are absent, the
    // error names imgClosed, because the block is left at the first null.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgClosed;
      ImageView imgClosed = ViewBindings.findChildViewById(rootView, id);
      if (imgClosed == null) {
        break missingId;
      }

      id = R.id.packackge_table_lyt;
      TableLayout packackgeTableLyt = ViewBindings.findChildViewById(rootView, id);
      if (packackgeTableLyt == null) {
        break missingId;
      }

      id = R.id.pkg_activate_btn;
      AppCompatButton pkgActivateBtn = ViewBindings.findChildViewById(rootView, id);
      if (pkgActivateBtn == null) {
        break missingId;
      }

      id = R.id.rate_mrktg_TV;
      TextView rateMrktgTV = ViewBindings.findChildViewById(rootView, id);
      if (rateMrktgTV == null) {
        break missingId;
      }

      id = R.id.term_and_policy_txt;
      TextView termAndPolicyTxt = ViewBindings.findChildViewById(rootView, id);
      if (termAndPolicyTxt == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the only check on the root itself. It runs only after all
      // seven children have been found.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, imageView, imgClosed,
          packackgeTableLyt, pkgActivateBtn, rateMrktgTV, termAndPolicyTxt, textView);
    }
    // id holds the one lookup that returned null, since the block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
