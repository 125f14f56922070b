/*
 * Hosts the main screen and makes tasks wait behind an interstitial ad. showInterstitial places a
 * relay around the caller's callback on the app's ad manager. It then builds an ordered list of ad
 * networks from configuration objects stored in AdsPreferences. It shows the first network whose
 * handler is ready, unless the configured minimum gap since the last show has not yet passed.
 * Paths that show nothing pass false to that relay, or to a handler's own result dispatch.
 */
package com.jalmelia.fakeimess.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import adsmanager.ResultRelay as vf0
import com.ixbevia.nextlibabc.data.model.AdType
import com.ixbevia.nextlibabc.data.model.sub.Gg
import com.ixbevia.nextlibabc.data.model.sub.MaxBid
import com.ixbevia.nextlibabc.data.model.sub.MyAss
import com.ixbevia.nextlibabc.data.model.sub.among.AppAmong
import com.ixbevia.nextlibabc.data.model.sub.refresh.ShowDuration
import com.text.message.conversation.prank.R
import app.ui.ads.InterstitialAdDialog
import sdkbase.BaseSdkActivity
import toast.AppUtils
import adsutils.AdPolicy
import adsutils.AdResultListener
import prefs.AdsPreferences
import util.RandomUtil
import adsutils.AdCandidate
import adsutils.AdComparator

class MainActivity : BaseSdkActivity() {


    /**
     * Opens this app's store page through the market scheme. If no activity handles that, it falls
     * back to the web store URL, which is started without the new-task flag.
     */
    fun openStore() {
        AppUtils.REACTION_ICONS
        val packageName = this.packageName
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * initBase runs before the layout is set, and open ads are switched off on the app object for
     * this screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initBase(savedInstanceState)
        nextGenApp().isOpenAdEnabled = false
        setContentView(R.layout.activity_main)
    }

    /** Runs [task] once the interstitial gate has been passed (with whether an ad was shown). */
    fun runTask(task: (Boolean) -> Unit) {
        showInterstitial(task)
    }

