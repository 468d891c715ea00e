/*
 * Replacement for im.delight.android.webview.AdvancedWebView (Android-AdvancedWebView, not served by any
 * registry here), written for this project from its callers: the layouts of ActivityPwacricketBinding and
 * ActivitySearchStickyWebBinding only inflate it, so it is a plain WebView with the inflation constructors.
 */
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
