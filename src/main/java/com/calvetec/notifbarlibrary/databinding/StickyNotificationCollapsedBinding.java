/*
 * Gives typed access to the views of the collapsed sticky notification layout. inflate builds that
 * resource and passes its root to bind, which treats the root itself as notificationLayout. bind
 * then resolves twenty-two descendants by ID in a fixed order: a search icon frame and image, a
 * settings image, five tile layouts, four icon frames, four icon images, five tile names and the
 * tiles container. A missing descendant aborts with a NullPointerException naming its ID.
 * Otherwise the private constructor stores everything in final fields.
 */
package com.calvetec.notifbarlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.notifbarlibrary.R;

/**
 * Only bind can create an instance. Every field is therefore a view found during binding, or the
 * root itself.
 */
public final class StickyNotificationCollapsedBinding implements ViewBinding {
  /**
   * The same object as notificationLayout. bind passes the root for both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID. It is the root view cast to LinearLayout, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final FrameLayout searchIconFrame;

  @NonNull
  public final ImageView searchIconUrl;

  @NonNull
  public final ImageView settings;

  /**
   * tile0 through tile4 each have a name view, but icon frames and images exist only for indices 1
   * to 4. Code that loops over tiles must not read an icon for index 0.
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

  /**
   * Takes twenty-four references in a fixed parameter order. Swapping two arguments of the same
   * type would compile but bind the wrong views.
   */
  private StickyNotificationCollapsedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notificationLayout, @NonNull FrameLayout searchIconFrame,
      @NonNull ImageView searchIconUrl, @NonNull ImageView settings, @NonNull LinearLayout tile0,
      @NonNull LinearLayout tile1, @NonNull LinearLayout tile2, @NonNull LinearLayout tile3,
      @NonNull LinearLayout tile4, @NonNull FrameLayout tileIconFrame1,
      @NonNull FrameLayout tileIconFrame2, @NonNull FrameLayout tileIconFrame3,
      @NonNull FrameLayout tileIconFrame4, @NonNull ImageView tileIconUrl1,
      @NonNull ImageView tileIconUrl2, @NonNull ImageView tileIconUrl3,
      @NonNull ImageView tileIconUrl4, @NonNull TextView tileName0, @NonNull TextView tileName1,
      @NonNull TextView tileName2, @NonNull TextView tileName3, @NonNull TextView tileName4,
      @NonNull LinearLayout tiles) {
    this.rootView = rootView;
    this.notificationLayout = notificationLayout;
    this.searchIconFrame = searchIconFrame;
    this.searchIconUrl = searchIconUrl;
    this.settings = settings;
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
  }

  /**
   * Returns the root, which is also the notificationLayout field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller decides where the root goes.
   */
  @NonNull
  public static StickyNotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent set, parent must not be null, since addView is invoked on it.
   */
  @NonNull
  public static StickyNotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root layout params from it. The false flag makes inflate return
    // the root itself, which bind requires.
    View root = inflater.inflate(R.layout.sticky_notification_collapsed, parent, false);
    // The root is attached by hand so that the binding wraps the layout root in both modes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, or NullPointerException for the
   * first missing required descendant.
   */
  @NonNull
  public static StickyNotificationCollapsedBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the ID of the first missing view.
    int id;
    // Leaving this block early skips the return, and id then holds the lookup that failed.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException even when children are also missing.
      LinearLayout notificationLayout = (LinearLayout) rootView;

      // Lookups run in a fixed order. If both settings and tiles are absent, settings is the one
      // reported.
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

      // The last check. When only tiles is absent, all twenty-one earlier lookups succeed and the
      // error names tiles.
      id = R.id.tiles;
      LinearLayout tiles = ViewBindings.findChildViewById(rootView, id);
      if (tiles == null) {
        break missingId;
      }

      // The root is passed twice: once as the binding root and once as notificationLayout.
      return new StickyNotificationCollapsedBinding((LinearLayout) rootView, notificationLayout,
          searchIconFrame, searchIconUrl, settings, tile0, tile1, tile2, tile3, tile4,
          tileIconFrame1, tileIconFrame2, tileIconFrame3, tileIconFrame4, tileIconUrl1,
          tileIconUrl2, tileIconUrl3, tileIconUrl4, tileName0, tileName1, tileName2, tileName3,
          tileName4, tiles);
    }
    // The message ends with the failing ID in package:type/entry form, for example the tileName0
    // entry when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
