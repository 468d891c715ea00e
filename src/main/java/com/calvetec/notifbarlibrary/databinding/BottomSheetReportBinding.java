/*
 * Binds the bottom_sheet_report layout under a LinearLayout root: a save button, a progress bar, a
 * radio group, four radio buttons and a go-back text. inflate creates the tree and hands its root
 * to bind. bind checks the eight IDs in a fixed order and returns the binding only when all of
 * them are present; otherwise it throws a NullPointerException naming the first missing ID. The
 * fields are final, so the binding refers to the same views for its whole life.
 */
package com.calvetec.notifbarlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.notifbarlibrary.R;

public final class BottomSheetReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * The four radio buttons are separate fields next to rgReport; nothing in this class links them
   * to the group or reads which one is checked.
   */
  @NonNull
  public final RadioButton fakeNews;

  @NonNull
  public final RadioButton obscene;

  @NonNull
  public final RadioButton other;

  @NonNull
  public final ProgressBar pbSaving;

  @NonNull
  public final RadioGroup rgReport;

  @NonNull
  public final AppCompatTextView tvGoBack;

  @NonNull
  public final RadioButton violent;

  /**
   * Only bind calls this, after all eight lookups succeed. Four of the arguments are RadioButtons,
   * so their order must match the field order, or the wrong button would be stored under each name
   * without any compile error.
   */
  private BottomSheetReportBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSave,
      @NonNull RadioButton fakeNews, @NonNull RadioButton obscene, @NonNull RadioButton other,
      @NonNull ProgressBar pbSaving, @NonNull RadioGroup rgReport,
      @NonNull AppCompatTextView tvGoBack, @NonNull RadioButton violent) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.fakeNews = fakeNews;
    this.obscene = obscene;
    this.other = other;
    this.pbSaving = pbSaving;
    this.rgReport = rgReport;
    this.tvGoBack = tvGoBack;
    this.violent = violent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReportBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID rather than in any screen order, so when both
      // btnSave and violent are missing, the message names btnSave.
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.fakeNews;
      RadioButton fakeNews = ViewBindings.findChildViewById(rootView, id);
      if (fakeNews == null) {
        break missingId;
      }

      id = R.id.obscene;
      RadioButton obscene = ViewBindings.findChildViewById(rootView, id);
      if (obscene == null) {
        break missingId;
      }

      id = R.id.other;
      RadioButton other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.pbSaving;
      ProgressBar pbSaving = ViewBindings.findChildViewById(rootView, id);
      if (pbSaving == null) {
        break missingId;
      }

      id = R.id.rgReport;
      RadioGroup rgReport = ViewBindings.findChildViewById(rootView, id);
      if (rgReport == null) {
        break missingId;
      }

      id = R.id.tvGoBack;
      AppCompatTextView tvGoBack = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBack == null) {
        break missingId;
      }

      id = R.id.violent;
      RadioButton violent = ViewBindings.findChildViewById(rootView, id);
      if (violent == null) {
        break missingId;
      }

      return new BottomSheetReportBinding((LinearLayout) rootView, btnSave, fakeNews, obscene,
          other, pbSaving, rgReport, tvGoBack, violent);
    }
    // The numeric id left by the failed check has already been turned into a resource name, so the
    // message names the missing view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
