package app.myphoto;

/**
 * Marks the component that injects MyPhotoScreen; the screen has no injected fields, so it
 * declares nothing.
 */
public interface MyPhotoFragmentInjector {
}
