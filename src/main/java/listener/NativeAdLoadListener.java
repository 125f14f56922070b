package listener;

/**
 * Told whether a native ad loaded (true) or no ad could be had (false).
 */
public interface NativeAdLoadListener {
    void applyVisibility(boolean loaded);
}
