package app.chat3;

/**
 * Marks the fragment component (di.ActivityComponent) for the fragments of this package; their
 * Hilt bases read the providers from it.
 */
public interface ChatFragmentInjector extends ComponentEntryPoint {
}
