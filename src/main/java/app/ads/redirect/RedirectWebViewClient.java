/*
 * Watches navigation inside the redirect dialog's WebView. When a request points at a Play Store
 * page, it passes the link to Utils.openUrl, cancels the timer so no timeout is reported, and
 * closes the dialog.
 */
package app.ads.redirect;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import common.Utils;

public final class RedirectWebViewClient extends WebViewClient {
    public final RedirectDialog dialog;

    public RedirectWebViewClient(RedirectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request != null ? request.getUrl() : null;
        if (uri != null && uri.toString().length() > 0) {
            String target = uri.toString();
            if (target.contains("play.google.com/store") || target.contains("market://details?id=")) {
                Context context = dialog.getContext();
                String link = uri.toString();
                Utils.openUrl(context, link);
                dialog.timer.cancel();
                dialog.dismiss();
                // Returning true stops the WebView from loading the store URL itself.
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        // A null request or an empty URL returns false, so the WebView handles the load.
        return false;
    }
}
