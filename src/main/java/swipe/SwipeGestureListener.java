package swipe;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.chat.list.SwipeActionCallback;

/**
 * Passes a tap on the open row to the first of its buttons that the tap falls in.
 */
public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final SwipeActionCallback swipeCallback;

    public SwipeGestureListener(SwipeActionCallback swipeCallback) {
        this.swipeCallback = swipeCallback;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        for (Object button : swipeCallback.buttonsBuffer) {
            if (((SwipeButton) button).onClick(e.getX(), e.getY())) {
                break;
            }
        }
        return true;
    }
}
