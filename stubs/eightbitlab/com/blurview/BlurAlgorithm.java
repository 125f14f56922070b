/*
 * Stand-in for eightbitlab's BlurView library (com.github.Dimezis:BlurView), which no registry here
 * serves: the blur step a BlurView hands its captured frame to. Only what the app calls.
 */
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {

    /** Returns {@code bitmap} blurred by {@code radius} (the same bitmap may be reused). */
    Bitmap blur(Bitmap bitmap, float radius);
}
