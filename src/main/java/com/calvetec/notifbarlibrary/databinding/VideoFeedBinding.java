/*
 * Gives typed access to the views of the video_feed layout, whose LinearLayout root holds a
 * ProgressBar and a RecyclerView. Each inflate overload builds the tree and passes the root to
 * bind. bind looks up pbLoading, then rvShortBytes, and throws naming the first one absent;
 * otherwise it returns a new binding over that tree.
 */
package com.calvetec.notifbarlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.notifbarlibrary.R;

public final class VideoFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvShortBytes;

  private VideoFeedBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvShortBytes) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvShortBytes = rvShortBytes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned and parent only provides layout
    // params; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.video_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFeedBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id in `id`.
    int id;
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvShortBytes;
      RecyclerView rvShortBytes = ViewBindings.findChildViewById(rootView, id);
      if (rvShortBytes == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root throws ClassCastException, and only
      // after both children were found.
      return new VideoFeedBinding((LinearLayout) rootView, pbLoading, rvShortBytes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
