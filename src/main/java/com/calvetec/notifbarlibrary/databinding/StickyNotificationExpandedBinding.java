/*
 * Gives typed access to the views of the sticky_notification_expanded layout, so callers need no
 * repeated id lookups. Each inflate overload creates the view tree and passes its root to bind.
 * bind finds every required child by id and only then calls the private constructor, so a binding
 * exists only when all its views were found. The LinearLayout root is stored twice, as rootView
 * and as notificationLayout. Instances share no state, and each inflate or bind call returns a new
 * object over that tree's views.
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
 * Every public field is final and set once from the bound tree, so it stays tied to that tree;
 * inflating again gives a separate binding with different view objects.
 */
public final class StickyNotificationExpandedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Points to the same object as rootView, since bind fills it by casting the root rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final ImageView searchIconUrl;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ImageView settings;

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
   * Private so that bind is the only way to build an instance; it stores each view as given and
   * checks nothing itself.
   */
  private StickyNotificationExpandedBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout notificationLayout, @NonNull TextView searchHint,
      @NonNull ImageView searchIconUrl, @NonNull LinearLayout searchLayout,
      @NonNull ImageView settings, @NonNull LinearLayout tile1, @NonNull LinearLayout tile2,
      @NonNull LinearLayout tile3, @NonNull LinearLayout tile4,
      @NonNull FrameLayout tileIconFrame1, @NonNull FrameLayout tileIconFrame2,
      @NonNull FrameLayout tileIconFrame3, @NonNull FrameLayout tileIconFrame4,
      @NonNull ImageView tileIconUrl1, @NonNull ImageView tileIconUrl2,
      @NonNull ImageView tileIconUrl3, @NonNull ImageView tileIconUrl4,
      @NonNull TextView tileName1, @NonNull TextView tileName2, @NonNull TextView tileName3,
      @NonNull TextView tileName4, @NonNull LinearLayout tiles) {
    this.rootView = rootView;
    this.close = close;
    this.notificationLayout = notificationLayout;
    this.searchHint = searchHint;
    this.searchIconUrl = searchIconUrl;
    this.searchLayout = searchLayout;
    this.settings = settings;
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
    this.tileName1 = tileName1;
    this.tileName2 = tileName2;
    this.tileName3 = tileName3;
    this.tileName4 = tileName4;
    this.tiles = tiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickyNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root from,
    // so the root's XML layout_ attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickyNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the returned
    // view is the layout root itself rather than the parent, while a non-null parent still
    // supplies the root's layout params; attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.sticky_notification_expanded, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickyNotificationExpandedBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id in `id`.
    int id;
    // Each step stores its id in id before searching, so a break leaves the id of the view that
    // was not found; the return at the end of the block is the only way past it without throwing.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Uses the root itself, not a child, so a non-LinearLayout root throws ClassCastException
      // here; that happens only once close has been found, because a missing close breaks out
      // first.
      LinearLayout notificationLayout = (LinearLayout) rootView;

      id = R.id.searchHint;
      TextView searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.searchIconUrl;
      ImageView searchIconUrl = ViewBindings.findChildViewById(rootView, id);
      if (searchIconUrl == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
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

      // Checked last, so a missing tiles is reported only when every earlier id was found.
      id = R.id.tiles;
      LinearLayout tiles = ViewBindings.findChildViewById(rootView, id);
      if (tiles == null) {
        break missingId;
      }

      // Casts rootView the same way as for notificationLayout, so getRoot() and notificationLayout
      // return one object.
      return new StickyNotificationExpandedBinding((LinearLayout) rootView, close,
          notificationLayout, searchHint, searchIconUrl, searchLayout, settings, tile1, tile2,
          tile3, tile4, tileIconFrame1, tileIconFrame2, tileIconFrame3, tileIconFrame4, tileIconUrl1,
          tileIconUrl2, tileIconUrl3, tileIconUrl4, tileName1, tileName2, tileName3, tileName4,
          tiles);
    }
    // For example, if close through tile2 are found but tile3 is not, id holds R.id.tile3 and
    // getResourceName returns it in package:type/entry form ending in id/tile3; only that first
    // missing view is named, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller catching other exception types will not
    // intercept a layout missing a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
