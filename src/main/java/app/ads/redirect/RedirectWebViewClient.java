package app.ads.redirect;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.scope.ViewModelScope;
import app.text.StringUtils;

public final class RedirectWebViewClient extends WebViewClient {
    public final RedirectDialog dialog;

    public RedirectWebViewClient(RedirectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request != null ? request.getUrl() : null;
        // A null request or an empty URL returns false, so the WebView loads the page itself.
        if (uri != null && uri.toString().length() > 0) {
            String target = uri.toString();
            // Store links open outside the dialog. Cancelling the timer stops a later onFinish
            // from dismissing again and calling onTimeout.
            if (StringUtils.contains(target, "play.google.com/store") || StringUtils.contains(target, "market://details?id=")) {
                Context context = dialog.getContext();
                String link = uri.toString();
                ViewModelScope.openUrl(context, link);
                dialog.timer.cancel();
                dialog.dismiss();
                return false;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        return false;
    }
}
