/*
 * Connects the views of the activity_feed_interests layout to typed, final fields. The root is a
 * RelativeLayout, and it holds a button, an image view, two progress bars, a RecyclerView and two
 * text views. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each child by id and calls the private constructor only when all seven are found. Callers can
 * also give bind a tree inflated elsewhere. Each field is set once, so the binding keeps the same
 * view objects for as long as the tree exists.
 */
package com.calvetec.notifbarlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.notifbarlibrary.R;

public final class ActivityFeedInterestsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a RelativeLayout instead of the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvInterests;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and every instance has passed all
   * seven child lookups.
   */
  private ActivityFeedInterestsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull AppCompatImageView ivBack,
      @NonNull ProgressBar pbLoader, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvInterests, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.ivBack = ivBack;
    this.pbLoader = pbLoader;
    this.pbLoading = pbLoading;
    this.rvInterests = rvInterests;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not turned into
   * LayoutParams at this point.
   */
  @NonNull
  public static ActivityFeedInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from parent without
    // attaching. Attaching is done by hand, so bind always gets the layout's own root and not the
    // parent. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_feed_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedInterestsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves id naming the first view that was not found.
    // For example, if btnProceed is found but ivBack is not, id is R.id.ivBack and the last five
    // lookups never run.
    missingId: {
      id = R.id.btnProceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvInterests;
      RecyclerView rvInterests = ViewBindings.findChildViewById(rootView, id);
      if (rvInterests == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root. A tree with another root type can pass every
      // lookup and then fail here with ClassCastException.
      return new ActivityFeedInterestsBinding((RelativeLayout) rootView, btnProceed, ivBack,
          pbLoader, pbLoading, rvInterests, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
