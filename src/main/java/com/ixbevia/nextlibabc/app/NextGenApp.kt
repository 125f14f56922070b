/*
 * Sets up the application's ad machinery at process start and decides, each time the app returns
 * to the foreground, whether to show an app-open ad. onCreate prepares the shared preferences,
 * registers this object for both process and activity lifecycle events, starts the AppLovin and
 * Google Mobile Ads SDKs, and either checks the install referrer or sends tracking. Activity
 * callbacks keep currentActivity current and give each BaseSdkActivity its own MaxAdHandler, which
 * is destroyed with it. The foreground check reads adShowing, isSplashShowing and
 * excludedActivities, which screens and ad code change while the app runs.
 */
package com.ixbevia.nextlibabc.app

import adhelper.AdHelperListener
import adpolicy.AdPolicyListener
import adsmanager.AdLoader
import adsmanager.AdManager
import adsmanager.InterstitialAdManager
import adsmanager.MaxAdHandler
import prefs.AdsPreferences
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import appopen.AppOpenManager
import apptasks.AdsInitListener
import apptasks.ReferrerStateListener
import apptasks.callApiTracking
import app.screen.AppLifecycleCallbacks
import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AudienceNetworkActivity
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixbevia.nextlibabc.data.model.sub.refresh.ShowDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.android.installreferrer.api.InstallReferrerClient as ReferrerClient
import sdkbase.BaseSdkActivity
import java.util.Date

