package adsutils

import android.content.Context
import android.net.ConnectivityManager
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Whether a house ad may be shown for a context: only with a network connection, since the ad's
 * images and link are on the net. One policy per context (holder.d / d).
 */
class AdPolicy private constructor(val context: Context) {

    fun canShow(): Boolean {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        return connectivity?.activeNetworkInfo?.isConnected == true
    }

    val canShowAds: Boolean
        get() = canShow()

    class Holder {
        private val policies = WeakHashMap<Context, WeakReference<AdPolicy>>()

        @Synchronized
        fun d(context: Context): AdPolicy =
            policies[context]?.get() ?: AdPolicy(context).also { policies[context] = WeakReference(it) }
    }

    companion object {
        @JvmField
        val holder = Holder()

        @JvmStatic
        fun d(context: Context): AdPolicy = holder.d(context)
    }
}
