/*
 * Connects the views of the activity_feed_language layout to typed, final fields. The root is a
 * RelativeLayout, and it holds a button, an image view, two progress bars, a RecyclerView of
 * languages and two text views. inflate creates the tree and passes it to bind. bind looks up all
 * seven children in a fixed order and builds the binding only when none is null, otherwise it
 * throws.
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

public final class ActivityFeedLanguageBinding implements ViewBinding {
  /**
   * Kept private, and getRoot returns it with its RelativeLayout type so callers do not need to
   * cast.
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
  public final RecyclerView rvLanguages;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, so each field of a constructed binding refers to a view that was found.
   */
  private ActivityFeedLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull AppCompatImageView ivBack,
      @NonNull ProgressBar pbLoader, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvLanguages, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.ivBack = ivBack;
    this.pbLoader = pbLoader;
    this.pbLoading = pbLoading;
    this.rvLanguages = rvLanguages;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the root element's layout_ attributes are not
   * applied yet.
   */
  @NonNull
  public static ActivityFeedLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but always with false gives the root LayoutParams from parent
    // without attaching it. The manual addView then attaches it only when asked. parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Apart from rvLanguages, the ids here are the same package-wide R.id constants used by the
    // interests binding. findChildViewById searches only under rootView, so the two layouts do not
    // interfere with each other.
    missingId: {
      id = R.id.btnProceed;
      // If btnProceed is absent, the block exits at once with id equal to R.id.btnProceed, and no
      // other view is looked up.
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

      id = R.id.rvLanguages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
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

      // The root is cast to RelativeLayout only after all lookups succeed, so a root of another
      // type fails here with ClassCastException and not with the NullPointerException below.
      return new ActivityFeedLanguageBinding((RelativeLayout) rootView, btnProceed, ivBack,
          pbLoader, pbLoading, rvLanguages, tvSubTitle, tvTitle);
    }
    // Reached only through a break. Only the first absent view is reported, even if later ones are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
