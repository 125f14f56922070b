/*
 * Loads a URL in a full-screen, non-cancelable dialog and limits how long it stays open. onCreate
 * starts the timer before loading the page, onStop cancels it, and the WebView client may cancel
 * it early when it hands a store link off.
 */
package app.ads.redirect;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import com.text.message.conversation.prank.R;

public final class RedirectDialog extends Dialog {

    public final String url;
    public WebView webView;

    /** Dialog listener (optional) */
    public RedirectListener listener;

    public final RedirectTimer timer;

    public RedirectDialog(Context context, String url) {
        super(context);

        this.url = url;
        this.timer = new RedirectTimer(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_ads_redirect);
        // Back presses and outside taps do not close it, so the timer or a store link ends it.
        setCancelable(false);

        timer.start();

        View v = findViewById(R.id.webView);

        webView = (WebView) v;
        webView.setWebViewClient(new RedirectWebViewClient(this));

        webView.loadUrl(url);
    }

    @Override
    public final void onStart() {
        super.onStart();

        Window w = getWindow();
        if (w != null) w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        w = getWindow();
        // -1 is MATCH_PARENT for width and height, so the transparent window fills the screen.
        if (w != null) w.setLayout(-1, -1);
    }

    @Override
    public final void onStop() {
        super.onStop();
        timer.cancel();
    }
}
