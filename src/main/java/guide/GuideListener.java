package guide;

/**
 * Hears that the last tip of a guide was closed.
 */
public interface GuideListener {

    void onGuideFinished();
}
