/*
 * Binds the bottom_sheet_non_native_comments layout under a ConstraintLayout root: a header, a
 * back image, an included comment input section and a RecyclerView of comments. inflate creates
 * the tree and calls bind. bind finds the views in order, wraps the included section in its own
 * LayoutInputCommentBinding, and only then builds this object. A missing ID ends in a
 * NullPointerException that names it.
 */
package com.calvetec.notifbarlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.notifbarlibrary.R;

public final class BottomSheetNonNativeCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Holds the binding object of the included section rather than the view itself, so the views
   * inside that section are reached through this field's own members.
   */
  @NonNull
  public final LayoutInputCommentBinding layoutInputComment;

  @NonNull
  public final RecyclerView rvAllComments;

  private BottomSheetNonNativeCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull AppCompatImageView ivBack,
      @NonNull LayoutInputCommentBinding layoutInputComment,
      @NonNull RecyclerView rvAllComments) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.layoutInputComment = layoutInputComment;
    this.rvAllComments = rvAllComments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNonNativeCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNonNativeCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_non_native_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNonNativeCommentsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The included section is looked up as a plain View, because what gets stored is the binding
      // built from it and not the view.
      id = R.id.layout_input_comment;
      View layoutInputComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputComment == null) {
        break missingId;
      }
      // Runs the included layout's own bind on the view that was found. Any exception from that
      // call leaves this method directly, without the missing-ID message below, and
      // rv_all_comments is not looked up until this call succeeds.
      LayoutInputCommentBinding binding_layoutInputComment = LayoutInputCommentBinding.bind(layoutInputComment);

      id = R.id.rv_all_comments;
      RecyclerView rvAllComments = ViewBindings.findChildViewById(rootView, id);
      if (rvAllComments == null) {
        break missingId;
      }

      return new BottomSheetNonNativeCommentsBinding((ConstraintLayout) rootView, clHeader, ivBack,
          binding_layoutInputComment, rvAllComments);
    }
    // id here is the last ID assigned before the break, for example R.id.rv_all_comments when only
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
