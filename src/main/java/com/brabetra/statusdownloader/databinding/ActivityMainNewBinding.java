/*
 * Binds the activity_main_new layout, whose root is a DuoDrawerLayout holding two included
 * layouts. Instead of raw views it exposes MainNewInternalLayoutBinding and NavDrawerBinding, each
 * built by passing an included root to that class's bind. inflate creates the tree and calls bind.
 * Any missing id throws with its resource name before the object is built.
 */
package com.brabetra.statusdownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabetra.statusdownloader.R;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

public final class ActivityMainNewBinding implements ViewBinding {
  @NonNull
  private final DuoDrawerLayout rootView;

  @NonNull
  public final MainNewInternalLayoutBinding mainInternalLayout;

  /**
   * The same object as the private root; bind casts rather than looks it up.
   */
  @NonNull
  public final DuoDrawerLayout myDrawerLayout;

  @NonNull
  public final NavDrawerBinding navDrawerL;

  private ActivityMainNewBinding(@NonNull DuoDrawerLayout rootView,
      @NonNull MainNewInternalLayoutBinding mainInternalLayout,
      @NonNull DuoDrawerLayout myDrawerLayout, @NonNull NavDrawerBinding navDrawerL) {
    this.rootView = rootView;
    this.mainInternalLayout = mainInternalLayout;
    this.myDrawerLayout = myDrawerLayout;
    this.navDrawerL = navDrawerL;
  }

  @Override
  @NonNull
  public DuoDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below, and a true attachToParent with
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.mainInternalLayout;
      View mainInternalLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainInternalLayout == null) {
        break missingId;
      }
      // Runs before the drawer's view is looked up, so an exception from this nested bind surfaces
      // even if nav_drawer_l is also missing.
      MainNewInternalLayoutBinding binding_mainInternalLayout = MainNewInternalLayoutBinding.bind(mainInternalLayout);

      // No lookup; the root must be a DuoDrawerLayout or this cast throws ClassCastException.
      DuoDrawerLayout myDrawerLayout = (DuoDrawerLayout) rootView;

      id = R.id.nav_drawer_l;
      View navDrawerL = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerL == null) {
        break missingId;
      }
      NavDrawerBinding binding_navDrawerL = NavDrawerBinding.bind(navDrawerL);

      return new ActivityMainNewBinding((DuoDrawerLayout) rootView, binding_mainInternalLayout,
          myDrawerLayout, binding_navDrawerL);
    }
    // id names the first failing lookup: mainInternalLayout if both are missing, otherwise
    // nav_drawer_l.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
