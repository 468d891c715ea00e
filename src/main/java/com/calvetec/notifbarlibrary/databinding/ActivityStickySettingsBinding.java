/*
 * Holds typed references to the views of the activity_sticky_settings layout, so callers can read
 * fields such as backBtn or vpTabs instead of looking each view up by ID. Both inflate methods
 * create the layout and pass its root to bind, and a caller may also hand an already inflated root
 * to bind directly. bind looks up all 32 child views in a fixed order and only then calls the
 * private constructor. If any lookup fails, no binding is built and a NullPointerException names
 * the missing ID.
 */
package com.calvetec.notifbarlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvetec.notifbarlibrary.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityStickySettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the root it is given
   * to RelativeLayout, so the layout's top view has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView closeNotificationBar;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView save;

  @NonNull
  public final FrameLayout searchIconFrame;

  @NonNull
  public final ImageView searchIconUrl;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The tile rows are numbered from 0 to 4, but the tileIconFrame and tileIconUrl fields run only
   * from 1 to 4, so tile0 has a name view and no icon frame or icon view in this binding.
   */
  @NonNull
  public final LinearLayout tile0;

  @NonNull
  public final LinearLayout tile1;

  @NonNull
  public final LinearLayout tile2;

  @NonNull
  public final LinearLayout tile3;

  @NonNull
  public final LinearLayout tile4;

  @NonNull
  public final FrameLayout tileIconFrame1;

  @NonNull
  public final FrameLayout tileIconFrame2;

  @NonNull
  public final FrameLayout tileIconFrame3;

  @NonNull
  public final FrameLayout tileIconFrame4;

  @NonNull
  public final ImageView tileIconUrl1;

  @NonNull
  public final ImageView tileIconUrl2;

  @NonNull
  public final ImageView tileIconUrl3;

  @NonNull
  public final ImageView tileIconUrl4;

  @NonNull
  public final TextView tileName0;

  @NonNull
  public final TextView tileName1;

  @NonNull
  public final TextView tileName2;

  @NonNull
  public final TextView tileName3;

  @NonNull
  public final TextView tileName4;

  @NonNull
  public final LinearLayout tiles;

  @NonNull
  public final ImageView turnOffIcon;

  @NonNull
  public final TextView turnOffText;

  @NonNull
  public final ViewPager2 vpTabs;

  private ActivityStickySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView closeNotificationBar,
      @NonNull FrameLayout footerLayout, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout notificationLayout, @NonNull TextView save,
      @NonNull FrameLayout searchIconFrame, @NonNull ImageView searchIconUrl,
      @NonNull ImageView settings, @NonNull TabLayout tabLayout, @NonNull LinearLayout tile0,
      @NonNull LinearLayout tile1, @NonNull LinearLayout tile2, @NonNull LinearLayout tile3,
      @NonNull LinearLayout tile4, @NonNull FrameLayout tileIconFrame1,
      @NonNull FrameLayout tileIconFrame2, @NonNull FrameLayout tileIconFrame3,
      @NonNull FrameLayout tileIconFrame4, @NonNull ImageView tileIconUrl1,
      @NonNull ImageView tileIconUrl2, @NonNull ImageView tileIconUrl3,
      @NonNull ImageView tileIconUrl4, @NonNull TextView tileName0, @NonNull TextView tileName1,
      @NonNull TextView tileName2, @NonNull TextView tileName3, @NonNull TextView tileName4,
      @NonNull LinearLayout tiles, @NonNull ImageView turnOffIcon, @NonNull TextView turnOffText,
      @NonNull ViewPager2 vpTabs) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.closeNotificationBar = closeNotificationBar;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.notificationLayout = notificationLayout;
    this.save = save;
    this.searchIconFrame = searchIconFrame;
    this.searchIconUrl = searchIconUrl;
    this.settings = settings;
    this.tabLayout = tabLayout;
    this.tile0 = tile0;
    this.tile1 = tile1;
    this.tile2 = tile2;
    this.tile3 = tile3;
    this.tile4 = tile4;
    this.tileIconFrame1 = tileIconFrame1;
    this.tileIconFrame2 = tileIconFrame2;
    this.tileIconFrame3 = tileIconFrame3;
    this.tileIconFrame4 = tileIconFrame4;
    this.tileIconUrl1 = tileIconUrl1;
    this.tileIconUrl2 = tileIconUrl2;
    this.tileIconUrl3 = tileIconUrl3;
    this.tileIconUrl4 = tileIconUrl4;
    this.tileName0 = tileName0;
    this.tileName1 = tileName1;
    this.tileName2 = tileName2;
    this.tileName3 = tileName3;
    this.tileName4 = tileName4;
    this.tiles = tiles;
    this.turnOffIcon = turnOffIcon;
    this.turnOffText = turnOffText;
    this.vpTabs = vpTabs;
  }

  /**
   * Returns the RelativeLayout itself rather than a plain View, so callers can use RelativeLayout
   * methods on it without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller has to place binding.getRoot() itself.
   */
  @NonNull
  public static ActivityStickySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachToRoot is
    // always false here, so the inflater returns the new root rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_sticky_settings, parent, false);
    // When attachToParent is true, the parent must not be null, because addView is called on it
    // directly; a null parent with true fails here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is written to id before its lookup, so when a lookup returns null, id still holds
   * exactly the ID that failed. For example, if tile3 is absent, the checks from back_btn through
   * tile2 pass, id is R.id.tile3, and the exception names that resource.
   */
  @NonNull
  public static ActivityStickySettingsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path;
    // passing every check returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // IDs are checked one at a time in alphabetical order; when several views are missing, only
      // the first one in this order is reported, so a missing back_btn hides a missing vpTabs.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.close_notification_bar;
      TextView closeNotificationBar = ViewBindings.findChildViewById(rootView, id);
      if (closeNotificationBar == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      FrameLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.searchIconFrame;
      FrameLayout searchIconFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchIconFrame == null) {
        break missingId;
      }

      id = R.id.searchIconUrl;
      ImageView searchIconUrl = ViewBindings.findChildViewById(rootView, id);
      if (searchIconUrl == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The generic lookup result is assigned straight to TabLayout, so a view with this ID of
      // another class throws ClassCastException instead of taking the missing-ID path.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tile0;
      LinearLayout tile0 = ViewBindings.findChildViewById(rootView, id);
      if (tile0 == null) {
        break missingId;
      }

      id = R.id.tile1;
      LinearLayout tile1 = ViewBindings.findChildViewById(rootView, id);
      if (tile1 == null) {
        break missingId;
      }

      id = R.id.tile2;
      LinearLayout tile2 = ViewBindings.findChildViewById(rootView, id);
      if (tile2 == null) {
        break missingId;
      }

      id = R.id.tile3;
      LinearLayout tile3 = ViewBindings.findChildViewById(rootView, id);
      if (tile3 == null) {
        break missingId;
      }

      id = R.id.tile4;
      LinearLayout tile4 = ViewBindings.findChildViewById(rootView, id);
      if (tile4 == null) {
        break missingId;
      }

      // Icon frames and icon views are looked up starting at 1, matching the fields, so nothing
      // here looks for a frame or icon belonging to tile0.
      id = R.id.tileIconFrame1;
      FrameLayout tileIconFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (tileIconFrame1 == null) {
        break missingId;
      }

      id = R.id.tileIconFrame2;
      FrameLayout tileIconFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (tileIconFrame2 == null) {
        break missingId;
      }

      id = R.id.tileIconFrame3;
      FrameLayout tileIconFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (tileIconFrame3 == null) {
        break missingId;
      }

      id = R.id.tileIconFrame4;
      FrameLayout tileIconFrame4 = ViewBindings.findChildViewById(rootView, id);
      if (tileIconFrame4 == null) {
        break missingId;
      }

      id = R.id.tileIconUrl1;
      ImageView tileIconUrl1 = ViewBindings.findChildViewById(rootView, id);
      if (tileIconUrl1 == null) {
        break missingId;
      }

      id = R.id.tileIconUrl2;
      ImageView tileIconUrl2 = ViewBindings.findChildViewById(rootView, id);
      if (tileIconUrl2 == null) {
        break missingId;
      }

      id = R.id.tileIconUrl3;
      ImageView tileIconUrl3 = ViewBindings.findChildViewById(rootView, id);
      if (tileIconUrl3 == null) {
        break missingId;
      }

      id = R.id.tileIconUrl4;
      ImageView tileIconUrl4 = ViewBindings.findChildViewById(rootView, id);
      if (tileIconUrl4 == null) {
        break missingId;
      }

      id = R.id.tileName0;
      TextView tileName0 = ViewBindings.findChildViewById(rootView, id);
      if (tileName0 == null) {
        break missingId;
      }

      id = R.id.tileName1;
      TextView tileName1 = ViewBindings.findChildViewById(rootView, id);
      if (tileName1 == null) {
        break missingId;
      }

      id = R.id.tileName2;
      TextView tileName2 = ViewBindings.findChildViewById(rootView, id);
      if (tileName2 == null) {
        break missingId;
      }

      id = R.id.tileName3;
      TextView tileName3 = ViewBindings.findChildViewById(rootView, id);
      if (tileName3 == null) {
        break missingId;
      }

      id = R.id.tileName4;
      TextView tileName4 = ViewBindings.findChildViewById(rootView, id);
      if (tileName4 == null) {
        break missingId;
      }

      id = R.id.tiles;
      LinearLayout tiles = ViewBindings.findChildViewById(rootView, id);
      if (tiles == null) {
        break missingId;
      }

      id = R.id.turn_off_icon;
      ImageView turnOffIcon = ViewBindings.findChildViewById(rootView, id);
      if (turnOffIcon == null) {
        break missingId;
      }

      id = R.id.turn_off_text;
      TextView turnOffText = ViewBindings.findChildViewById(rootView, id);
      if (turnOffText == null) {
        break missingId;
      }

      id = R.id.vpTabs;
      ViewPager2 vpTabs = ViewBindings.findChildViewById(rootView, id);
      if (vpTabs == null) {
        break missingId;
      }

      // Reached only when all 32 views were found. The cast expects a RelativeLayout root, and any
      // other root type throws ClassCastException here even though every child view was found.
      return new ActivityStickySettingsBinding((RelativeLayout) rootView, backBtn,
          closeNotificationBar, footerLayout, headerLayout, notificationLayout, save,
          searchIconFrame, searchIconUrl, settings, tabLayout, tile0, tile1, tile2, tile3, tile4,
          tileIconFrame1, tileIconFrame2, tileIconFrame3, tileIconFrame4, tileIconUrl1,
          tileIconUrl2, tileIconUrl3, tileIconUrl4, tileName0, tileName1, tileName2, tileName3,
          tileName4, tiles, turnOffIcon, turnOffText, vpTabs);
    }
    // Turns the numeric ID left in id into its full resource name, so the message says which
    // layout entry is absent instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
