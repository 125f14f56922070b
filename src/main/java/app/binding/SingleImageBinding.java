/*
 * Abstract base for a layout bound to one ImageView, which it keeps as a public final field set
 * once by the constructor; it declares no variables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;
    public final ImageView imageView;

    public SingleImageBinding(View root, ImageView imageView) {
        super(0, root, null);
        this.imageView = imageView;
    }
}
