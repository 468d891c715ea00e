/*
 * Gives typed access to the views of the video_feed_legacy layout, whose root is a RelativeLayout.
 * Each inflate overload creates the tree unattached, adds it to parent if asked, and calls bind.
 * bind looks up nine children by id in a fixed order and builds the binding only if every one is
 * found; otherwise it throws, naming the first missing id. The root is stored twice, as rootView
 * and as videoFeedBackground.
 */
package com.calvetec.notifbarlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.notifbarlibrary.R;

public final class VideoFeedLegacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are camel-cased forms of the layout ids; for example, bigBitesRadio comes from
   * big_bites_radio, and error messages use the id form.
   */
  @NonNull
  public final RadioButton bigBitesRadio;

  @NonNull
  public final AppCompatButton btnPersonalize;

  @NonNull
  public final LinearLayout llPersonalize;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton quickBitesRadio;

  @NonNull
  public final FrameLayout radioGroupBackground;

  /**
   * Same object as rootView, because bind assigns it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout videoFeedBackground;

  @NonNull
  public final RecyclerView videoFeedRecyclerView;

  /**
   * Declared as RecyclerView, the same type as videoFeedRecyclerView, so bind requires the view
   * with id video_feed_view_pager to be a RecyclerView.
   */
  @NonNull
  public final RecyclerView videoFeedViewPager;

  @NonNull
  public final RadioGroup videoTypeSwitch;

  private VideoFeedLegacyBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton bigBitesRadio, @NonNull AppCompatButton btnPersonalize,
      @NonNull LinearLayout llPersonalize, @NonNull ProgressBar progressBar,
      @NonNull RadioButton quickBitesRadio, @NonNull FrameLayout radioGroupBackground,
      @NonNull RelativeLayout videoFeedBackground, @NonNull RecyclerView videoFeedRecyclerView,
      @NonNull RecyclerView videoFeedViewPager, @NonNull RadioGroup videoTypeSwitch) {
    this.rootView = rootView;
    this.bigBitesRadio = bigBitesRadio;
    this.btnPersonalize = btnPersonalize;
    this.llPersonalize = llPersonalize;
    this.progressBar = progressBar;
    this.quickBitesRadio = quickBitesRadio;
    this.radioGroupBackground = radioGroupBackground;
    this.videoFeedBackground = videoFeedBackground;
    this.videoFeedRecyclerView = videoFeedRecyclerView;
    this.videoFeedViewPager = videoFeedViewPager;
    this.videoTypeSwitch = videoTypeSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFeedLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the RelativeLayout root itself, and parent, when given, only
    // shapes its layout params; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.video_feed_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFeedLegacyBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id in `id`.
    int id;
    // Each step stores its id in id before searching, so a break leaves the id of the missing
    // view; reaching the return is the only way out without throwing.
    missingId: {
      id = R.id.big_bites_radio;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class under this id throws ClassCastException instead of being reported as missing.
      RadioButton bigBitesRadio = ViewBindings.findChildViewById(rootView, id);
      if (bigBitesRadio == null) {
        break missingId;
      }

      id = R.id.btnPersonalize;
      AppCompatButton btnPersonalize = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalize == null) {
        break missingId;
      }

      id = R.id.llPersonalize;
      LinearLayout llPersonalize = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalize == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quick_bites_radio;
      RadioButton quickBitesRadio = ViewBindings.findChildViewById(rootView, id);
      if (quickBitesRadio == null) {
        break missingId;
      }

      id = R.id.radio_group_background;
      FrameLayout radioGroupBackground = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBackground == null) {
        break missingId;
      }

      // This cast sits between the sixth and seventh lookups, so a root that is not a
      // RelativeLayout raises ClassCastException only after big_bites_radio through
      // radio_group_background were all found.
      RelativeLayout videoFeedBackground = (RelativeLayout) rootView;

      id = R.id.video_feed_recycler_view;
      RecyclerView videoFeedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoFeedRecyclerView == null) {
        break missingId;
      }

      id = R.id.video_feed_view_pager;
      RecyclerView videoFeedViewPager = ViewBindings.findChildViewById(rootView, id);
      if (videoFeedViewPager == null) {
        break missingId;
      }

      id = R.id.video_type_switch;
      RadioGroup videoTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (videoTypeSwitch == null) {
        break missingId;
      }

      return new VideoFeedLegacyBinding((RelativeLayout) rootView, bigBitesRadio, btnPersonalize,
          llPersonalize, progressBar, quickBitesRadio, radioGroupBackground, videoFeedBackground,
          videoFeedRecyclerView, videoFeedViewPager, videoTypeSwitch);
    }
    // If only video_type_switch is absent, id still holds R.id.video_type_switch from its own
    // assignment, so the message ends in id/video_type_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
