package callback;

/**
 * A binding whose ad image and action button report their clicks (ViewClickDispatcher).
 */
public interface AdsHost {
}
