/*
 * Binds the views of the activity_pwacricket layout, whose root is a LinearLayout, into final
 * fields so callers reach them without their own lookups. Both inflate overloads create the view
 * tree and pass its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * looks up each required child by id and builds the instance only when every one is present.
 * Otherwise it throws, naming the first missing id.
 */
package com.calvetec.notifbarlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.notifbarlibrary.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityPwacricketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Same object as the root: bind fills this field by casting the root rather than by an id
   * lookup, so it is never a separate child view.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatImageView refresh;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final AdvancedWebView webview;

  @NonNull
  public final AppCompatImageView whatsappShare;

  private ActivityPwacricketBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout noInternet,
      @NonNull ProgressBar progress, @NonNull AppCompatImageView refresh,
      @NonNull AppCompatImageView share, @NonNull TextView title,
      @NonNull AdvancedWebView webview, @NonNull AppCompatImageView whatsappShare) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.headerLayout = headerLayout;
    this.mainLayout = mainLayout;
    this.noInternet = noInternet;
    this.progress = progress;
    this.refresh = refresh;
    this.share = share;
    this.title = title;
    this.webview = webview;
    this.whatsappShare = whatsappShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwacricketBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is attached nowhere and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwacricketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are created for it, and attaching is
    // left to the next step. The inflater therefore returns the layout's own root, not the parent.
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_pwacricket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwacricketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check stores its id before the lookup, so a break leaves id naming the view that was
    // not found. If all nine lookups succeed, the block returns and the code after it never runs.
    // Example: back_btn is found but headerLayout is absent, so the second check breaks with id
    // equal to R.id.headerLayout.
    missingId: {
      id = R.id.back_btn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, which throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.noInternet;
      LinearLayout noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refresh;
      AppCompatImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webview;
      AdvancedWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.whatsappShare;
      AppCompatImageView whatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (whatsappShare == null) {
        break missingId;
      }

      return new ActivityPwacricketBinding((LinearLayout) rootView, backBtn, headerLayout,
          mainLayout, noInternet, progress, refresh, share, title, webview, whatsappShare);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
