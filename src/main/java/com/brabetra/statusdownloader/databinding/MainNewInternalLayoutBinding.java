/*
 * View binding for the home screen layout. inflate builds the view tree, bind looks up each listed
 * view, and the private constructor keeps them as public final fields beside the RelativeLayout
 * root. bind checks the views in a fixed order and fails on the first one it cannot find, naming
 * its resource. Callers reach the buttons, native ad frames and icons only through these fields.
 */
package com.brabetra.statusdownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabetra.statusdownloader.R;

public final class MainNewInternalLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatBtn;

  @NonNull
  public final LinearLayout helpBtn;

  /**
   * Frames for native ads: this one comes from id home_native_ad, the next from homeNativeAd2.
   */
  @NonNull
  public final FrameLayout homeNativeAd;

  @NonNull
  public final FrameLayout homeNativeAd2;

  /**
   * Field names are camelCase forms of the ids, so instory_starter, saved_status and story_maker
   * give instoryStarter, savedStatus and storyMaker.
   */
  @NonNull
  public final LinearLayout instoryStarter;

  @NonNull
  public final ImageView menuImv;

  @NonNull
  public final ImageView modeBtn;

  @NonNull
  public final LinearLayout moreBtn;

  @NonNull
  public final LinearLayout rateBtn;

  @NonNull
  public final LinearLayout recentBtn;

  @NonNull
  public final LinearLayout savedStatus;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final LinearLayout storyMaker;

  @NonNull
  public final ImageView wappBtn;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private MainNewInternalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chatBtn,
      @NonNull LinearLayout helpBtn,
      @NonNull FrameLayout homeNativeAd,
      @NonNull FrameLayout homeNativeAd2,
      @NonNull LinearLayout instoryStarter,
      @NonNull ImageView menuImv,
      @NonNull ImageView modeBtn,
      @NonNull LinearLayout moreBtn,
      @NonNull LinearLayout rateBtn,
      @NonNull LinearLayout recentBtn,
      @NonNull LinearLayout savedStatus,
      @NonNull LinearLayout shareBtn,
      @NonNull LinearLayout storyMaker,
      @NonNull ImageView wappBtn) {
    this.rootView = rootView;
    this.chatBtn = chatBtn;
    this.helpBtn = helpBtn;
    this.homeNativeAd = homeNativeAd;
    this.homeNativeAd2 = homeNativeAd2;
    this.instoryStarter = instoryStarter;
    this.menuImv = menuImv;
    this.modeBtn = modeBtn;
    this.moreBtn = moreBtn;
    this.rateBtn = rateBtn;
    this.recentBtn = recentBtn;
    this.savedStatus = savedStatus;
    this.shareBtn = shareBtn;
    this.storyMaker = storyMaker;
    this.wappBtn = wappBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNewInternalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNewInternalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching, so that bind works on the new root alone.
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.main_new_internal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNewInternalLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // A null lookup breaks out of this labeled block. Only a complete set of fourteen views
    // reaches the return.
    missingId: {
      id = R.id.chatBtn;
      LinearLayout chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.helpBtn;
      LinearLayout helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.home_native_ad;
      FrameLayout homeNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (homeNativeAd == null) {
        break missingId;
      }

      id = R.id.homeNativeAd2;
      FrameLayout homeNativeAd2 = ViewBindings.findChildViewById(rootView, id);
      if (homeNativeAd2 == null) {
        break missingId;
      }

      id = R.id.instory_starter;
      LinearLayout instoryStarter = ViewBindings.findChildViewById(rootView, id);
      if (instoryStarter == null) {
        break missingId;
      }

      id = R.id.menuImv;
      ImageView menuImv = ViewBindings.findChildViewById(rootView, id);
      if (menuImv == null) {
        break missingId;
      }

      id = R.id.modeBtn;
      ImageView modeBtn = ViewBindings.findChildViewById(rootView, id);
      if (modeBtn == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      LinearLayout moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.rateBtn;
      LinearLayout rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.recentBtn;
      LinearLayout recentBtn = ViewBindings.findChildViewById(rootView, id);
      if (recentBtn == null) {
        break missingId;
      }

      id = R.id.saved_status;
      LinearLayout savedStatus = ViewBindings.findChildViewById(rootView, id);
      if (savedStatus == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.story_maker;
      LinearLayout storyMaker = ViewBindings.findChildViewById(rootView, id);
      if (storyMaker == null) {
        break missingId;
      }

      id = R.id.wappBtn;
      ImageView wappBtn = ViewBindings.findChildViewById(rootView, id);
      if (wappBtn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and any other root type throws ClassCastException.
      return new MainNewInternalLayoutBinding((RelativeLayout) rootView, chatBtn, helpBtn, homeNativeAd, homeNativeAd2, instoryStarter, menuImv, modeBtn, moreBtn, rateBtn, recentBtn, savedStatus, shareBtn, storyMaker, wappBtn);
    }
    // Resolves the missing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException, which ends bind without a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
