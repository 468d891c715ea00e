/*
 * View binding for the navigation drawer. inflate creates the LinearLayout root, bind finds the
 * close icon and eight text entries, and the private constructor keeps them as public final
 * fields. Lookups run in a fixed order, and the first missing id ends bind with that id's resource
 * name.
 */
package com.brabetra.statusdownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabetra.statusdownloader.R;

public final class NavDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id chat_btn, whereas MainNewInternalLayoutBinding's chatBtn field comes from id
   * chatBtn.
   */
  @NonNull
  public final TextView chatBtn;

  /**
   * The only ImageView in the drawer; every other entry is a TextView.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView directChatMenuItem;

  @NonNull
  public final TextView howToMenuItem;

  @NonNull
  public final TextView moreAppsMenuItem;

  @NonNull
  public final TextView policyBtn;

  @NonNull
  public final TextView rateUsMenuItem;

  @NonNull
  public final TextView shareMenuItem;

  @NonNull
  public final TextView statusBtn;

  private NavDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatBtn,
      @NonNull ImageView closeBtn,
      @NonNull TextView directChatMenuItem,
      @NonNull TextView howToMenuItem,
      @NonNull TextView moreAppsMenuItem,
      @NonNull TextView policyBtn,
      @NonNull TextView rateUsMenuItem,
      @NonNull TextView shareMenuItem,
      @NonNull TextView statusBtn) {
    this.rootView = rootView;
    this.chatBtn = chatBtn;
    this.closeBtn = closeBtn;
    this.directChatMenuItem = directChatMenuItem;
    this.howToMenuItem = howToMenuItem;
    this.moreAppsMenuItem = moreAppsMenuItem;
    this.policyBtn = policyBtn;
    this.rateUsMenuItem = rateUsMenuItem;
    this.shareMenuItem = shareMenuItem;
    this.statusBtn = statusBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added afterwards when asked. attachToParent with a null
    // parent throws.
    View root = inflater.inflate(R.layout.nav_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrawerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failure it names the first view not found.
    int id;
    // A break leaves this block, skips the constructor and falls through to the exception below.
    missingId: {
      id = R.id.chat_btn;
      TextView chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.direct_chat_menu_item;
      TextView directChatMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (directChatMenuItem == null) {
        break missingId;
      }

      id = R.id.how_to_menu_item;
      TextView howToMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (howToMenuItem == null) {
        break missingId;
      }

      id = R.id.more_apps_menu_item;
      TextView moreAppsMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsMenuItem == null) {
        break missingId;
      }

      id = R.id.policyBtn;
      TextView policyBtn = ViewBindings.findChildViewById(rootView, id);
      if (policyBtn == null) {
        break missingId;
      }

      id = R.id.rate_us_menu_item;
      TextView rateUsMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (rateUsMenuItem == null) {
        break missingId;
      }

      id = R.id.share_menu_item;
      TextView shareMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (shareMenuItem == null) {
        break missingId;
      }

      id = R.id.statusBtn;
      TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new NavDrawerBinding((LinearLayout) rootView, chatBtn, closeBtn, directChatMenuItem, howToMenuItem, moreAppsMenuItem, policyBtn, rateUsMenuItem, shareMenuItem, statusBtn);
    }
    // Turns the missing id into its resource name for the message of the NullPointerException that
    // ends bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
