package home

/** The home screen, as its list adapter sees it. */
interface HomeAppsListener {
    /** Shows an interstitial. */
    fun showAd()

    /** Asks for the storage permissions. */
    fun checkPermissions()
}
