/*
 * Binding for a layout that holds only a WebView inside a ConstraintLayout and has no binding
 * expressions, so executeBindings just clears dirtyFlags and no field is observed.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.WebViewBaseBinding;

public final class WebViewBinding extends WebViewBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // The WebView is looked up by id into slot 1 of a two-entry array, and slot 0 holds the
        // root ConstraintLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(com.text.message.conversation.prank.R.id.webView, 1);
    }

    public WebViewBinding(View view) {
        this(view, ViewDataBinding.Q(view, 2, viewIdMap));
    }

    private WebViewBinding(View view, Object[] bindings) {
        super(view, (WebView) bindings[1]);
        // Flag 1 marks the initial pass as pending. hasPendingBindings() reports true until executeBindings() clears it.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.text.message.conversation.prank.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        T();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Nothing is observed, so every field change is reported as unhandled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
