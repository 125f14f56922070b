package app.gallery;

/**
 * Marks the component that injects DetailPhotoFragment; the fragment has no injected fields, so it
 * declares nothing.
 */
public interface GalleryFragmentInjector {
}
