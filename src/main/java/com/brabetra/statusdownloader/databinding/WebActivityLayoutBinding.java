/*
 * Generated view binding for web_activity_layout. It holds the root ConstraintLayout and its
 * single required WebView. inflate builds the layout and passes it to bind, which looks up the
 * WebView by ID.
 */
package com.brabetra.statusdownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabetra.statusdownloader.R;

public final class WebActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webviewNotif;

  private WebActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webviewNotif) {
    this.rootView = rootView;
    this.webviewNotif = webviewNotif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; parent only supplies layout params. With attachToParent true the
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.web_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the WebView is missing, the break leaves id set to its ID, and the code below throws with
    // its resource name.
    missingId: {
      id = R.id.webview_notif;
      WebView webviewNotif = ViewBindings.findChildViewById(rootView, id);
      if (webviewNotif == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException unless it is a ConstraintLayout.
      return new WebActivityLayoutBinding((ConstraintLayout) rootView, webviewNotif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
