/*
 * Binds a screen with a toolbar above a WebView inside a LinearLayout root and passes both views
 * to WebToolbarBaseBinding. The id table puts the toolbar at slot 1 and the WebView at slot 2, and
 * the root fills slot 0. With no variables, a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.text.message.conversation.prank.R;

public final class WebScreenBinding extends WebToolbarBaseBinding {

    public static final SparseIntArray viewIndices = new SparseIntArray();

    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        viewIndices.put(R.id.toolBar, 1);
        viewIndices.put(R.id.myWebView, 2);
    }

    public WebScreenBinding(View view) {
        this(view, ViewDataBinding.Q(view, 3, viewIndices));
    }

    private WebScreenBinding(View view, Object[] bindings_holder) {
        // The WebView comes first although its slot is higher, matching the base constructor's
        // parameter order.
        super(view, (WebView) bindings_holder[2], (Toolbar) bindings_holder[1]);
        ((LinearLayout) bindings_holder[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int viewIndex, Object variable, int observable) {
        return false;
    }
}
