/*
 * Binds the views of the native_admob_ad_t5 layout to typed fields, including
 * ad_notification_view5 and linearLayout4, for filling in a native ad. The inflate methods inflate
 * the layout and pass its root to bind; bind can also be called directly on an existing view. bind
 * checks thirteen required children by id in a fixed order and throws, naming the id, at the first
 * one missing. A binding is built only when all are found, so its public fields are all non-null.
 */
package com.calvetec.adutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvetec.adutils.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdmobAdT5Binding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts it to NativeAdView, so the layout's top-level
   * element must be that type.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adNotificationView5;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final RelativeLayout adUnitContent;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Private so that bind, after all lookups succeed, is the only way to create an instance.
   */
  private NativeAdmobAdT5Binding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
      @NonNull MediaView adMedia, @NonNull TextView adNotificationView5,
      @NonNull TextView adPrice, @NonNull RatingBar adStars, @NonNull TextView adStore,
      @NonNull RelativeLayout adUnitContent, @NonNull TextView body, @NonNull Button callToAction,
      @NonNull TextView headline, @NonNull ImageView icon, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout4) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adMedia = adMedia;
    this.adNotificationView5 = adNotificationView5;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.adUnitContent = adUnitContent;
    this.body = body;
    this.callToAction = callToAction;
    this.headline = headline;
    this.icon = icon;
    this.linearLayout = linearLayout;
    this.linearLayout4 = linearLayout4;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdmobAdT5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdmobAdT5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root instead of the parent; any
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.native_admob_ad_t5, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdmobAdT5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if the first seven views exist but body does not, the break leaves id equal to
    // R.id.body and the remaining lookups never run.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_notification_view5;
      TextView adNotificationView5 = rootView.findViewById(id);
      if (adNotificationView5 == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = rootView.findViewById(id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = rootView.findViewById(id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.ad_unit_content;
      RelativeLayout adUnitContent = rootView.findViewById(id);
      if (adUnitContent == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.call_to_action;
      Button callToAction = rootView.findViewById(id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = rootView.findViewById(id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NativeAdView.
      return new NativeAdmobAdT5Binding((NativeAdView) rootView, adAdvertiser, adMedia,
          adNotificationView5, adPrice, adStars, adStore, adUnitContent, body, callToAction,
          headline, icon, linearLayout, linearLayout4);
    }
    // getResourceName converts the numeric id into a package:type/entry string so the message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops a layout missing any of these ids at bind time, instead of leaving a
    // null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