    fun showInterstitial(callback: (Boolean) -> Unit) {
        // The caller's callback is wrapped three times, with tags 2, 1 and 0. The outermost
        // wrapper, resultCallback, is what the ad manager and the no-ad paths below receive.
        val callbackWrapper = vf0(callback, 2)
        val app = nextGenApp()
        val callbackRelay = vf0(callbackWrapper, 1)
        val adManager = app.adManager!!
        val resultCallback = vf0(callbackRelay, 0)
        adManager.callback = resultCallback
        // Reset at the start of every attempt, before any network is chosen.
        adManager.isShowing = false
        val context = adManager.app
        // AdsPreferences is a lazily created singleton bound to the ad manager's app. The same
        // null check is repeated before each later read, so any of them may create it.
        if (AdsPreferences.instance == null) {
            AdsPreferences.instance = AdsPreferences(context)
        }
        val prefs = AdsPreferences.instance!!
        val candidates = ArrayList<AdCandidate>()
        val amongJson = prefs.getString("KEY_AD_NETWORK_" + AppAmong::class.java.name)
        val gson = prefs.gson
        // If no AppAmong is stored, or its enable is not 1, no order is built and the method ends
        // by passing false to resultCallback.
        val among = if (amongJson != null && amongJson.length > 0) gson.b(AppAmong::class.java, amongJson) as AppAmong? else null
        val order: ArrayList<AdType>?
        if (among != null && among.enable == 1) {
            val ggJson = prefs.getString("KEY_AD_NETWORK_" + Gg::class.java.name)
            val gg = if (ggJson != null && ggJson.length > 0) gson.b(Gg::class.java, ggJson) as Gg? else null
            // A network's weight comes from AppAmong only when that network's own config object is
            // stored with enable 1. Otherwise the weight is 0 and the candidate is dropped, so
            // every listed candidate has a positive weight.
            val admobCandidate = AdCandidate(
                AdType.Admob,
                if (gg != null && gg.enable == 1) among.gg else 0,
                prefs.getShowCount(AdType.Admob)
            )
            if (admobCandidate.weight > 0) {
                candidates.add(admobCandidate)
            }
            val maxBidJson = prefs.getString("KEY_AD_NETWORK_" + MaxBid::class.java.name)
            val maxBid = if (maxBidJson != null && maxBidJson.length > 0) gson.b(MaxBid::class.java, maxBidJson) as MaxBid? else null
            val maxCandidate = AdCandidate(
                AdType.Max,
                if (maxBid != null && maxBid.enable == 1) among.maxBid else 0,
                prefs.getShowCount(AdType.Max)
            )
            if (maxCandidate.weight > 0) {
                candidates.add(maxCandidate)
            }
            if (candidates.isNotEmpty()) {
                var shownCount = 0
                for (candidate in candidates) {
                    shownCount += candidate.showCount
                }
                // Start counting again once enough ads have been shown
                if (shownCount >= 50) {
                    // Both the in-memory counts and the stored counts are zeroed. For example,
                    // counts 30 and 20 (total 50) become 0 and 0, and the next pick goes through
                    // the random branch below.
                    for (candidate in candidates) {
                        candidate.showCount = 0
                        prefs.setShowCount(candidate.type, 0)
                    }
                }
            }
            val picked = ArrayList<AdType>()
            if (candidates.size > 1) {
                // The list is sorted with comparator mode 4 before the cumulative bounds are
                // built, so the slice each network owns depends on this order.
                candidates.sortWith(AdComparator(4))
            }
            var firstType = AdType.Admob
            var weightTotal = 0
            for (candidate in candidates) {
                weightTotal += candidate.weight
            }
            var shownTotal = 0
            if (candidates.isNotEmpty()) {
                for (candidate in candidates) {
                    shownTotal += candidate.showCount
                }
            }
            if (weightTotal > 0) {
                // With fewer than 6 shows in total, the first network is drawn at random by
                // weight. From 6 on, the order follows the show-to-weight ratio.
                if (shownTotal < 6) {
                    // Weighted random pick: each network owns a slice of 1..weightTotal
                    val roll = RandomUtil.nextInt(1, weightTotal)
                    val bounds = ArrayList<Int>()
                    var running = 0
                    for (candidate in candidates) {
                        running += candidate.weight
                        // bounds holds running sums. Weights 3 and 7 give [3, 10], so a roll of 1
                        // to 3 selects candidates[0] and a roll of 4 to 10 selects candidates[1].
                        bounds.addAll(listOf(running))
                    }
                    if (roll > bounds[0]) {
                        for (i in 0 until bounds.size) {
                            if (i > 0 && roll > bounds[i - 1] && roll <= bounds[i]) {
                                firstType = candidates[i].type
                                break
                            }
                        }
                    } else {
                        firstType = candidates[0].type
                    }
                    // The drawn network goes first, and the rest follow from the end of the sorted
                    // list backwards.
                    picked.add(firstType)
                    for (i in candidates.size - 1 downTo 0) {
                        if (candidates[i].type != firstType && candidates[i].weight > 0) {
                            picked.add(candidates[i].type)
                        }
                    }
                } else {
                    // Order the networks by how often they were shown relative to their weight
                    for (candidate in candidates) {
                        val weight = candidate.weight
                        // For example, 4 shows at weight 2 gives 2.0 and 3 shows at weight 6 gives
                        // 0.5. A zero weight gets 10000.
                        candidate.ratio = if (weight > 0) candidate.showCount.toFloat() / weight else 10000.0f
                    }
                    if (candidates.size > 1) {
                        // The list is re-sorted with comparator mode 5 after the ratios are set,
                        // and picked takes that order.
                        candidates.sortWith(AdComparator(5))
                    }
                    for (i in 0 until candidates.size) {
                        if (candidates[i].weight > 0) {
                            picked.add(candidates[i].type)
                        }
                    }
                }
            }
            if (AdsPreferences.instance == null) {
                AdsPreferences.instance = AdsPreferences(context)
            }
            val assPrefs = AdsPreferences.instance!!
            val assJson = assPrefs.getString("KEY_AD_NETWORK_" + MyAss::class.java.name)
            val ass = if (assJson != null && assJson.length > 0) assPrefs.gson.b(MyAss::class.java, assJson) as MyAss? else null
            if (AdsPreferences.instance == null) {
                AdsPreferences.instance = AdsPreferences(context)
            }
            val ownerPrefs = AdsPreferences.instance!!
            val ownerJson = ownerPrefs.getString("KEY_AD_NETWORK_" + AppAmong::class.java.name)
            val ownerAmong = if (ownerJson != null && ownerJson.length > 0) ownerPrefs.gson.b(AppAmong::class.java, ownerJson) as AppAmong? else null
            // The owner's interstitial is appended last, and only when MyAss has interstitial 1
            // and the stored AppAmong has a positive owner value. It can be the only entry when no
            // network has weight.
            if (ass != null && ass.interstitial == 1 && ownerAmong != null && ownerAmong.owner > 0) {
                picked.add(AdType.Owner)
            }
            order = picked
        } else {
            order = null
        }
        val maxHandlers = adManager.maxHandlers
        val adHandler = adManager.adHandler
        var type = AdType.Empty
        if (order != null && order.isNotEmpty()) {
            // The first ready entry wins. continue@loop skips a network before type is assigned,
            // so type stays Empty if no entry is ready. Owner passes without any readiness check.
            loop@ for (candidateType in order) {
                type = when (candidateType) {
                    AdType.Admob -> {
                        if (!adHandler!!.isReady()) continue@loop
                        AdType.Admob
                    }
                    AdType.Max -> {
                        val activity = context.currentActivity
                        // Max needs the current activity to be a BaseSdkActivity with its own
                        // handler registered in maxHandlers, and that handler must be ready.
                        if (activity !is BaseSdkActivity || !maxHandlers.containsKey(activity)) continue@loop
                        if (!maxHandlers[context.currentActivity]!!.isReady()) continue@loop
                        AdType.Max
                    }
                    else -> AdType.Owner
                }
                break
            }
        }
        if (type != AdType.Empty) {
            if (AdsPreferences.instance == null) {
                AdsPreferences.instance = AdsPreferences(context)
            }
            val durationPrefs = AdsPreferences.instance!!
            val durationJson = durationPrefs.getString("KEY_AD_NETWORK_" + ShowDuration::class.java.name)
            val duration = if (durationJson != null && durationJson.length > 0) durationPrefs.gson.b(ShowDuration::class.java, durationJson) as ShowDuration? else null
            // Duration is compared with whole seconds. With a duration of 30 and the last show 20
            // seconds ago, 30 >= 20 blocks the ad and false is passed on. After 31 seconds the ad
            // proceeds.
            val elapsedSeconds = (System.currentTimeMillis() - adManager.lastShowTime) / 1000
            if (duration != null && duration.duration >= elapsedSeconds) {
                resultCallback.e(false)
            } else {
                when (type) {
                    AdType.Admob -> {
                        // The ad manager becomes the handler's listener before the ad shows. With
                        // no current activity, the handler dispatches false itself instead.
                        adHandler!!.listener = adManager
                        val handlerApp = adHandler.app
                        if (handlerApp.currentActivity != null) {
                            adHandler.interstitialAd!!.show(handlerApp.currentActivity!!)
                            handlerApp.isShowingInterstitial = true
                            System.currentTimeMillis()
                        } else {
                            adHandler.dispatchResult(false)
                        }
                    }
                    AdType.Max -> {
                        val maxHandler = maxHandlers[context.currentActivity]!!
                        maxHandler.listener = adManager
                        // Readiness is checked again at show time; if the handler is not ready, it
                        // dispatches false.
                        if (maxHandler.isReady()) {
                            maxHandler.interstitialAd!!.showAd()
                        } else {
                            maxHandler.dispatchResult(false)
                        }
                    }
                    else -> {
                        val policyHolder = AdPolicy.holder
                        // The owner ad needs AdPolicy to allow showing for both the app context
                        // and the current activity. If the activity check fails, the manager is
                        // told the ad finished with false.
                        if ((policyHolder.d(context) as AdPolicy).canShow()) {
                            val activity = context.currentActivity
                            if (activity is BaseSdkActivity) {
                                if ((policyHolder.d(activity) as AdPolicy).canShow()) {
                                    val dialog = InterstitialAdDialog()
                                    dialog.resultListener = AdResultListener(activity, adManager)
                                    dialog.show(activity.supportFragmentManager, "ShowAds")
                                } else {
                                    adManager.onAdFinished(false)
                                }
                                // Returning here stops the fallback below from also passing false
                                // after the dialog or onAdFinished has taken over.
                                return
                            }
                        }
                        // Reached when the app-level policy refuses, or when the current activity
                        // is not a BaseSdkActivity.
                        resultCallback.e(false)
                    }
                }
            }
        } else {
            resultCallback.e(false)
        }
    }

}
