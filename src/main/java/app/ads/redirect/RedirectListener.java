package app.ads.redirect;

/**
 * Told when the redirect dialog gave up following an ad's link (after 8 s).
 */
public interface RedirectListener {
    void onTimeout();
}
