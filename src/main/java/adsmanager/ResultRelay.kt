package adsmanager

/**
 * Hands an interstitial's result on: to the next relay, or at the end of the chain to the
 * caller's callback. MainActivity.showInterstitial nests three (kinds 2, 1, 0) around its callback.
 */
class ResultRelay(val next: Any, val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    fun e(result: Boolean) {
        if (next is ResultRelay) {
            next.e(result)
        } else {
            (next as (Boolean) -> Unit).invoke(result)
        }
    }
}
