/*
 * Holds a fixed reference to the photo screen and nothing else.
 */
package app.myphoto;

import com.jalmelia.fakeimess.ui.screen.myphoto.MyPhotoScreen;

public final class PhotoScreenRef {
    public final MyPhotoScreen screen;

    public PhotoScreenRef(MyPhotoScreen screen) {
        this.screen = screen;
    }
}
