// Replacement for CarouselView's ImageListener (com.synnapps:carouselview, not served): written for
// this app from its callers.
package com.synnapps.carouselview;

import android.widget.ImageView;

/** Fills the page's ImageView for the given position. */
public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
