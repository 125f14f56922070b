/*
 * Holds an optional WebView. The one-argument constructor leaves myWebView null, and the field is
 * not final, so it can be assigned later.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {

    public WebView myWebView;

    public WebViewBaseBinding(View view, WebView myWebView) {
        super(0, view, null);
        this.myWebView = myWebView;
    }

    public WebViewBaseBinding(View view) {
        super(0, view, null);
    }
}
