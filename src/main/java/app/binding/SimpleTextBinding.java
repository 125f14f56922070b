/*
 * Binds a layout of one TextView in a ConstraintLayout. Unlike its siblings it has a binding step:
 * executeBindings copies the dirty bits, clears them under the lock, and writes the text only when
 * a relevant bit is set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.text.message.conversation.prank.R;

public final class SimpleTextBinding extends WebViewBaseBinding {

    public final TextView text;

    public long dirtyFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        // Reading and clearing the flags under one lock means a flag set by another thread after
        // this point triggers a later rebind instead of being lost.
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        String textIdentifier = (String) (Object) this.myWebView;
        // 0x3 covers bits 1 and 2; the constructor sets 0x2, so the first rebind writes the text.
        if((flags&0x3)!=0) {
            TextViewBindingAdapter.setText(this.text, textIdentifier);
        }
    }

    public SimpleTextBinding(View view) {
        this(view, ViewDataBinding.Q(view, 2, null));
    }

    private SimpleTextBinding(View view, Object[] bindings_holder) {
        super(view);
        ((ConstraintLayout) bindings_holder[0]).setTag(null);
        this.text = (TextView) bindings_holder[1];
        this.text.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int viewIndex, Object variable, int observable) {
        return false;
    }
}
