package appopen

/**
 * The AdMob app-open ad's holder; the ad SDK is a stand-in, so none is ever loaded (see
 * AdManager.isAdAvailable).
 */
class AppOpenManager
