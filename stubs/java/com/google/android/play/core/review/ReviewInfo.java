/* Stand-in for Google Play Core (not served here): the token of a review flow; it carries nothing. */
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
