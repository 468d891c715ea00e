/*
 * Gives field access to the views of the activity_help layout, including a CarouselView and a
 * nested banner binding. inflate creates the tree and calls bind. bind checks the children in a
 * fixed order and fails fast with the resource name of the first missing id. Both inflate paths
 * end in bind, so every instance has passed the same checks.
 */
package com.brabetra.statusdownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabetra.statusdownloader.R;
import com.synnapps.carouselview.CarouselView;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * bind casts the lookup result to CarouselView, so the view under this id must be that class or
   * a subclass.
   */
  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout header;

  /**
   * Nested binding for the included banner layout; its inner views are reached through it.
   */
  @NonNull
  public final AdBannerLayBinding include;

  @NonNull
  public final TextView topTV;

  private ActivityHelpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull CarouselView carouselView, @NonNull RelativeLayout footer,
      @NonNull RelativeLayout header, @NonNull AdBannerLayBinding include, @NonNull TextView topTV) {
    this.rootView = rootView;
    this.back = back;
    this.carouselView = carouselView;
    this.footer = footer;
    this.header = header;
    this.include = include;
    this.topTV = topTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching is done separately so that bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    // When this is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Labeled block: a failed lookup breaks to the throw below; only a full pass reaches the
    // return.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.carouselView;
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before topTV is checked, so an exception from the nested bind surfaces even if topTV
      // is also missing.
      AdBannerLayBinding binding_include = AdBannerLayBinding.bind(include);

      id = R.id.topTV;
      TextView topTV = ViewBindings.findChildViewById(rootView, id);
      if (topTV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityHelpBinding((RelativeLayout) rootView, back, carouselView, footer, header,
          binding_include, topTV);
    }
    // id is the id of the first failing lookup. With back and footer both missing, the message
    // names back only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
