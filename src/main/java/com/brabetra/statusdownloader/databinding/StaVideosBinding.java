/*
 * Generated view binding for the sta_videos layout. inflate builds the view tree and passes its
 * root to bind, which looks up four required children by ID and keeps them as fields. getRoot
 * returns the top RelativeLayout. Callers use inflate when they create the layout and bind when
 * the view already exists.
 */
package com.brabetra.statusdownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabetra.statusdownloader.R;

public final class StaVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLay;

  @NonNull
  public final LinearLayout deleteIV;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final GridView videoGrid;

  private StaVideosBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionLay,
      @NonNull LinearLayout deleteIV, @NonNull CheckBox selectAll, @NonNull GridView videoGrid) {
    this.rootView = rootView;
    this.actionLay = actionLay;
    this.deleteIV = deleteIV;
    this.selectAll = selectAll;
    this.videoGrid = videoGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so parent only supplies
    // layout params here; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sta_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaVideosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, and the first child not found breaks out
    // of the block. id then names that view, which the message below reports.
    missingId: {
      id = R.id.actionLay;
      LinearLayout actionLay = ViewBindings.findChildViewById(rootView, id);
      if (actionLay == null) {
        break missingId;
      }

      id = R.id.deleteIV;
      LinearLayout deleteIV = ViewBindings.findChildViewById(rootView, id);
      if (deleteIV == null) {
        break missingId;
      }

      id = R.id.selectAll;
      CheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.videoGrid;
      GridView videoGrid = ViewBindings.findChildViewById(rootView, id);
      if (videoGrid == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other view type fails this cast with a
      // ClassCastException.
      return new StaVideosBinding((RelativeLayout) rootView, actionLay, deleteIV, selectAll,
          videoGrid);
    }
    // getResourceName gives the full name in the form package:id/name, for example ending in
    // id/videoGrid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
