package swipe;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A button drawn under a swiped row: an icon on a colour. rect and position are set each time it
 * is drawn, so a tap can be matched to it and to its row.
 */
public final class SwipeButton {

    public final Drawable drawable;

    public final int color;

    public final SwipeButtonCallback callback;

    public RectF rect;

    public int position;

    public SwipeButton(Drawable drawable, int color, SwipeButtonCallback callback) {
        this.drawable = drawable;
        this.color = color;
        this.callback = callback;
    }

    /** Runs the callback if (x, y) falls inside the button as last drawn. */
    public boolean onClick(float x, float y) {
        if (rect != null && rect.contains(x, y)) {
            callback.onClick(position);
            return true;
        }
        return false;
    }
}
