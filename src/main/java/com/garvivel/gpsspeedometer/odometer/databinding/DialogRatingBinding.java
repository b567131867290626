/*
 * Binds the dialog_rating layout, rooted in a ScrollView, to eleven typed fields made of text,
 * layout, input, image and rating views. inflate creates the tree and hands it to bind, which
 * looks the views up one by one in a fixed order. The binding is constructed only if every lookup
 * succeeds. The first missing view stops the search and is reported by resource name in a
 * NullPointerException, so the layout must keep every id listed in bind.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;

public final class DialogRatingBinding implements ViewBinding {
  /**
   * The ScrollView root is returned by getRoot with that narrowed type, so callers can use
   * ScrollView methods without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView dialogRatingButtonFeedbackCancel;

  @NonNull
  public final TextView dialogRatingButtonFeedbackSubmit;

  @NonNull
  public final TextView dialogRatingButtonNegative;

  @NonNull
  public final TextView dialogRatingButtonPositive;

  @NonNull
  public final LinearLayout dialogRatingButtons;

  @NonNull
  public final EditText dialogRatingFeedback;

  @NonNull
  public final LinearLayout dialogRatingFeedbackButtons;

  @NonNull
  public final TextView dialogRatingFeedbackTitle;

  @NonNull
  public final ImageView dialogRatingIcon;

  @NonNull
  public final RatingBar dialogRatingRatingBar;

  @NonNull
  public final TextView dialogRatingTitle;

  private DialogRatingBinding(@NonNull ScrollView rootView,
      @NonNull TextView dialogRatingButtonFeedbackCancel,
      @NonNull TextView dialogRatingButtonFeedbackSubmit,
      @NonNull TextView dialogRatingButtonNegative, @NonNull TextView dialogRatingButtonPositive,
      @NonNull LinearLayout dialogRatingButtons, @NonNull EditText dialogRatingFeedback,
      @NonNull LinearLayout dialogRatingFeedbackButtons,
      @NonNull TextView dialogRatingFeedbackTitle, @NonNull ImageView dialogRatingIcon,
      @NonNull RatingBar dialogRatingRatingBar, @NonNull TextView dialogRatingTitle) {
    this.rootView = rootView;
    this.dialogRatingButtonFeedbackCancel = dialogRatingButtonFeedbackCancel;
    this.dialogRatingButtonFeedbackSubmit = dialogRatingButtonFeedbackSubmit;
    this.dialogRatingButtonNegative = dialogRatingButtonNegative;
    this.dialogRatingButtonPositive = dialogRatingButtonPositive;
    this.dialogRatingButtons = dialogRatingButtons;
    this.dialogRatingFeedback = dialogRatingFeedback;
    this.dialogRatingFeedbackButtons = dialogRatingFeedbackButtons;
    this.dialogRatingFeedbackTitle = dialogRatingFeedbackTitle;
    this.dialogRatingIcon = dialogRatingIcon;
    this.dialogRatingRatingBar = dialogRatingRatingBar;
    this.dialogRatingTitle = dialogRatingTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ScrollView itself for bind, while parent only
    // sizes its layout parameters. Attaching happens through addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first failure in this sequence.
    // For example, with dialog_rating_feedback and dialog_rating_title both missing, the message
    // names dialog_rating_feedback.
    missingId: {
      id = R.id.dialog_rating_button_feedback_cancel;
      TextView dialogRatingButtonFeedbackCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingButtonFeedbackCancel == null) {
        break missingId;
      }

      id = R.id.dialog_rating_button_feedback_submit;
      TextView dialogRatingButtonFeedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingButtonFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_rating_button_negative;
      TextView dialogRatingButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingButtonNegative == null) {
        break missingId;
      }

      id = R.id.dialog_rating_button_positive;
      TextView dialogRatingButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingButtonPositive == null) {
        break missingId;
      }

      id = R.id.dialog_rating_buttons;
      LinearLayout dialogRatingButtons = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingButtons == null) {
        break missingId;
      }

      id = R.id.dialog_rating_feedback;
      // The field is typed EditText, so a view of another class under this id throws
      // ClassCastException on assignment instead of reaching the missing-view error.
      EditText dialogRatingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingFeedback == null) {
        break missingId;
      }

      id = R.id.dialog_rating_feedback_buttons;
      LinearLayout dialogRatingFeedbackButtons = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingFeedbackButtons == null) {
        break missingId;
      }

      id = R.id.dialog_rating_feedback_title;
      TextView dialogRatingFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.dialog_rating_icon;
      ImageView dialogRatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingIcon == null) {
        break missingId;
      }

      id = R.id.dialog_rating_rating_bar;
      RatingBar dialogRatingRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingRatingBar == null) {
        break missingId;
      }

      id = R.id.dialog_rating_title;
      TextView dialogRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingTitle == null) {
        break missingId;
      }

      // The cast to ScrollView happens only once all eleven views are found; a different root
      // class throws ClassCastException here.
      return new DialogRatingBinding((ScrollView) rootView, dialogRatingButtonFeedbackCancel,
          dialogRatingButtonFeedbackSubmit, dialogRatingButtonNegative, dialogRatingButtonPositive,
          dialogRatingButtons, dialogRatingFeedback, dialogRatingFeedbackButtons,
          dialogRatingFeedbackTitle, dialogRatingIcon, dialogRatingRatingBar, dialogRatingTitle);
    }
    // getResourceName converts the numeric id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
