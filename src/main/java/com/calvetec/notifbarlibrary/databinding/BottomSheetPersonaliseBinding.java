/*
 * Exposes the TabLayout and the ViewPager2 of the bottom_sheet_personalise layout as typed fields
 * under a LinearLayout root. Both inflate methods end in bind, which looks up tab_layout and then
 * vpPersonalize. It builds the binding if both are found, or throws a NullPointerException naming
 * the first one that is missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.calvetec.notifbarlibrary.R;
import com.google.android.material.tabs.TabLayout;

public final class BottomSheetPersonaliseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpPersonalize;

  private BottomSheetPersonaliseBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 vpPersonalize) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpPersonalize = vpPersonalize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPersonaliseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPersonaliseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is this layout's own top view; passing true for
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_personalise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPersonaliseBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The tab strip is looked up by R.id.tab_layout, which is a different ID from the
      // R.id.tabLayout the sticky settings binding uses, so the two layouts cannot use each
      // other's IDs.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpPersonalize;
      ViewPager2 vpPersonalize = ViewBindings.findChildViewById(rootView, id);
      if (vpPersonalize == null) {
        break missingId;
      }

      // Both views have been found by this point; the root is cast to LinearLayout, so a root of
      // any other type throws ClassCastException instead of returning.
      return new BottomSheetPersonaliseBinding((LinearLayout) rootView, tabLayout, vpPersonalize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
