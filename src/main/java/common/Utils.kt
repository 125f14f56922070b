package common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ads.redirect.RedirectDialog

object Utils {
    /**
     * Opens an ad's link: a store link goes straight to the store (or the browser); any other
     * link is followed in the redirect dialog until it reaches the store.
     */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        if (!url.contains("play.google.com/store") && !url.contains("market://details?id=")) {
            RedirectDialog(context, url).show()
            return
        }
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
        }
    }
}