open class NextGenApp : Application(),
    Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    /**
     * Built on first access; onCreate touches it at its end, so its callbacks are in place once
     * startup finishes.
     */
    val adManager: AdManager by lazy {
        AdManager(
            this
        )
    }
    lateinit var nextGenSharePreferenceUtils: AdsPreferences
    /**
     * While true the foreground check shows no app-open ad, so a second full-screen ad can't stack
     * on one already up.
     */
    @JvmField
    var adShowing = false
    var isSplashShowing = false
    var isOpenAdEnabled = true
    var referrerClient: ReferrerClient? = null
    var interstitialAdManager: InterstitialAdManager? = null
    var appOpenManager: AppOpenManager? = null
    var adLoader: AdLoader? = null
    var currentActivity: Activity? = null

    /**
     * Parent of every coroutine launched on applicationScope; cancelling it in onTerminate stops
     * any tracking call still running.
     */
    val appScope: Job = Job()

    val applicationScope: CoroutineScope = CoroutineScope(
        Dispatchers.Main + appScope
    )


    /**
     * Activity class names on which no app-open ad is shown; onCreate adds the Audience Network
     * and Google ad activities.
     */
    val excludedActivities = ArrayList<String>()

    /** Told when an app-open ad opens or closes (the splash sets it). */
    @JvmField
    var adHelper: AdHelperListener? = null

    /** Told when the app may go on after an app-open ad (the splash sets it). */
    @JvmField
    var adPolicy: AdPolicyListener? = null

    var isFirstLauch = false

    /**
     * Fetched through getInstance on every read rather than stored.
     */
    val firebaseAnalytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(this)

    // The names the screens use for the members above.
    var k: Boolean by this::adShowing
    /**
     * Delegates to adShowing, so writing either name changes both and reading either gives the
     * same value.
     */
    var isShowingInterstitial: Boolean by this::adShowing
    var m: AdHelperListener? by this::adHelper
    var n: AdPolicyListener? by this::adPolicy
    var o: Boolean by this::isOpenAdEnabled

    fun d(): AdManager = adManager

    override fun onCreate() {
        super.onCreate()
        // Reuses a preferences object that already exists and creates one only when none does, so
        // every user of AdsPreferences.instance shares it.
        if (AdsPreferences.instance == null) {
            AdsPreferences.instance = AdsPreferences(this)
        }
        nextGenSharePreferenceUtils = AdsPreferences.instance!!
        ProcessLifecycleOwner.get().lifecycle
            .addObserver(this)
        registerActivityLifecycleCallbacks(this)
        excludedActivities.add(AudienceNetworkActivity::class.java.name)
        excludedActivities.add(AdActivity::class.java.name)
        interstitialAdManager = InterstitialAdManager(this)
        AppLovinSdk.getInstance(this).setMediationProvider("max")
        AppLovinSdk.getInstance(this).initializeSdk { }
        val adsInitListener = AdsInitListener(this)
        MobileAds.initialize(this, adsInitListener)
        // The flag under CHECK_TRACK says whether the referrer was already handled; if it was,
        // tracking is sent at once without connecting to the referrer service.
        val isCheckedReferer = nextGenSharePreferenceUtils.sharedPreferences.getBoolean(
            CHECK_TRACK,
            false
        )
        if (!isCheckedReferer) {
            try {
                referrerClient = ReferrerClient.newBuilder(this).build()
                referrerClient!!.startConnection(ReferrerStateListener(this))
            } catch (e: Exception) {
                applicationScope.launch {
                    callApiTracking(this@NextGenApp)
                }
            }
        } else {
            applicationScope.launch {
                callApiTracking(this@NextGenApp)
            }
        }
        adManager.onAppResume = AppLifecycleCallbacks(this, 1)
        adManager.onShowAd = AppLifecycleCallbacks(this, 1)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Runs when the whole process comes to the foreground, not for each activity, and only
        // while app-open ads are enabled.
        if (event == Lifecycle.Event.ON_START && isOpenAdEnabled) {
            if (!isSplashShowing && currentActivity != null && !adShowing) {
                val adManager = adManager
                val preferences = adManager.preferences
                val durationJson =
                    preferences.getString("KEY_AD_NETWORK_" + ShowDuration::class.java.name)
                val showDuration = if (durationJson != null && durationJson.isNotEmpty()) {
                    preferences.jsonParser.fromJson(ShowDuration::class.java, durationJson) as ShowDuration
                } else {
                    null
                }
                // A stored time of 0, as when no app-open ad was ever shown, makes the elapsed
                // seconds large, so the interval check passes; with no ShowDuration stored the
                // required interval is 0.
                val lastTimeShowAds: Long =
                    preferences.sharedPreferences.getLong("key_Last_Show_Time_AppOpenTime", 0L)
                // The app-open ad is shown only after the configured interval in seconds has passed
                val isShow = ((Date()
                    .time - lastTimeShowAds) / 1000).toInt() >= (showDuration?.appOpen ?: 0)

                // Example: last shown 90 s ago with appOpen 120 gives 90 >= 120 false, so no ad;
                // at 130 s it shows unless the current activity's class is excluded or, with a
                // non-empty list, no activity is known.
                if (isShow) {
                    val app = adManager.app
                    if (app.excludedActivities.isEmpty()) {
                        adManager.showAdsOnResume()
                    } else {
                        val activity = app.currentActivity
                        if (activity != null) {
                            if (!app.excludedActivities.contains(activity.componentName.className)) {
                                adManager.showAdsOnResume()
                            }
                        }
                    }
                }
            }
        }
    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        Log.i("MultiDex", "Installing application")
        // On Android 5.0 and later this only logs; below it, a Context without ApplicationInfo
        // returns quietly and any other start fails, because the thrown error is caught and
        // rethrown as a RuntimeException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.")
        } else {
            try {
                val applicationInfo: ApplicationInfo? = try {
                    base.applicationInfo
                } catch (e: RuntimeException) {
                    Log.w(
                        "MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e
                    )
                    null
                }
                if (applicationInfo == null) {
                    Log.i(
                        "MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled."
                    )
                    return
                }
                // Every VM since Android 5.0 loads secondary dex files itself; older ones aren't
                // supported.
                throw UnsupportedOperationException("Android 5.0 or later is needed")
            } catch (e: Exception) {
                Log.e("MultiDex", "MultiDex installation failure", e)
                throw RuntimeException("MultiDex installation failed (" + e.message + ").")
            }
            Log.i("MultiDex", "install done")
        }
    }


    override fun onTerminate() {
        super.onTerminate()
        // Cancelling the Job ends applicationScope, so nothing launched there runs after
        // termination.
        appScope.cancel(null)
        InterstitialAdManager.shutdownPosting()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        val interstitialAdManager = interstitialAdManager!!
        if (activity is BaseSdkActivity) {
            // One handler per started BaseSdkActivity; the key check keeps a restart from
            // replacing the existing handler.
            if (!interstitialAdManager.adHandler.containsKey(activity)) {
                interstitialAdManager.adHandler[activity] =
                    MaxAdHandler(interstitialAdManager.context)
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        // Updating currentActivity here as well as in onActivityStarted keeps it pointing at the
        // screen in front when the foreground check runs.
        interstitialAdManager!!.resume()
    }


    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        val interstitialAdManager = interstitialAdManager!!
        if (activity is BaseSdkActivity) {
            val adHandler = interstitialAdManager.adHandler
            // Destroys the activity's Max interstitial and removes its entry, so the map does not
            // keep holding destroyed activities.
            if (adHandler.containsKey(activity)) {
                val maxInterstitialAd = adHandler[activity]!!.maxInterstitialAd
                if (maxInterstitialAd != null) {
                    maxInterstitialAd.destroy()
                }
                adHandler.remove(activity)
            }
        }
    }

    companion object {
        /**
         * Preference key for the boolean read in onCreate before the referrer check.
         */
        const val CHECK_TRACK = "Key_Referer_state"

        @JvmField
        var q = 0
    }
}
