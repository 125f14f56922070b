package adhelper;

/**
 * Told when the app-open ad opens and closes (NextGenApp.adHelper).
 */
public interface AdHelperListener {
    void onAdOpened();

    void onAdClosed();
}
