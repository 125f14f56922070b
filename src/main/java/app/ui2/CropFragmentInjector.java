package app.ui2;

/** The fragment component as CropFragment's Hilt base reads it (see UiFragmentInjector). */
public interface CropFragmentInjector {
}
