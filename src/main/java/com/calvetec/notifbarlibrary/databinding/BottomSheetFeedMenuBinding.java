/*
 * Gives typed access to the two rows, llContactPublisher and llReportPost, of the
 * bottom_sheet_feed_menu layout, whose root must be a LinearLayout. The inflate methods create the
 * layout and pass its root to bind. bind finds both rows in that order and returns the binding, or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.calvetec.notifbarlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.notifbarlibrary.R;

public final class BottomSheetFeedMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContactPublisher;

  @NonNull
  public final LinearLayout llReportPost;

  private BottomSheetFeedMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContactPublisher, @NonNull LinearLayout llReportPost) {
    this.rootView = rootView;
    this.llContactPublisher = llContactPublisher;
    this.llReportPost = llReportPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFeedMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFeedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root; when attachToParent
    // is true, that root is added by hand to the parent, which must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_feed_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFeedMenuBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // If both rows are missing, only llContactPublisher is reported, because it is checked first
      // and the break ends the block.
      id = R.id.llContactPublisher;
      LinearLayout llContactPublisher = ViewBindings.findChildViewById(rootView, id);
      if (llContactPublisher == null) {
        break missingId;
      }

      id = R.id.llReportPost;
      LinearLayout llReportPost = ViewBindings.findChildViewById(rootView, id);
      if (llReportPost == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type; a root view of any other
      // type throws ClassCastException here.
      return new BottomSheetFeedMenuBinding((LinearLayout) rootView, llContactPublisher,
          llReportPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
