package adpolicy;

/**
 * Told when the app may go on after the app-open ad (NextGenApp.adPolicy).
 */
public interface AdPolicyListener {
    void onAdResumed();
}
