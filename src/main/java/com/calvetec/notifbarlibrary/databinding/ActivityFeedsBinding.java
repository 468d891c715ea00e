/*
 * Connects the views of the activity_feeds layout to typed, final fields. The root is a
 * LinearLayout, and it holds an image view, two LinearLayouts, two TextViews, a ProgressBar, a
 * RelativeLayout and a RecyclerView. The two inflate overloads build the tree and hand its root to
 * bind. bind searches for all eight children in turn and builds the binding only when every one is
 * present, otherwise it throws naming the first absent id.
 */
package com.calvetec.notifbarlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.notifbarlibrary.R;

public final class ActivityFeedsBinding implements ViewBinding {
  /**
   * Private, and exposed as a LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * Typed as LinearLayout, so it is a container view.
   */
  @NonNull
  public final LinearLayout bannerAd;

  @NonNull
  public final TextView noPosts;

  @NonNull
  public final LinearLayout postsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Private. bind is the only caller, so instances always hold eight non-null views.
   */
  private ActivityFeedsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView backBtn,
      @NonNull LinearLayout bannerAd, @NonNull TextView noPosts,
      @NonNull LinearLayout postsLayout, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerAd = bannerAd;
    this.noPosts = noPosts;
    this.postsLayout = postsLayout;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root element's layout_ attributes are
   * not applied to it here.
   */
  @NonNull
  public static ActivityFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build LayoutParams. Attaching is done separately so bind
    // always receives the inflated root. Calling with attachToParent true and a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the first view that
    // could not be found. For example, if back_btn, bannerAd and noPosts are found but postsLayout
    // is not, id is R.id.postsLayout and the last four lookups never run.
    missingId: {
      // The field names are camel-case forms of the ids, so back_btn becomes backBtn and
      // recycler_view becomes recyclerView.
      id = R.id.back_btn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      LinearLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.noPosts;
      TextView noPosts = ViewBindings.findChildViewById(rootView, id);
      if (noPosts == null) {
        break missingId;
      }

      id = R.id.postsLayout;
      LinearLayout postsLayout = ViewBindings.findChildViewById(rootView, id);
      if (postsLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to LinearLayout after all lookups, so a root of any other type throws
      // ClassCastException here.
      return new ActivityFeedsBinding((LinearLayout) rootView, backBtn, bannerAd, noPosts,
          postsLayout, progressBar, progressLayout, recyclerView, title);
    }
    // The resource name has the form package:type/entry, which makes the message say which id was
    // not found instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
