/* Stand-in for the Google Mobile Ads SDK (not served here): the load error every ad load ends with
   here, "no fill" (code 3), since no ad can be fetched. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    @Override
    public String toString() {
        return "Load" + super.toString();
    }
}
