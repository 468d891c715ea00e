/*
 * Binds the activity_down layout: a RelativeLayout root with a LinearLayout, two ImageViews, a
 * VideoView and an included banner layout. inflate builds the tree and hands its root to bind.
 * bind checks each required child in turn and, on the first failure, throws naming that id;
 * otherwise it returns the references, which stay fixed afterwards.
 */
package com.brabetra.statusdownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabetra.statusdownloader.R;

public final class ActivityDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLay;

  @NonNull
  public final ImageView displayIV;

  @NonNull
  public final VideoView displayVV;

  @NonNull
  public final ImageView downloadIV;

  /**
   * Held as AdBannerLayBinding, so the included layout's own views are reached through it rather
   * than through a raw View.
   */
  @NonNull
  public final AdBannerLayBinding include;

  private ActivityDownBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLay,
      @NonNull ImageView displayIV, @NonNull VideoView displayVV, @NonNull ImageView downloadIV,
      @NonNull AdBannerLayBinding include) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.displayIV = displayIV;
    this.displayVV = displayVV;
    this.downloadIV = downloadIV;
    this.include = include;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, not by the inflater; when attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.adLay;
      LinearLayout adLay = ViewBindings.findChildViewById(rootView, id);
      if (adLay == null) {
        break missingId;
      }

      id = R.id.displayIV;
      ImageView displayIV = ViewBindings.findChildViewById(rootView, id);
      if (displayIV == null) {
        break missingId;
      }

      id = R.id.displayVV;
      // Typed as VideoView; a different view class under displayVV fails with ClassCastException
      // instead of the missing-view message.
      VideoView displayVV = ViewBindings.findChildViewById(rootView, id);
      if (displayVV == null) {
        break missingId;
      }

      id = R.id.downloadIV;
      ImageView downloadIV = ViewBindings.findChildViewById(rootView, id);
      if (downloadIV == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built only after the included root is found; an exception from the nested bind leaves this
      // method as is.
      AdBannerLayBinding binding_include = AdBannerLayBinding.bind(include);

      // The cast requires the inflated root to be a RelativeLayout.
      return new ActivityDownBinding((RelativeLayout) rootView, adLay, displayIV, displayVV,
          downloadIV, binding_include);
    }
    // id holds the first id that failed in the order adLay, displayIV, displayVV, downloadIV,
    // include. A tree lacking both displayVV and include reports displayVV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
