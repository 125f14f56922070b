package app.photopicker;

/**
 * Marks the fragment component (di.ActivityComponent) for the fragments of this package; their
 * Hilt bases read the providers from it.
 */
public interface PhotoPickerFragmentInjector {
}
