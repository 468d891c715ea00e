/*
 * Holds typed references to the views of the activity_direct_chat layout so callers reach them as
 * fields instead of repeating id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child in a fixed order, wraps the included banner view
 * in its own binding, and only then constructs the object. If any lookup fails it throws and no
 * instance is created. Fields are final once built, and getRoot returns the ConstraintLayout that
 * bind received.
 */
package com.brabetra.statusdownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.brabetra.statusdownloader.R;

public final class ActivityDirectChatBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind also publishes this same object as
   * relativeLayout5.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final FrameLayout bannerad;

  @NonNull
  public final CheckBox buttonSaveNumber;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final RelativeLayout header;

  /**
   * A nested binding rather than a View: bind passes the included view to AdBannerLayBinding.bind,
   * so the banner's children are reached through this field.
   */
  @NonNull
  public final AdBannerLayBinding include;

  /**
   * Not found by a child lookup. bind casts the root into this field, so relativeLayout5 and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout relativeLayout5;

  @NonNull
  public final Button savedNumbersButton;

  @NonNull
  public final Button sendMessageButton;

  @NonNull
  public final RelativeLayout test;

  @NonNull
  public final EditText textMessage;

  @NonNull
  public final EditText textNumber;

  @NonNull
  public final TextView topTV;

  @NonNull
  public final RelativeLayout topTab;

  @NonNull
  public final TextView tv;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup result
   * before calling this.
   */
  private ActivityDirectChatBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adView,
      @NonNull ImageView backIV, @NonNull FrameLayout bannerad, @NonNull CheckBox buttonSaveNumber,
      @NonNull ConstraintLayout constraintLayout, @NonNull CountryCodePicker countryCode,
      @NonNull RelativeLayout header, @NonNull AdBannerLayBinding include,
      @NonNull ConstraintLayout relativeLayout5, @NonNull Button savedNumbersButton,
      @NonNull Button sendMessageButton, @NonNull RelativeLayout test, @NonNull EditText textMessage,
      @NonNull EditText textNumber, @NonNull TextView topTV, @NonNull RelativeLayout topTab,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.adView = adView;
    this.backIV = backIV;
    this.bannerad = bannerad;
    this.buttonSaveNumber = buttonSaveNumber;
    this.constraintLayout = constraintLayout;
    this.countryCode = countryCode;
    this.header = header;
    this.include = include;
    this.relativeLayout5 = relativeLayout5;
    this.savedNumbersButton = savedNumbersButton;
    this.sendMessageButton = sendMessageButton;
    this.test = test;
    this.textMessage = textMessage;
    this.textNumber = textNumber;
    this.topTV = topTV;
    this.topTab = topTab;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes get no parent to resolve against, and the
    // caller must attach the returned root itself, for example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent, when given, only supplies layout params, and
    // attaching happens below so bind receives the root in both cases.
    View root = inflater.inflate(R.layout.activity_direct_chat, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDirectChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Labeled block: every failed lookup breaks out to the throw after it, and only a pass where
    // all lookups succeed reaches the return inside.
    missingId: {
      id = R.id.adView;
      // findChildViewById is generic, so its result is cast to the declared type; a view of
      // another class under this id throws ClassCastException here, not the missing-view error.
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.bannerad;
      FrameLayout bannerad = ViewBindings.findChildViewById(rootView, id);
      if (bannerad == null) {
        break missingId;
      }

      id = R.id.button_save_number;
      CheckBox buttonSaveNumber = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveNumber == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.country_code;
      CountryCodePicker countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.include;
      // The included layout is found as a plain View and only then wrapped; anything
      // AdBannerLayBinding.bind throws propagates out of this method unchanged.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      AdBannerLayBinding binding_include = AdBannerLayBinding.bind(include);

      // No lookup and no null check here. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, before the remaining lookups run.
      ConstraintLayout relativeLayout5 = (ConstraintLayout) rootView;

      id = R.id.saved_numbers_button;
      Button savedNumbersButton = ViewBindings.findChildViewById(rootView, id);
      if (savedNumbersButton == null) {
        break missingId;
      }

      id = R.id.send_message_button;
      Button sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.test;
      RelativeLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.text_message;
      EditText textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_number;
      EditText textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.topTV;
      TextView topTV = ViewBindings.findChildViewById(rootView, id);
      if (topTV == null) {
        break missingId;
      }

      id = R.id.topTab;
      RelativeLayout topTab = ViewBindings.findChildViewById(rootView, id);
      if (topTab == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Every lookup passed, so all arguments are non-null; rootView is cast again for the root
      // field, the same object already stored as relativeLayout5.
      return new ActivityDirectChatBinding((ConstraintLayout) rootView, adView, backIV, bannerad,
          buttonSaveNumber, constraintLayout, countryCode, header, binding_include,
          relativeLayout5, savedNumbersButton, sendMessageButton, test, textMessage, textNumber,
          topTV, topTab, tv);
    }
    // id still holds the last id tried, which is the first missing one in lookup order. If both
    // backIV and tv were absent, only backIV is named. getResourceName supplies the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so code that wants to recover from a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
