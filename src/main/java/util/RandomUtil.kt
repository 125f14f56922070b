package util

import ads.NativeAdStyle
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.text.message.conversation.prank.R
import prefs.AdsPreferences
import kotlin.random.Random

/**
 * The ad library's helpers: inclusive random numbers, the request parameters of the ad server, and
 * the theme colours of native ad views.
 */
object RandomUtil {
    /** A random number from [from] to [to], both included. */
    @JvmStatic
    fun nextInt(from: Int, to: Int): Int = Random.nextInt(from, to + 1)

    @JvmStatic
    fun randomInt(from: Int, to: Int): Int = nextInt(from, to)

    @JvmStatic
    fun trackingParam(context: Context): Map<String, String> = requestParam(context)

    @JvmStatic
    fun adsConfigParam(context: Context): Map<String, String> = requestParam(context)

    @JvmStatic
    fun initInfoParam(context: Context): Map<String, String> = requestParam(context)

    @JvmStatic
    fun topAppsParam(context: Context): Map<String, String> = requestParam(context)

    /** Who asks: the app's package, its version and the install referrer. */
    private fun requestParam(context: Context): Map<String, String> {
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        val referrer = AdsPreferences.getInstance(context).getString("key_Referer") ?: ""
        return mapOf("package" to context.packageName, "version" to version, "referrer" to referrer)
    }

    /** Colours a native ad layout (title, texts, button, background) for its theme. */
    @JvmStatic
    fun applyStyle(adView: View, style: NativeAdStyle) {
        adView.setBackgroundColor(style.backgroundColor)
        adView.findViewById<TextView>(R.id.primary)?.setTextColor(style.primaryTextColor)
        adView.findViewById<TextView>(R.id.secondary)?.setTextColor(style.secondaryTextColor)
        adView.findViewById<TextView>(R.id.body)?.setTextColor(style.secondaryTextColor)
        adView.findViewById<TextView>(R.id.cta)?.let {
            it.backgroundTintList = ColorStateList.valueOf(style.callToActionBackgroundColor)
            it.setTextColor(style.callToActionTextColor)
        }
    }

    @JvmStatic
    fun applyNativeStyle(adView: MaxNativeAdView, style: NativeAdStyle) = applyStyle(adView, style)
}
