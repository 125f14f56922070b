package app.ui.ads

/**
 * What the house ad's image and action button call when clicked.
 */
interface AdsController {
    fun close()
}
