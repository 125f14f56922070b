package app.photopicker;

/**
 * Receives the photos picked in PickPhotoFragment; the dialogs that open the picker hand it a
 * ClickDispatcher, whose onListSelected takes them.
 */
public interface PhotoPickListener {
}
