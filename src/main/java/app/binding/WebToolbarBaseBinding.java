/*
 * Holds a WebView and a Toolbar for a web screen layout. Both are final and stored once by the
 * constructor, which WebScreenBinding calls with the mapped views.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebToolbarBaseBinding extends ViewDataBinding {

    public final WebView myWebView;
    public final Toolbar toolBar;

    public WebToolbarBaseBinding(View view, WebView myWebView, Toolbar toolBar) {
        super(0, view, null);
        this.myWebView = myWebView;
        this.toolBar = toolBar;
    }
}
