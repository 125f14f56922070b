/*
 * Stand-in for eightbitlab's BlurViewFacade (BlurView library, not served here): the chained
 * settings of a BlurView. Only what the app calls.
 */
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {

    /** Drawn first into each captured frame, under the content (the window background). */
    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurRadius(float radius);
}
