/*
 * Abstract base that keeps three image views and a text label as public final fields, each stored
 * once by the constructor, with no variables or dirty-flag handling of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;
    public final ImageView imageViewFirst;
    public final ImageView imageViewSecond;
    public final TextView textLabel;
    public final ImageView imageViewThird;

    public ImageTextBinding(View root, ImageView imageViewFirst, ImageView imageViewSecond, TextView textLabel, ImageView imageViewThird) {
        super(0, root, null);
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.textLabel = textLabel;
        this.imageViewThird = imageViewThird;
    }
}
