/*
 * View binding for the banner ad row. inflate creates the view from its layout, and bind wraps the
 * LinearLayout root, which is the binding's only view.
 */
package com.brabetra.statusdownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brabetra.statusdownloader.R;

public final class AdBannerLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdBannerLayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBannerLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBannerLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that a given parent supplies its layout params, and it is
    // added only on request. attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.ad_banner_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBannerLayBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout, so any other root type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdBannerLayBinding((LinearLayout) rootView);
  }
}
