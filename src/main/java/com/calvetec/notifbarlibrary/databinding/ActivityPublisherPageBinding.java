/*
 * Connects the views of the activity_publisher_page layout to typed, final fields. The root is a
 * LinearLayout, and it holds twenty-four children. They are seven TextViews, four
 * AppCompatImageViews, four LinearLayouts, three ProgressBars, two ImageViews, two
 * AppCompatTextViews, a RecyclerView and a RelativeLayout. Both inflate overloads build the tree
 * and pass it to bind. bind looks up every child in a fixed order and calls the private
 * constructor only when all twenty-four are present. If any child is absent, bind throws a
 * NullPointerException naming the first id that was not found, and no binding is created.
 */
package com.calvetec.notifbarlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.notifbarlibrary.R;

public final class ActivityPublisherPageBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a LinearLayout, matching the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final LinearLayout bannerAd;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final TextView followers;

  @NonNull
  public final AppCompatImageView moreBtn;

  @NonNull
  public final TextView noPosts;

  @NonNull
  public final AppCompatImageView profileBackBtn;

  @NonNull
  public final TextView profileFollowBtn;

  @NonNull
  public final TextView profileFollowers;

  @NonNull
  public final LinearLayout profileLayout;

  /**
   * One of three ProgressBar fields, along with profileOnlyLayoutProgressBar and progressBar. Each
   * is bound by its own id, so using the wrong field still compiles but affects a different bar.
   */
  @NonNull
  public final ProgressBar profileLayoutProgressBar;

  @NonNull
  public final AppCompatImageView profileMoreBtn;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final LinearLayout profileOnlyLayout;

  @NonNull
  public final ProgressBar profileOnlyLayoutProgressBar;

  @NonNull
  public final ImageView profilePic;

  /**
   * Declared as AppCompatTextView, as is publisherImage, so only text view methods apply to it.
   */
  @NonNull
  public final AppCompatTextView profilePublisherImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout publishLayout;

  @NonNull
  public final RecyclerView publishPageRecycler;

  @NonNull
  public final TextView publishProfileName;

  /**
   * An ImageView, like profilePic, whereas publisherImage and profilePublisherImage are text
   * views.
   */
  @NonNull
  public final ImageView publishProfilePic;

  @NonNull
  public final RelativeLayout publishProgress;

  @NonNull
  public final AppCompatTextView publisherImage;

  /**
   * Many parameters share a type, such as seven TextViews and four AppCompatImageViews. Swapping
   * two of them here or in bind's call would compile but put views in the wrong fields, so the
   * order must match bind exactly.
   */
  private ActivityPublisherPageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull LinearLayout bannerAd,
      @NonNull TextView followBtn, @NonNull TextView followers, @NonNull AppCompatImageView moreBtn,
      @NonNull TextView noPosts, @NonNull AppCompatImageView profileBackBtn,
      @NonNull TextView profileFollowBtn, @NonNull TextView profileFollowers,
      @NonNull LinearLayout profileLayout, @NonNull ProgressBar profileLayoutProgressBar,
      @NonNull AppCompatImageView profileMoreBtn, @NonNull TextView profileName,
      @NonNull LinearLayout profileOnlyLayout,
      @NonNull ProgressBar profileOnlyLayoutProgressBar, @NonNull ImageView profilePic,
      @NonNull AppCompatTextView profilePublisherImage, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout publishLayout, @NonNull RecyclerView publishPageRecycler,
      @NonNull TextView publishProfileName, @NonNull ImageView publishProfilePic,
      @NonNull RelativeLayout publishProgress, @NonNull AppCompatTextView publisherImage) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerAd = bannerAd;
    this.followBtn = followBtn;
    this.followers = followers;
    this.moreBtn = moreBtn;
    this.noPosts = noPosts;
    this.profileBackBtn = profileBackBtn;
    this.profileFollowBtn = profileFollowBtn;
    this.profileFollowers = profileFollowers;
    this.profileLayout = profileLayout;
    this.profileLayoutProgressBar = profileLayoutProgressBar;
    this.profileMoreBtn = profileMoreBtn;
    this.profileName = profileName;
    this.profileOnlyLayout = profileOnlyLayout;
    this.profileOnlyLayoutProgressBar = profileOnlyLayoutProgressBar;
    this.profilePic = profilePic;
    this.profilePublisherImage = profilePublisherImage;
    this.progressBar = progressBar;
    this.publishLayout = publishLayout;
    this.publishPageRecycler = publishPageRecycler;
    this.publishProfileName = publishProfileName;
    this.publishProfilePic = publishProfilePic;
    this.publishProgress = publishProgress;
    this.publisherImage = publisherImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root element's layout_ attributes are not turned into LayoutParams
   * at this point.
   */
  @NonNull
  public static ActivityPublisherPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublisherPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams. Attaching is done separately,
    // which keeps the returned tree rooted at the layout itself. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_publisher_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublisherPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the twenty-four steps sets id, searches under rootView and breaks on null. The first
    // absent view ends the block, and later views are never searched. For example, if only
    // publisherImage is absent, all twenty-three earlier lookups run before the throw, with id set
    // to R.id.publisherImage.
    missingId: {
      // The field names are camel-case forms of the ids, for example back_btn becomes backBtn and
      // profile_layout_progressBar becomes profileLayoutProgressBar.
      id = R.id.back_btn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      LinearLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.followers;
      TextView followers = ViewBindings.findChildViewById(rootView, id);
      if (followers == null) {
        break missingId;
      }

      id = R.id.more_btn;
      AppCompatImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.noPosts;
      TextView noPosts = ViewBindings.findChildViewById(rootView, id);
      if (noPosts == null) {
        break missingId;
      }

      id = R.id.profile_back_btn;
      AppCompatImageView profileBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileBackBtn == null) {
        break missingId;
      }

      id = R.id.profile_follow_btn;
      TextView profileFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileFollowBtn == null) {
        break missingId;
      }

      id = R.id.profile_followers;
      TextView profileFollowers = ViewBindings.findChildViewById(rootView, id);
      if (profileFollowers == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profile_layout_progressBar;
      ProgressBar profileLayoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileLayoutProgressBar == null) {
        break missingId;
      }

      id = R.id.profile_more_btn;
      AppCompatImageView profileMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileMoreBtn == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_only_layout;
      LinearLayout profileOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileOnlyLayout == null) {
        break missingId;
      }

      id = R.id.profile_only_layout_progressBar;
      ProgressBar profileOnlyLayoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileOnlyLayoutProgressBar == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profilePublisherImage;
      AppCompatTextView profilePublisherImage = ViewBindings.findChildViewById(rootView, id);
      if (profilePublisherImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.publish_layout;
      LinearLayout publishLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishLayout == null) {
        break missingId;
      }

      id = R.id.publish_page_recycler;
      RecyclerView publishPageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (publishPageRecycler == null) {
        break missingId;
      }

      id = R.id.publish_profile_name;
      TextView publishProfileName = ViewBindings.findChildViewById(rootView, id);
      if (publishProfileName == null) {
        break missingId;
      }

      id = R.id.publish_profile_pic;
      ImageView publishProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (publishProfilePic == null) {
        break missingId;
      }

      id = R.id.publish_progress;
      RelativeLayout publishProgress = ViewBindings.findChildViewById(rootView, id);
      if (publishProgress == null) {
        break missingId;
      }

      id = R.id.publisherImage;
      AppCompatTextView publisherImage = ViewBindings.findChildViewById(rootView, id);
      if (publisherImage == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one. The root is cast to
      // LinearLayout only after every child is found, so a root of another type fails here with
      // ClassCastException.
      return new ActivityPublisherPageBinding((LinearLayout) rootView, backBtn, bannerAd,
          followBtn, followers, moreBtn, noPosts, profileBackBtn, profileFollowBtn,
          profileFollowers, profileLayout, profileLayoutProgressBar, profileMoreBtn, profileName,
          profileOnlyLayout, profileOnlyLayoutProgressBar, profilePic, profilePublisherImage,
          progressBar, publishLayout, publishPageRecycler, publishProfileName, publishProfilePic,
          publishProgress, publisherImage);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name, so the message reports just the first absent view, even if later
    // ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
