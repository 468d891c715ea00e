/*
 * Binds the 29 required views of the activity_search_sticky_web layout, whose root is a
 * RelativeLayout, into final fields. The inflate overloads create the view tree and hand its root
 * to bind, which can also be called on a tree inflated elsewhere. bind looks up every view by id
 * in a fixed order and creates the instance only when all of them are found, so each public field
 * is non-null once construction succeeds. When a lookup fails, it throws a NullPointerException
 * naming that id. The search stops there, so later missing ids are not reported.
 */
package com.calvetec.notifbarlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.notifbarlibrary.R;
import com.calvetec.notifbarlibrary.utils.ExpandableGridView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import im.delight.android.webview.AdvancedWebView;

/**
 * Instances come only from bind, since the constructor is private, so a binding never exists with
 * a missing view.
 */
public final class ActivitySearchStickyWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ScrollView appInfo;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final LinearLayout changeSource;

  /**
   * A second app bar of the same type as appBar, found by its own id co_app_bar; neither field is
   * derived from the other.
   */
  @NonNull
  public final AppBarLayout coAppBar;

  @NonNull
  public final ExpandableGridView gridOptions;

  @NonNull
  public final LinearLayout historyLl;

  @NonNull
  public final ProgressBar historyPbar;

  @NonNull
  public final AppCompatImageView homeButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout recentSearchCl;

  @NonNull
  public final EditText search;

  @NonNull
  public final FrameLayout searchbox;

  @NonNull
  public final LinearLayout socialLayout;

  @NonNull
  public final AppCompatImageView sourceDropdown;

  @NonNull
  public final AppCompatImageView sourceLogo;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final LinearLayout trendingCl;

  @NonNull
  public final ConstraintLayout trendingCl1;

  @NonNull
  public final LinearLayout trendingLl;

  @NonNull
  public final ProgressBar trendingPbar;

  /**
   * Declared as plain View, so any view class with this id is accepted; the same holds for view3.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final AdvancedWebView webview;

  /**
   * Only assigns; it is called from bind alone, after every lookup has succeeded.
   */
  private ActivitySearchStickyWebBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull AppBarLayout appBar, @NonNull ScrollView appInfo,
      @NonNull TextView appTitle, @NonNull LinearLayout changeSource,
      @NonNull AppBarLayout coAppBar, @NonNull ExpandableGridView gridOptions,
      @NonNull LinearLayout historyLl, @NonNull ProgressBar historyPbar,
      @NonNull AppCompatImageView homeButton, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout recentSearchCl, @NonNull EditText search,
      @NonNull FrameLayout searchbox, @NonNull LinearLayout socialLayout,
      @NonNull AppCompatImageView sourceDropdown, @NonNull AppCompatImageView sourceLogo,
      @NonNull Spinner spinner, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull LinearLayout trendingCl, @NonNull ConstraintLayout trendingCl1,
      @NonNull LinearLayout trendingLl, @NonNull ProgressBar trendingPbar, @NonNull View view2,
      @NonNull View view3, @NonNull AdvancedWebView webview) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.appBar = appBar;
    this.appInfo = appInfo;
    this.appTitle = appTitle;
    this.changeSource = changeSource;
    this.coAppBar = coAppBar;
    this.gridOptions = gridOptions;
    this.historyLl = historyLl;
    this.historyPbar = historyPbar;
    this.homeButton = homeButton;
    this.progress = progress;
    this.recentSearchCl = recentSearchCl;
    this.search = search;
    this.searchbox = searchbox;
    this.socialLayout = socialLayout;
    this.sourceDropdown = sourceDropdown;
    this.sourceLogo = sourceLogo;
    this.spinner = spinner;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.trendingCl = trendingCl;
    this.trendingCl1 = trendingCl1;
    this.trendingLl = trendingLl;
    this.trendingPbar = trendingPbar;
    this.view2 = view2;
    this.view3 = view3;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, which is the layout's inflated
    // root.
    return rootView;
  }

  @NonNull
  public static ActivitySearchStickyWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchStickyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches afterwards, so bind receives the
    // layout's own root rather than the parent the inflater would return when attaching. With
    // attachToParent true, the parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_sticky_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchStickyWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check stores its id before the lookup, so breaking out leaves id holding the id of the
    // failed view. Example: adContainer, app_bar and appInfo are found but appTitle is not, so the
    // fourth check breaks with id equal to R.id.appTitle. The message then names that resource.
    // When several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.adContainer;
      // The lookup result is cast to the declared type on assignment, so a view with the right id
      // but another class fails with ClassCastException instead of breaking out.
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appInfo;
      ScrollView appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.appTitle;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.changeSource;
      LinearLayout changeSource = ViewBindings.findChildViewById(rootView, id);
      if (changeSource == null) {
        break missingId;
      }

      id = R.id.co_app_bar;
      AppBarLayout coAppBar = ViewBindings.findChildViewById(rootView, id);
      if (coAppBar == null) {
        break missingId;
      }

      id = R.id.grid_options;
      ExpandableGridView gridOptions = ViewBindings.findChildViewById(rootView, id);
      if (gridOptions == null) {
        break missingId;
      }

      id = R.id.history_ll;
      LinearLayout historyLl = ViewBindings.findChildViewById(rootView, id);
      if (historyLl == null) {
        break missingId;
      }

      id = R.id.history_pbar;
      ProgressBar historyPbar = ViewBindings.findChildViewById(rootView, id);
      if (historyPbar == null) {
        break missingId;
      }

      id = R.id.homeButton;
      AppCompatImageView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recent_search_cl;
      ConstraintLayout recentSearchCl = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchCl == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchbox;
      FrameLayout searchbox = ViewBindings.findChildViewById(rootView, id);
      if (searchbox == null) {
        break missingId;
      }

      id = R.id.socialLayout;
      LinearLayout socialLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialLayout == null) {
        break missingId;
      }

      id = R.id.sourceDropdown;
      AppCompatImageView sourceDropdown = ViewBindings.findChildViewById(rootView, id);
      if (sourceDropdown == null) {
        break missingId;
      }

      id = R.id.source_logo;
      AppCompatImageView sourceLogo = ViewBindings.findChildViewById(rootView, id);
      if (sourceLogo == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.trendingCl;
      LinearLayout trendingCl = ViewBindings.findChildViewById(rootView, id);
      if (trendingCl == null) {
        break missingId;
      }

      // The ids trendingCl and trending_cl are two different resources, checked one after the
      // other. They bind to a LinearLayout and a ConstraintLayout, and the 1 suffix only keeps the
      // two field names apart.
      id = R.id.trending_cl;
      ConstraintLayout trendingCl1 = ViewBindings.findChildViewById(rootView, id);
      if (trendingCl1 == null) {
        break missingId;
      }

      id = R.id.trending_ll;
      LinearLayout trendingLl = ViewBindings.findChildViewById(rootView, id);
      if (trendingLl == null) {
        break missingId;
      }

      id = R.id.trending_pbar;
      ProgressBar trendingPbar = ViewBindings.findChildViewById(rootView, id);
      if (trendingPbar == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Last check; passing it means all 29 lookups succeeded.
      id = R.id.webview;
      AdvancedWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups, so a root that is not a RelativeLayout
      // throws ClassCastException even when every child exists.
      return new ActivitySearchStickyWebBinding((RelativeLayout) rootView, adContainer, appBar,
          appInfo, appTitle, changeSource, coAppBar, gridOptions, historyLl, historyPbar,
          homeButton, progress, recentSearchCl, search, searchbox, socialLayout, sourceDropdown,
          sourceLogo, spinner, textView13, textView14, toolbar, toolbarLayout, trendingCl,
          trendingCl1, trendingLl, trendingPbar, view2, view3, webview);
    }
    // Reached only through a break; getResourceName turns the stored id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
