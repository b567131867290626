/*
 * Binds the drawer_layout layout, a ConstraintLayout, to twenty-two typed child views. These are
 * three AppCompatTextViews, five ImageViews, and five rows that each have a TextView and a
 * LinearLayout, four of them also with a plain View. inflate creates the tree and passes it to
 * bind, which searches for each id in a fixed order. bind builds the binding only when all
 * twenty-two are present; otherwise it throws a NullPointerException naming the first missing id.
 * The private constructor sets the final fields once and nothing else holds state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;

public final class DrawerLayoutBinding implements ViewBinding {
  /**
   * Private, with getRoot returning it as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView drawerMenu;

  @NonNull
  public final AppCompatTextView historyBtn;

  @NonNull
  public final ImageView icSettingMoreApps;

  @NonNull
  public final ImageView icSettingPrivacyPolicy;

  @NonNull
  public final ImageView icSettingRateus;

  @NonNull
  public final ImageView icSettingRemoveAds;

  @NonNull
  public final ImageView icSettingShare;

  @NonNull
  public final TextView moreApps;

  @NonNull
  public final LinearLayout moreAppsLayout;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup; the same holds for
   * privacyLine, rateUsLine and shareLine.
   */
  @NonNull
  public final View moreAppsLine;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final View privacyLine;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final LinearLayout rateUsLayout;

  @NonNull
  public final View rateUsLine;

  /**
   * removeAds has a TextView and a LinearLayout but, unlike the other four rows, no line View, and
   * bind does not look for one.
   */
  @NonNull
  public final TextView removeAds;

  @NonNull
  public final LinearLayout removeAdsLayout;

  @NonNull
  public final AppCompatTextView settings;

  @NonNull
  public final TextView share;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final View shareLine;

  private DrawerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView drawerMenu, @NonNull AppCompatTextView historyBtn,
      @NonNull ImageView icSettingMoreApps, @NonNull ImageView icSettingPrivacyPolicy,
      @NonNull ImageView icSettingRateus, @NonNull ImageView icSettingRemoveAds,
      @NonNull ImageView icSettingShare, @NonNull TextView moreApps,
      @NonNull LinearLayout moreAppsLayout, @NonNull View moreAppsLine, @NonNull TextView privacy,
      @NonNull LinearLayout privacyLayout, @NonNull View privacyLine, @NonNull TextView rateUs,
      @NonNull LinearLayout rateUsLayout, @NonNull View rateUsLine, @NonNull TextView removeAds,
      @NonNull LinearLayout removeAdsLayout, @NonNull AppCompatTextView settings,
      @NonNull TextView share, @NonNull LinearLayout shareLayout, @NonNull View shareLine) {
    this.rootView = rootView;
    this.drawerMenu = drawerMenu;
    this.historyBtn = historyBtn;
    this.icSettingMoreApps = icSettingMoreApps;
    this.icSettingPrivacyPolicy = icSettingPrivacyPolicy;
    this.icSettingRateus = icSettingRateus;
    this.icSettingRemoveAds = icSettingRemoveAds;
    this.icSettingShare = icSettingShare;
    this.moreApps = moreApps;
    this.moreAppsLayout = moreAppsLayout;
    this.moreAppsLine = moreAppsLine;
    this.privacy = privacy;
    this.privacyLayout = privacyLayout;
    this.privacyLine = privacyLine;
    this.rateUs = rateUs;
    this.rateUsLayout = rateUsLayout;
    this.rateUsLine = rateUsLine;
    this.removeAds = removeAds;
    this.removeAdsLayout = removeAdsLayout;
    this.settings = settings;
    this.share = share;
    this.shareLayout = shareLayout;
    this.shareLine = shareLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no
    // container shapes the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the drawer's own root for bind; parent
    // only supplies layout parameters. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching, so breaking out leaves id on the first view not
    // found. For example, if history_btn and share are both missing, the error names history_btn
    // because it is checked earlier.
    missingId: {
      id = R.id.drawer_menu;
      AppCompatTextView drawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenu == null) {
        break missingId;
      }

      id = R.id.history_btn;
      AppCompatTextView historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.ic_setting_more_apps;
      ImageView icSettingMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (icSettingMoreApps == null) {
        break missingId;
      }

      id = R.id.ic_setting_privacy_policy;
      ImageView icSettingPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (icSettingPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ic_setting_rateus;
      ImageView icSettingRateus = ViewBindings.findChildViewById(rootView, id);
      if (icSettingRateus == null) {
        break missingId;
      }

      id = R.id.ic_setting_remove_ads;
      ImageView icSettingRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (icSettingRemoveAds == null) {
        break missingId;
      }

      id = R.id.ic_setting_share;
      ImageView icSettingShare = ViewBindings.findChildViewById(rootView, id);
      if (icSettingShare == null) {
        break missingId;
      }

      id = R.id.more_apps;
      TextView moreApps = ViewBindings.findChildViewById(rootView, id);
      if (moreApps == null) {
        break missingId;
      }

      id = R.id.more_apps_layout;
      LinearLayout moreAppsLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsLayout == null) {
        break missingId;
      }

      id = R.id.more_apps_line;
      // Because the type is View, this check fails only when the id is absent, never because of
      // the view's class.
      View moreAppsLine = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsLine == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.privacy_line;
      View privacyLine = ViewBindings.findChildViewById(rootView, id);
      if (privacyLine == null) {
        break missingId;
      }

      id = R.id.rate_us;
      TextView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.rate_us_layout;
      LinearLayout rateUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateUsLayout == null) {
        break missingId;
      }

      id = R.id.rate_us_line;
      View rateUsLine = ViewBindings.findChildViewById(rootView, id);
      if (rateUsLine == null) {
        break missingId;
      }

      id = R.id.remove_ads;
      TextView removeAds = ViewBindings.findChildViewById(rootView, id);
      if (removeAds == null) {
        break missingId;
      }

      id = R.id.remove_ads_layout;
      LinearLayout removeAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsLayout == null) {
        break missingId;
      }

      // settings is checked after removeAdsLayout even though it shares a type with drawerMenu and
      // historyBtn; this lookup order, not the field grouping, decides which missing id is
      // reported first.
      id = R.id.settings;
      AppCompatTextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_line;
      View shareLine = ViewBindings.findChildViewById(rootView, id);
      if (shareLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all twenty-two lookups pass; a root of
      // another class throws ClassCastException here.
      return new DrawerLayoutBinding((ConstraintLayout) rootView, drawerMenu, historyBtn,
          icSettingMoreApps, icSettingPrivacyPolicy, icSettingRateus, icSettingRemoveAds,
          icSettingShare, moreApps, moreAppsLayout, moreAppsLine, privacy, privacyLayout,
          privacyLine, rateUs, rateUsLayout, rateUsLine, removeAds, removeAdsLayout, settings,
          share, shareLayout, shareLine);
    }
    // getResourceName turns the failing id into package:type/name text so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
