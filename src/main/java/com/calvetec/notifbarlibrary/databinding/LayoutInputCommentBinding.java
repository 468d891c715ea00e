/*
 * Follows the view binding pattern: both inflate overloads end in bind. bind is also the entry
 * point for a layout_input_comment view inflated elsewhere, such as an included layout.
 */
package com.calvetec.notifbarlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvetec.notifbarlibrary.R;

/**
 * Wraps layout_input_comment, which BottomSheetNonNativeCommentsBinding binds as its nested
 * layoutInputComment. The layout has no views with IDs, so the root is the only field.
 */
public final class LayoutInputCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutInputCommentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself, so the root still gets layout params
    // from parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_input_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputCommentBinding bind(@NonNull View rootView) {
    // Kept despite @NonNull because Java callers can still pass null; the exception names the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root of the layout is not a LinearLayout.
    return new LayoutInputCommentBinding((LinearLayout) rootView);
  }
}
