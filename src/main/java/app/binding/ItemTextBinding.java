/*
 * Base binding with no view fields that passes only the root view, with 0 and no component, to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

public abstract class ItemTextBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ItemTextBinding(View view) {
        super(0, view, null);
    }
}
