/*
 * Gives typed access to the views of the home screen layout, whose root is a DrawerLayout holding
 * a toolbar, a navigation drawer, feature cards with icons, titles and descriptions, two Lottie
 * animations and a frame for ads. The inflate overloads create the view tree and hand its root to
 * bind, and callers who already have the tree can call bind directly. bind resolves every required
 * child by resource id and throws with the missing id's name as soon as one lookup fails. Each
 * field is final and set once by the private constructor, so a binding returned by bind has no
 * null view fields.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.garvivel.gpsspeedometer.odometer.R;

/**
 * Instances come only from bind; add a view here by adding a field, a constructor parameter and
 * assignment, a lookup in bind, and an argument in the constructor call, keeping the same order in
 * each.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root for this field and for drawerLayout, so
   * both refer to one object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView analysisCard;

  @NonNull
  public final TextView analysisDesc;

  @NonNull
  public final ImageView analysisIcon;

  @NonNull
  public final TextView analysisTitle;

  @NonNull
  public final ImageView compassCard;

  @NonNull
  public final TextView compassCardDesc;

  @NonNull
  public final ImageView compassIcon;

  @NonNull
  public final TextView compassTitle;

  @NonNull
  public final ImageView drawerIcon;

  /**
   * Not found by id: bind takes it by casting the root view, so it is the same instance as
   * rootView rather than a nested drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout framlayoutAds;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView historyCard;

  @NonNull
  public final TextView historyDesc;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final LottieAnimationView lorAnim;

  @NonNull
  public final LottieAnimationView lotGift;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageView oilManagerCard;

  @NonNull
  public final TextView oilManagerDesc;

  @NonNull
  public final ImageView oilManagerIcon;

  @NonNull
  public final TextView oilManagerTitle;

  @NonNull
  public final ImageView speedometerCard;

  @NonNull
  public final TextView speedometerCardDesc;

  @NonNull
  public final TextView speedometerCardTitle;

  @NonNull
  public final ImageView speedometerIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order must match the argument list in bind exactly, since several neighbouring
   * parameters share a type and a swap would still compile.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull ImageView analysisCard,
      @NonNull TextView analysisDesc, @NonNull ImageView analysisIcon,
      @NonNull TextView analysisTitle, @NonNull ImageView compassCard,
      @NonNull TextView compassCardDesc, @NonNull ImageView compassIcon,
      @NonNull TextView compassTitle, @NonNull ImageView drawerIcon,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout framlayoutAds,
      @NonNull Guideline guideline1, @NonNull ImageView historyCard,
      @NonNull TextView historyDesc, @NonNull ImageView historyIcon, @NonNull TextView historyTitle,
      @NonNull LottieAnimationView lorAnim, @NonNull LottieAnimationView lotGift,
      @NonNull NavigationView navView, @NonNull ImageView oilManagerCard,
      @NonNull TextView oilManagerDesc, @NonNull ImageView oilManagerIcon,
      @NonNull TextView oilManagerTitle, @NonNull ImageView speedometerCard,
      @NonNull TextView speedometerCardDesc, @NonNull TextView speedometerCardTitle,
      @NonNull ImageView speedometerIcon, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.analysisCard = analysisCard;
    this.analysisDesc = analysisDesc;
    this.analysisIcon = analysisIcon;
    this.analysisTitle = analysisTitle;
    this.compassCard = compassCard;
    this.compassCardDesc = compassCardDesc;
    this.compassIcon = compassIcon;
    this.compassTitle = compassTitle;
    this.drawerIcon = drawerIcon;
    this.drawerLayout = drawerLayout;
    this.framlayoutAds = framlayoutAds;
    this.guideline1 = guideline1;
    this.historyCard = historyCard;
    this.historyDesc = historyDesc;
    this.historyIcon = historyIcon;
    this.historyTitle = historyTitle;
    this.lorAnim = lorAnim;
    this.lotGift = lotGift;
    this.navView = navView;
    this.oilManagerCard = oilManagerCard;
    this.oilManagerDesc = oilManagerDesc;
    this.oilManagerIcon = oilManagerIcon;
    this.oilManagerTitle = oilManagerTitle;
    this.speedometerCard = speedometerCard;
    this.speedometerCardDesc = speedometerCardDesc;
    this.speedometerCardTitle = speedometerCardTitle;
    this.speedometerIcon = speedometerIcon;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Hosts pass this to setContentView; it is the top of the inflated tree, not a child found by
    // id.
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are dropped; use the three-argument form when the tree goes into a
    // known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the call returns the layout root rather than
    // the parent; the parent, when given, still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws only once the tree is already in
    // the parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, not only one from inflate, but the root must be a
   * DrawerLayout.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the code past the block knows which
    // view failed.
    int id;
    // Each failed lookup breaks out of this labelled block; only when all lookups succeed is the
    // return at its end reached. The first missing id in this order is the one reported, even if
    // later ones are missing too.
    missingId: {
      id = R.id.analysisCard;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment; a view
      // with this id but another class throws ClassCastException instead of the missing-view
      // error.
      ImageView analysisCard = ViewBindings.findChildViewById(rootView, id);
      if (analysisCard == null) {
        break missingId;
      }

      id = R.id.analysisDesc;
      TextView analysisDesc = ViewBindings.findChildViewById(rootView, id);
      if (analysisDesc == null) {
        break missingId;
      }

      id = R.id.analysisIcon;
      ImageView analysisIcon = ViewBindings.findChildViewById(rootView, id);
      if (analysisIcon == null) {
        break missingId;
      }

      id = R.id.analysisTitle;
      TextView analysisTitle = ViewBindings.findChildViewById(rootView, id);
      if (analysisTitle == null) {
        break missingId;
      }

      id = R.id.compassCard;
      ImageView compassCard = ViewBindings.findChildViewById(rootView, id);
      if (compassCard == null) {
        break missingId;
      }

      id = R.id.compassCardDesc;
      TextView compassCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (compassCardDesc == null) {
        break missingId;
      }

      id = R.id.compassIcon;
      ImageView compassIcon = ViewBindings.findChildViewById(rootView, id);
      if (compassIcon == null) {
        break missingId;
      }

      id = R.id.compassTitle;
      TextView compassTitle = ViewBindings.findChildViewById(rootView, id);
      if (compassTitle == null) {
        break missingId;
      }

      id = R.id.drawer_icon;
      ImageView drawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerIcon == null) {
        break missingId;
      }

      // Cast, not a lookup: a root of another type throws ClassCastException here, but only if
      // every earlier lookup has passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.framlayoutAds;
      FrameLayout framlayoutAds = ViewBindings.findChildViewById(rootView, id);
      if (framlayoutAds == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // A Guideline is a View too, so it is looked up and checked for null like the visible
      // children.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.historyCard;
      ImageView historyCard = ViewBindings.findChildViewById(rootView, id);
      if (historyCard == null) {
        break missingId;
      }

      id = R.id.historyDesc;
      TextView historyDesc = ViewBindings.findChildViewById(rootView, id);
      if (historyDesc == null) {
        break missingId;
      }

      id = R.id.historyIcon;
      ImageView historyIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.historyTitle;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.lorAnim;
      LottieAnimationView lorAnim = ViewBindings.findChildViewById(rootView, id);
      if (lorAnim == null) {
        break missingId;
      }

      id = R.id.lotGift;
      LottieAnimationView lotGift = ViewBindings.findChildViewById(rootView, id);
      if (lotGift == null) {
        break missingId;
      }

      id = R.id.nav_view;
      // The drawer's NavigationView must be in the searched tree, the same as the cards.
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.oilManagerCard;
      ImageView oilManagerCard = ViewBindings.findChildViewById(rootView, id);
      if (oilManagerCard == null) {
        break missingId;
      }

      id = R.id.oilManagerDesc;
      TextView oilManagerDesc = ViewBindings.findChildViewById(rootView, id);
      if (oilManagerDesc == null) {
        break missingId;
      }

      id = R.id.oilManagerIcon;
      ImageView oilManagerIcon = ViewBindings.findChildViewById(rootView, id);
      if (oilManagerIcon == null) {
        break missingId;
      }

      id = R.id.oilManagerTitle;
      TextView oilManagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (oilManagerTitle == null) {
        break missingId;
      }

      id = R.id.speedometerCard;
      ImageView speedometerCard = ViewBindings.findChildViewById(rootView, id);
      if (speedometerCard == null) {
        break missingId;
      }

      id = R.id.speedometerCardDesc;
      TextView speedometerCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (speedometerCardDesc == null) {
        break missingId;
      }

      id = R.id.speedometerCardTitle;
      TextView speedometerCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedometerCardTitle == null) {
        break missingId;
      }

      id = R.id.speedometerIcon;
      ImageView speedometerIcon = ViewBindings.findChildViewById(rootView, id);
      if (speedometerIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The androidx.appcompat Toolbar is required here; a platform Toolbar with this id would
      // fail the cast at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so both drawer fields get the same
      // object, as with drawerLayout above.
      return new ActivityHomeBinding((DrawerLayout) rootView, analysisCard, analysisDesc,
          analysisIcon, analysisTitle, compassCard, compassCardDesc, compassIcon, compassTitle,
          drawerIcon, drawerLayout, framlayoutAds, guideline1, historyCard, historyDesc,
          historyIcon, historyTitle, lorAnim, lotGift, navView, oilManagerCard, oilManagerDesc,
          oilManagerIcon, oilManagerTitle, speedometerCard, speedometerCardDesc,
          speedometerCardTitle, speedometerIcon, title, toolbar);
    }
    // Resolves the failed numeric id to its full resource name, in package:type/entry form, so the
    // message names the view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract; callers see a
    // crash at bind time rather than a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
