/*
 * Binds the activity_main layout: a RelativeLayout root holding a row of ImageView buttons, two
 * LinearLayouts, a FrameLayout and an included banner layout. Either inflate overload produces the
 * tree and passes its root to bind. bind looks up each child by id in a fixed order and stops at
 * the first one missing. If all are present it returns an object whose fields stay fixed. The root
 * appears twice, as getRoot() and as mainLayoutRoot.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatBtn;

  @NonNull
  public final ImageView helpBtn;

  @NonNull
  public final LinearLayout homeLogoContainer;

  @NonNull
  public final FrameLayout homeNativeAd;

  /**
   * Wraps the included banner layout, so its own views are accessed through this binding.
   */
  @NonNull
  public final AdBannerLayBinding include;

  /**
   * Same object as the private root; bind casts rather than looks it up.
   */
  @NonNull
  public final RelativeLayout mainLayoutRoot;

  @NonNull
  public final ImageView modeBtn;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final ImageView policyBtn;

  @NonNull
  public final ImageView rateBtn;

  @NonNull
  public final ImageView recentBtn;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ImageView statusBtn;

  @NonNull
  public final ImageView wappBtn;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout chatBtn,
      @NonNull ImageView helpBtn, @NonNull LinearLayout homeLogoContainer,
      @NonNull FrameLayout homeNativeAd, @NonNull AdBannerLayBinding include,
      @NonNull RelativeLayout mainLayoutRoot, @NonNull ImageView modeBtn,
      @NonNull ImageView moreBtn, @NonNull ImageView policyBtn, @NonNull ImageView rateBtn,
      @NonNull ImageView recentBtn, @NonNull ImageView shareBtn, @NonNull ImageView statusBtn,
      @NonNull ImageView wappBtn) {
    this.rootView = rootView;
    this.chatBtn = chatBtn;
    this.helpBtn = helpBtn;
    this.homeLogoContainer = homeLogoContainer;
    this.homeNativeAd = homeNativeAd;
    this.include = include;
    this.mainLayoutRoot = mainLayoutRoot;
    this.modeBtn = modeBtn;
    this.moreBtn = moreBtn;
    this.policyBtn = policyBtn;
    this.rateBtn = rateBtn;
    this.recentBtn = recentBtn;
    this.shareBtn = shareBtn;
    this.statusBtn = statusBtn;
    this.wappBtn = wappBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent serves only for layout params and attaching is
    // handled by the branch below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Labeled block: each missing lookup breaks to the throw after it, so reaching the return
    // means every view was found.
    missingId: {
      id = R.id.chatBtn;
      LinearLayout chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.helpBtn;
      ImageView helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      // Resource ids use underscores, such as home_logo_container, while the field is camelCase;
      // renaming the id in the layout requires the matching change here.
      id = R.id.home_logo_container;
      LinearLayout homeLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeLogoContainer == null) {
        break missingId;
      }

      id = R.id.home_native_ad;
      FrameLayout homeNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (homeNativeAd == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built before the remaining lookups, so an exception from the nested bind can surface even
      // when later buttons are also missing.
      AdBannerLayBinding binding_include = AdBannerLayBinding.bind(include);

      // The cast runs after the earlier lookups pass; a root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view error.
      RelativeLayout mainLayoutRoot = (RelativeLayout) rootView;

      id = R.id.modeBtn;
      // findChildViewById is generic, so a non-ImageView under modeBtn throws ClassCastException
      // on this assignment.
      ImageView modeBtn = ViewBindings.findChildViewById(rootView, id);
      if (modeBtn == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.policyBtn;
      ImageView policyBtn = ViewBindings.findChildViewById(rootView, id);
      if (policyBtn == null) {
        break missingId;
      }

      id = R.id.rateBtn;
      ImageView rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.recentBtn;
      ImageView recentBtn = ViewBindings.findChildViewById(rootView, id);
      if (recentBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.statusBtn;
      ImageView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.wappBtn;
      ImageView wappBtn = ViewBindings.findChildViewById(rootView, id);
      if (wappBtn == null) {
        break missingId;
      }

      // All lookups succeeded; rootView is cast again for the root field, the same object already
      // stored in mainLayoutRoot.
      return new ActivityMainBinding((RelativeLayout) rootView, chatBtn, helpBtn,
          homeLogoContainer, homeNativeAd, binding_include, mainLayoutRoot, modeBtn, moreBtn,
          policyBtn, rateBtn, recentBtn, shareBtn, statusBtn, wappBtn);
    }
    // id still holds the first failing id in lookup order. If recentBtn and wappBtn are both
    // absent, recentBtn is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
