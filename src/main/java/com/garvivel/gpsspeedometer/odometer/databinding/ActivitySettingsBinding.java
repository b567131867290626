/*
 * Binds the settings layout to typed fields under a ConstraintLayout root. These include a speed
 * input, unit radio buttons in a group, three RMSwitch toggles from the com.rm.rmswitch library, a
 * RecyclerView, a toolbar and several labels. inflate builds R.layout.activity_settings and hands
 * its root to bind. bind checks every id in turn and either returns the filled binding or throws
 * an exception naming the first id it could not find. Nothing is stored beyond the final
 * references, which are set once in the private constructor.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;
import com.rm.rmswitch.RMSwitch;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText extSpeed;

  /**
   * Declared as a TextView here, while the oil-manager binding uses the same history_btn id for an
   * ImageView. Ids are shared across layouts, so each binding's declared type must match its own
   * layout. A wrong type surfaces as ClassCastException in bind.
   */
  @NonNull
  public final TextView historyBtn;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RadioGroup radioGroupUnits;

  /**
   * radioKMPH and radioKnot are AppCompatRadioButton, while radioMPH below is a plain RadioButton.
   * Each declared type must be the inflated view's class or a superclass of it, or the assignment
   * in bind fails.
   */
  @NonNull
  public final AppCompatRadioButton radioKMPH;

  @NonNull
  public final AppCompatRadioButton radioKnot;

  @NonNull
  public final RadioButton radioMPH;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchVoiceBtn;

  @NonNull
  public final RMSwitch swicthAlarm;

  @NonNull
  public final RMSwitch switchEnable;

  @NonNull
  public final RMSwitch switchNotif;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEnable;

  @NonNull
  public final TextView txtNotification;

  @NonNull
  public final TextView txtSLType;

  @NonNull
  public final TextView txtSLimit;

  @NonNull
  public final TextView txtSUnit;

  @NonNull
  public final TextView txtSpeedAlrm;

  @NonNull
  public final TextView txtThame;

  /**
   * Private and unchecked. Argument order must line up with the call at the end of bind, because
   * many neighbouring parameters share a type, such as the three RMSwitch fields and the run of
   * TextViews. Swapping two of them would compile and silently mislabel fields.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText extSpeed,
      @NonNull TextView historyBtn, @NonNull ImageView imgBack, @NonNull RadioGroup radioGroupUnits,
      @NonNull AppCompatRadioButton radioKMPH, @NonNull AppCompatRadioButton radioKnot,
      @NonNull RadioButton radioMPH, @NonNull RecyclerView recyclerView,
      @NonNull TextView searchVoiceBtn, @NonNull RMSwitch swicthAlarm,
      @NonNull RMSwitch switchEnable, @NonNull RMSwitch switchNotif, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView txtEnable, @NonNull TextView txtNotification,
      @NonNull TextView txtSLType, @NonNull TextView txtSLimit, @NonNull TextView txtSUnit,
      @NonNull TextView txtSpeedAlrm, @NonNull TextView txtThame) {
    this.rootView = rootView;
    this.extSpeed = extSpeed;
    this.historyBtn = historyBtn;
    this.imgBack = imgBack;
    this.radioGroupUnits = radioGroupUnits;
    this.radioKMPH = radioKMPH;
    this.radioKnot = radioKnot;
    this.radioMPH = radioMPH;
    this.recyclerView = recyclerView;
    this.searchVoiceBtn = searchVoiceBtn;
    this.swicthAlarm = swicthAlarm;
    this.switchEnable = switchEnable;
    this.switchNotif = switchNotif;
    this.title = title;
    this.toolbar = toolbar;
    this.txtEnable = txtEnable;
    this.txtNotification = txtNotification;
    this.txtSLType = txtSLType;
    this.txtSLimit = txtSLimit;
    this.txtSUnit = txtSUnit;
    this.txtSpeedAlrm = txtSpeedAlrm;
    this.txtThame = txtThame;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the layout root inflate produced
   * when inflate was used.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params and is left unattached.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params generated by parent, yet inflate
    // still returns the root itself. With true, inflate would return parent, and bind would search
    // from the wrong view.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // attachToParent set to true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the 21 lookups assigns id before searching, so after a break id names the failing
   * view. For example, if only txtThame is missing, all twenty earlier checks pass and the message
   * names txtThame.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.extSpeed;
      EditText extSpeed = ViewBindings.findChildViewById(rootView, id);
      if (extSpeed == null) {
        break missingId;
      }

      id = R.id.history_btn;
      TextView historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.radioGroupUnits;
      // The group and its buttons are looked up separately beneath the same root. Nothing here
      // checks that the three radio buttons sit inside radioGroupUnits.
      RadioGroup radioGroupUnits = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupUnits == null) {
        break missingId;
      }

      id = R.id.radioKMPH;
      AppCompatRadioButton radioKMPH = ViewBindings.findChildViewById(rootView, id);
      if (radioKMPH == null) {
        break missingId;
      }

      id = R.id.radioKnot;
      AppCompatRadioButton radioKnot = ViewBindings.findChildViewById(rootView, id);
      if (radioKnot == null) {
        break missingId;
      }

      id = R.id.radioMPH;
      RadioButton radioMPH = ViewBindings.findChildViewById(rootView, id);
      if (radioMPH == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only the RecyclerView itself is bound; no adapter or layout manager is set here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_voice_btn;
      TextView searchVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchVoiceBtn == null) {
        break missingId;
      }

      id = R.id.swicthAlarm;
      // RMSwitch comes from an outside library. The layout must inflate that exact class or a
      // subclass for the cast at this assignment to pass.
      RMSwitch swicthAlarm = ViewBindings.findChildViewById(rootView, id);
      if (swicthAlarm == null) {
        break missingId;
      }

      id = R.id.switchEnable;
      RMSwitch switchEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchEnable == null) {
        break missingId;
      }

      id = R.id.switchNotif;
      RMSwitch switchNotif = ViewBindings.findChildViewById(rootView, id);
      if (switchNotif == null) {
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

      id = R.id.txtEnable;
      TextView txtEnable = ViewBindings.findChildViewById(rootView, id);
      if (txtEnable == null) {
        break missingId;
      }

      id = R.id.txtNotification;
      TextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      id = R.id.txtSLType;
      TextView txtSLType = ViewBindings.findChildViewById(rootView, id);
      if (txtSLType == null) {
        break missingId;
      }

      id = R.id.txtSLimit;
      TextView txtSLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtSLimit == null) {
        break missingId;
      }

      id = R.id.txtSUnit;
      TextView txtSUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtSUnit == null) {
        break missingId;
      }

      id = R.id.txtSpeedAlrm;
      TextView txtSpeedAlrm = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedAlrm == null) {
        break missingId;
      }

      id = R.id.txtThame;
      TextView txtThame = ViewBindings.findChildViewById(rootView, id);
      if (txtThame == null) {
        break missingId;
      }

      // Twenty-one views plus the root go to the constructor in parameter order. The
      // ConstraintLayout cast throws ClassCastException if the settings layout has a different
      // root type.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, extSpeed, historyBtn, imgBack,
          radioGroupUnits, radioKMPH, radioKnot, radioMPH, recyclerView, searchVoiceBtn, swicthAlarm,
          switchEnable, switchNotif, title, toolbar, txtEnable, txtNotification, txtSLType,
          txtSLimit, txtSUnit, txtSpeedAlrm, txtThame);
    }
    // The message uses the full package:type/entry name of the missing id, resolved from the
    // root's Resources, after the fixed prefix. The exception is unchecked, so a layout without a
    // required view fails as soon as it is bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
