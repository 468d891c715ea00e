/* Stand-in for the Meta Audience Network SDK (not served here): the error handed to onError; here
   always "no fill". */
package com.facebook.ads;

public class AdError {
    static final int NO_FILL = 1001;

    private final int code;
    private final String message;

    AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
