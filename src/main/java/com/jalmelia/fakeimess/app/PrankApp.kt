/*
 * Hilt application class that fetches the Firebase Analytics instance in onCreate, after the
 * superclass setup has run.
 */
package com.jalmelia.fakeimess.app

import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class PrankApp : Hilt_PrankApp() {
    lateinit var analytics: FirebaseAnalytics
    override fun onCreate() {
        super.onCreate()
        analytics = FirebaseAnalytics.getInstance(this)
    }
}
