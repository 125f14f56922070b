package app.chat3;

/** The fragment component as ChatFragment's Hilt base reads it (see ChatFragmentInjector). */
public interface ComponentEntryPoint {
}
