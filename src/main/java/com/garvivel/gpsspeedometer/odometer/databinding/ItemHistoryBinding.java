/*
 * Binds the item_history layout to typed fields: a LinearLayout root, sixteen TextViews, two views
 * typed only as View, an ImageView, a nested LinearLayout and ConstraintLayout, and a
 * DashedDividerView from the app's utils package. bind looks up twenty-two of these by ID in a
 * fixed sequence and stops at the first absent one. The remaining field, layoutView, is the root
 * itself. inflate builds the tree and hands it to bind, and the private constructor only stores
 * what bind found, so a binding is either complete or not created.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.utils.DashedDividerView;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods, and any view class carrying
   * this ID in the layout is accepted.
   */
  @NonNull
  public final View endCircle;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final LinearLayout layoutAVG;

  @NonNull
  public final ConstraintLayout layoutDetails;

  /**
   * Same object as rootView, since bind fills it by casting the root. Changes made through either
   * reference affect the one view.
   */
  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final View startCircle;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView txtAvgSpeed;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDis;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtEndPoint;

  @NonNull
  public final TextView txtEndPointtxt;

  @NonNull
  public final TextView txtMax;

  @NonNull
  public final TextView txtMaxSpeed;

  @NonNull
  public final TextView txtRout;

  @NonNull
  public final TextView txtStartPoint;

  @NonNull
  public final TextView txtStartPointtxt;

  @NonNull
  public final TextView txtViewDetails;

  @NonNull
  public final TextView txtagv;

  /**
   * bind assigns the found view to this type, so the layout's view with this ID must be a
   * DashedDividerView, or bind throws ClassCastException.
   */
  @NonNull
  public final DashedDividerView verticalLine;

  /**
   * Only stores the references. Its sole caller, bind, has already checked every argument for
   * null, so nothing is validated here.
   */
  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull View endCircle,
      @NonNull TextView endTime, @NonNull ImageView imgDown, @NonNull LinearLayout layoutAVG,
      @NonNull ConstraintLayout layoutDetails, @NonNull LinearLayout layoutView,
      @NonNull View startCircle, @NonNull TextView startTime, @NonNull TextView txtAvgSpeed,
      @NonNull TextView txtDate, @NonNull TextView txtDis, @NonNull TextView txtDistance,
      @NonNull TextView txtDuration, @NonNull TextView txtEndPoint, @NonNull TextView txtEndPointtxt,
      @NonNull TextView txtMax, @NonNull TextView txtMaxSpeed, @NonNull TextView txtRout,
      @NonNull TextView txtStartPoint, @NonNull TextView txtStartPointtxt,
      @NonNull TextView txtViewDetails, @NonNull TextView txtagv,
      @NonNull DashedDividerView verticalLine) {
    this.rootView = rootView;
    this.endCircle = endCircle;
    this.endTime = endTime;
    this.imgDown = imgDown;
    this.layoutAVG = layoutAVG;
    this.layoutDetails = layoutDetails;
    this.layoutView = layoutView;
    this.startCircle = startCircle;
    this.startTime = startTime;
    this.txtAvgSpeed = txtAvgSpeed;
    this.txtDate = txtDate;
    this.txtDis = txtDis;
    this.txtDistance = txtDistance;
    this.txtDuration = txtDuration;
    this.txtEndPoint = txtEndPoint;
    this.txtEndPointtxt = txtEndPointtxt;
    this.txtMax = txtMax;
    this.txtMaxSpeed = txtMaxSpeed;
    this.txtRout = txtRout;
    this.txtStartPoint = txtStartPoint;
    this.txtStartPointtxt = txtStartPointtxt;
    this.txtViewDetails = txtViewDetails;
    this.txtagv = txtagv;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The root is added to parent in the next step only when
    // requested, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twenty-two lookups run in declaration order, and each assigns id first, so after a break
    // id is the ID of the first missing view. For example, if txtDate and txtRout were both
    // absent, the search stops at txtDate and the exception names only it.
    missingId: {
      id = R.id.endCircle;
      View endCircle = ViewBindings.findChildViewById(rootView, id);
      if (endCircle == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.imgDown;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.layoutAVG;
      LinearLayout layoutAVG = ViewBindings.findChildViewById(rootView, id);
      if (layoutAVG == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      // Declared as ConstraintLayout. A view with this ID of another type fails the implicit cast
      // with ClassCastException instead of being reported missing.
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup. It sits between layoutDetails and
      // startCircle without an ID check, and a missing-view error can never name it.
      LinearLayout layoutView = (LinearLayout) rootView;

      id = R.id.startCircle;
      View startCircle = ViewBindings.findChildViewById(rootView, id);
      if (startCircle == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.txtAvgSpeed;
      TextView txtAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgSpeed == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDis;
      TextView txtDis = ViewBindings.findChildViewById(rootView, id);
      if (txtDis == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtEndPoint;
      TextView txtEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtEndPoint == null) {
        break missingId;
      }

      id = R.id.txtEndPointtxt;
      TextView txtEndPointtxt = ViewBindings.findChildViewById(rootView, id);
      if (txtEndPointtxt == null) {
        break missingId;
      }

      id = R.id.txtMax;
      TextView txtMax = ViewBindings.findChildViewById(rootView, id);
      if (txtMax == null) {
        break missingId;
      }

      id = R.id.txtMaxSpeed;
      TextView txtMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxSpeed == null) {
        break missingId;
      }

      id = R.id.txtRout;
      TextView txtRout = ViewBindings.findChildViewById(rootView, id);
      if (txtRout == null) {
        break missingId;
      }

      id = R.id.txtStartPoint;
      TextView txtStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtStartPoint == null) {
        break missingId;
      }

      id = R.id.txtStartPointtxt;
      TextView txtStartPointtxt = ViewBindings.findChildViewById(rootView, id);
      if (txtStartPointtxt == null) {
        break missingId;
      }

      id = R.id.txtViewDetails;
      TextView txtViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDetails == null) {
        break missingId;
      }

      id = R.id.txtagv;
      TextView txtagv = ViewBindings.findChildViewById(rootView, id);
      if (txtagv == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      // This is the last lookup; reaching the return below means all twenty-two searched views
      // were found.
      DashedDividerView verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time and passed alongside layoutView, giving the
      // binding two references to the same view.
      return new ItemHistoryBinding((LinearLayout) rootView, endCircle, endTime, imgDown, layoutAVG,
          layoutDetails, layoutView, startCircle, startTime, txtAvgSpeed, txtDate, txtDis,
          txtDistance, txtDuration, txtEndPoint, txtEndPointtxt, txtMax, txtMaxSpeed, txtRout,
          txtStartPoint, txtStartPointtxt, txtViewDetails, txtagv, verticalLine);
    }
    // Reached only by a break. getResourceName turns the stored ID into the name used in the
    // message, and the NullPointerException propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
