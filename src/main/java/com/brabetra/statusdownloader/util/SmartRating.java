/*
 * Shows a dialog with a star bar, and a positive answer with at least one star sends the user to
 * the app's store listing. One shared instance is created on first use, and it keeps no state
 * between dialogs. The store page is tried through the store app first and through the web page
 * when no app can open it.
 */
package com.brabetra.statusdownloader.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.brabetra.statusdownloader.R;

/**
 * Asks for a star rating; a rating given opens this app's page in the store.
 */
public class SmartRating {

    private static SmartRating instance;

    /**
     * Lazily creates the single instance on the first call and returns that same object
     * afterwards.
     */
    public static SmartRating getInstance() {
        if (instance == null) {
            instance = new SmartRating();
        }
        return instance;
    }

    public void showRatingDialog(Activity activity) {
        // Inflated with no parent because the dialog, not a layout, becomes its container.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_rating, null);
        RatingBar ratingBar = view.findViewById(R.id.rating_bar);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rating_title)
                .setView(view)
                .setPositiveButton(R.string.rating_rate, (dialog, which) -> {
                    // A rating of 0 means no star was picked, so only a hint is shown. The dialog
                    // still closes, as positive buttons dismiss it.
                    if (ratingBar.getRating() == 0) {
                        Toast.makeText(activity, R.string.rating_pick_stars, Toast.LENGTH_SHORT).show();
                    } else {
                        openStorePage(activity);
                    }
                })
                .setNegativeButton(R.string.rating_later, null)
                .show();
    }

    private void openStorePage(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // The market scheme is handled only by a store app. Without one, `startActivity`
            // throws `ActivityNotFoundException` and the web page is opened instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
