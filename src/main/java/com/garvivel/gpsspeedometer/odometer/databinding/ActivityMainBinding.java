/*
 * Binds the views of the activity_main layout into typed final fields, so callers reach them
 * without repeated lookups. inflate creates the layout and hands its root to bind, or a caller can
 * call bind directly on a root that is already inflated. bind looks up each id under the root in a
 * fixed order and stops at the first required view it cannot find, throwing with that view's
 * resource name. imgHistory and toolbar are the only lookups allowed to come back null, and the
 * root itself must be a Mirror_layout.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.compass_views.Mirror_layout;
import com.garvivel.gpsspeedometer.odometer.utils.blRadioGroup;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object that is stored in
   * mirrorLayout.
   */
  @NonNull
  private final Mirror_layout rootView;

  /**
   * Binding for the included ads layout, built from the view found under R.id.ads, so that
   * layout's children are reached through this object rather than as direct fields here.
   */
  @NonNull
  public final LayoutSmallAdsTampleteBinding ads;

  @NonNull
  public final LinearLayout btnPauseTrip;

  @NonNull
  public final LinearLayout btnStartTrip;

  @NonNull
  public final ImageView btnStartTripIcon;

  @NonNull
  public final TextView btnStartTripTxt;

  @NonNull
  public final RelativeLayout controlButtonsLyt;

  @NonNull
  public final ImageView imgBack;

  /**
   * May be null, because bind does not require R.id.imgHistory; callers must check it before use.
   */
  @Nullable
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgHud;

  @NonNull
  public final ImageView imgLanScap;

  @NonNull
  public final AppCompatImageView imgPauseTrip;

  @NonNull
  public final LinearLayout layoutAVG;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it refers to the same view
   * as getRoot().
   */
  @NonNull
  public final Mirror_layout mirrorLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RadioButton radioBicycle;

  @NonNull
  public final RadioButton radioBus;

  @NonNull
  public final RadioButton radioCar;

  @NonNull
  public final blRadioGroup radioGroupMode;

  @NonNull
  public final ConstraintLayout radioLyt;

  @NonNull
  public final LinearLayout restBtn;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout timerLyt;

  /**
   * May be null, like imgHistory, because bind passes on whatever the R.id.toolbar lookup returns.
   */
  @Nullable
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtAccuracy;

  @NonNull
  public final TextView txtAccuracyValue;

  @NonNull
  public final TextView txtAvgSpeed;

  @NonNull
  public final TextView txtDis;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtMax;

  @NonNull
  public final TextView txtMaxSpeed;

  @NonNull
  public final TextView txtPauseTrip;

  @NonNull
  public final TextView txtSatellite;

  @NonNull
  public final TextView txtSatelliteValue;

  /**
   * Declared as Chronometer rather than TextView, so a view under R.id.txtTime of any other type
   * makes bind throw ClassCastException instead of binding it.
   */
  @NonNull
  public final Chronometer txtTime;

  @NonNull
  public final TextView txtTimeLbl;

  @NonNull
  public final TextView txtagv;

  /**
   * Private so instances come only from bind, which has already checked every required view for
   * null before calling here.
   */
  private ActivityMainBinding(@NonNull Mirror_layout rootView,
      @NonNull LayoutSmallAdsTampleteBinding ads, @NonNull LinearLayout btnPauseTrip,
      @NonNull LinearLayout btnStartTrip, @NonNull ImageView btnStartTripIcon,
      @NonNull TextView btnStartTripTxt, @NonNull RelativeLayout controlButtonsLyt,
      @NonNull ImageView imgBack, @Nullable ImageView imgHistory, @NonNull ImageView imgHud,
      @NonNull ImageView imgLanScap, @NonNull AppCompatImageView imgPauseTrip,
      @NonNull LinearLayout layoutAVG, @NonNull View line1, @NonNull View line2,
      @NonNull Mirror_layout mirrorLayout, @NonNull ViewPager pager,
      @NonNull RadioButton radioBicycle, @NonNull RadioButton radioBus,
      @NonNull RadioButton radioCar, @NonNull blRadioGroup radioGroupMode,
      @NonNull ConstraintLayout radioLyt, @NonNull LinearLayout restBtn,
      @NonNull ImageView settings, @NonNull TabLayout tabLayout, @NonNull TextView textView2,
      @NonNull LinearLayout timerLyt, @Nullable RelativeLayout toolbar,
      @NonNull TextView txtAccuracy, @NonNull TextView txtAccuracyValue,
      @NonNull TextView txtAvgSpeed, @NonNull TextView txtDis, @NonNull TextView txtDistance,
      @NonNull TextView txtMax, @NonNull TextView txtMaxSpeed, @NonNull TextView txtPauseTrip,
      @NonNull TextView txtSatellite, @NonNull TextView txtSatelliteValue,
      @NonNull Chronometer txtTime, @NonNull TextView txtTimeLbl, @NonNull TextView txtagv) {
    this.rootView = rootView;
    this.ads = ads;
    this.btnPauseTrip = btnPauseTrip;
    this.btnStartTrip = btnStartTrip;
    this.btnStartTripIcon = btnStartTripIcon;
    this.btnStartTripTxt = btnStartTripTxt;
    this.controlButtonsLyt = controlButtonsLyt;
    this.imgBack = imgBack;
    this.imgHistory = imgHistory;
    this.imgHud = imgHud;
    this.imgLanScap = imgLanScap;
    this.imgPauseTrip = imgPauseTrip;
    this.layoutAVG = layoutAVG;
    this.line1 = line1;
    this.line2 = line2;
    this.mirrorLayout = mirrorLayout;
    this.pager = pager;
    this.radioBicycle = radioBicycle;
    this.radioBus = radioBus;
    this.radioCar = radioCar;
    this.radioGroupMode = radioGroupMode;
    this.radioLyt = radioLyt;
    this.restBtn = restBtn;
    this.settings = settings;
    this.tabLayout = tabLayout;
    this.textView2 = textView2;
    this.timerLyt = timerLyt;
    this.toolbar = toolbar;
    this.txtAccuracy = txtAccuracy;
    this.txtAccuracyValue = txtAccuracyValue;
    this.txtAvgSpeed = txtAvgSpeed;
    this.txtDis = txtDis;
    this.txtDistance = txtDistance;
    this.txtMax = txtMax;
    this.txtMaxSpeed = txtMaxSpeed;
    this.txtPauseTrip = txtPauseTrip;
    this.txtSatellite = txtSatellite;
    this.txtSatelliteValue = txtSatelliteValue;
    this.txtTime = txtTime;
    this.txtTimeLbl = txtTimeLbl;
    this.txtagv = txtagv;
  }

  /**
   * Returns the root that bind was given, which for inflate callers is the freshly inflated
   * layout.
   */
  @Override
  @NonNull
  public Mirror_layout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent.addView runs and
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself rather than
    // parent, which bind needs; passing parent still lets the root's layout parameters be made for
    // that parent type.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done by hand after inflation, so root stays the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view checks happen in bind; inflate only creates the root and optionally attaches it.
    return bind(root);
  }

  /**
   * Takes an inflated activity_main root and throws NullPointerException naming the first required
   * view that is absent; it can also throw ClassCastException when the root or a found view is not
   * of its declared type.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Every failed required lookup breaks out of this labeled block to the throw below; only a
    // full pass reaches the return inside it.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed, which
      // the error message reports.
      id = R.id.ads;
      // The lookup searches the root's descendants and skips the root itself.
      View ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }
      LayoutSmallAdsTampleteBinding binding_ads = LayoutSmallAdsTampleteBinding.bind(ads);

      id = R.id.btnPauseTrip;
      LinearLayout btnPauseTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnPauseTrip == null) {
        break missingId;
      }

      id = R.id.btnStartTrip;
      LinearLayout btnStartTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTrip == null) {
        break missingId;
      }

      id = R.id.btnStartTripIcon;
      ImageView btnStartTripIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTripIcon == null) {
        break missingId;
      }

      id = R.id.btnStartTripTxt;
      TextView btnStartTripTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTripTxt == null) {
        break missingId;
      }

      id = R.id.controlButtons_lyt;
      RelativeLayout controlButtonsLyt = ViewBindings.findChildViewById(rootView, id);
      if (controlButtonsLyt == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      id = R.id.imgHistory;
      // No null check follows, so a missing view is passed on as null instead of ending the block.
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgHud;
      ImageView imgHud = ViewBindings.findChildViewById(rootView, id);
      if (imgHud == null) {
        break missingId;
      }

      id = R.id.imgLanScap;
      ImageView imgLanScap = ViewBindings.findChildViewById(rootView, id);
      if (imgLanScap == null) {
        break missingId;
      }

      id = R.id.imgPauseTrip;
      AppCompatImageView imgPauseTrip = ViewBindings.findChildViewById(rootView, id);
      if (imgPauseTrip == null) {
        break missingId;
      }

      id = R.id.layoutAVG;
      LinearLayout layoutAVG = ViewBindings.findChildViewById(rootView, id);
      if (layoutAVG == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // Taken by cast rather than by id lookup, since the lookups skip the root; the cast throws
      // ClassCastException if the layout root is not a Mirror_layout.
      Mirror_layout mirrorLayout = (Mirror_layout) rootView;

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.radioBicycle;
      RadioButton radioBicycle = ViewBindings.findChildViewById(rootView, id);
      if (radioBicycle == null) {
        break missingId;
      }

      id = R.id.radioBus;
      RadioButton radioBus = ViewBindings.findChildViewById(rootView, id);
      if (radioBus == null) {
        break missingId;
      }

      id = R.id.radioCar;
      RadioButton radioCar = ViewBindings.findChildViewById(rootView, id);
      if (radioCar == null) {
        break missingId;
      }

      id = R.id.radioGroupMode;
      blRadioGroup radioGroupMode = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMode == null) {
        break missingId;
      }

      id = R.id.radio_lyt;
      ConstraintLayout radioLyt = ViewBindings.findChildViewById(rootView, id);
      if (radioLyt == null) {
        break missingId;
      }

      id = R.id.restBtn;
      LinearLayout restBtn = ViewBindings.findChildViewById(rootView, id);
      if (restBtn == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.timer_lyt;
      LinearLayout timerLyt = ViewBindings.findChildViewById(rootView, id);
      if (timerLyt == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      id = R.id.toolbar;
      // As with imgHistory, whatever this lookup returns, null included, goes straight to the
      // constructor.
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.txtAccuracy;
      TextView txtAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (txtAccuracy == null) {
        break missingId;
      }

      id = R.id.txtAccuracyValue;
      TextView txtAccuracyValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAccuracyValue == null) {
        break missingId;
      }

      id = R.id.txtAvgSpeed;
      TextView txtAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgSpeed == null) {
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

      id = R.id.txtPauseTrip;
      TextView txtPauseTrip = ViewBindings.findChildViewById(rootView, id);
      if (txtPauseTrip == null) {
        break missingId;
      }

      id = R.id.txtSatellite;
      TextView txtSatellite = ViewBindings.findChildViewById(rootView, id);
      if (txtSatellite == null) {
        break missingId;
      }

      id = R.id.txtSatelliteValue;
      TextView txtSatelliteValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSatelliteValue == null) {
        break missingId;
      }

      id = R.id.txtTime;
      Chronometer txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTimeLbl;
      TextView txtTimeLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeLbl == null) {
        break missingId;
      }

      id = R.id.txtagv;
      TextView txtagv = ViewBindings.findChildViewById(rootView, id);
      if (txtagv == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field, so rootView and mirrorLayout end up as
      // the same object.
      return new ActivityMainBinding((Mirror_layout) rootView, binding_ads, btnPauseTrip,
          btnStartTrip, btnStartTripIcon, btnStartTripTxt, controlButtonsLyt, imgBack, imgHistory,
          imgHud, imgLanScap, imgPauseTrip, layoutAVG, line1, line2, mirrorLayout, pager,
          radioBicycle, radioBus, radioCar, radioGroupMode, radioLyt, restBtn, settings, tabLayout,
          textView2, timerLyt, toolbar, txtAccuracy, txtAccuracyValue, txtAvgSpeed, txtDis,
          txtDistance, txtMax, txtMaxSpeed, txtPauseTrip, txtSatellite, txtSatelliteValue, txtTime,
          txtTimeLbl, txtagv);
    }
    // Reached only through a break. Example: if btnStartTrip is the first missing view, the ads
    // and btnPauseTrip lookups have passed, id equals R.id.btnStartTrip, and the message ends with
    // that id's full resource name in package:id/btnStartTrip form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
