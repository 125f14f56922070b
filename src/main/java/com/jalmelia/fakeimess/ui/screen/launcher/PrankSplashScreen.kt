/*
 * Splash screen that decides when and where to leave the launch step. Creation stores two
 * SplashAdCallback objects tied to this fragment in nextGenApp's m and n. On each resume, if
 * d().b() holds, the next step is left to nextGenApp. Otherwise a navigation is posted after 4
 * seconds, and pausing cancels it. Navigating clears m and n and opens either the main screen or
 * the confirmation screen, based on a stored preference.
 */
package com.jalmelia.fakeimess.ui.screen.launcher

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.binding.WebViewBaseBinding as SplashBinding
import com.text.message.conversation.prank.R
import prefs.AnalyticsTracker
import app.screen.HiltBaseSplashFragment
import app.screen.AppLifecycleCallbacks as SplashAdCallback

@SuppressLint("CustomSplashScreen")
class PrankSplashScreen : HiltBaseSplashFragment<SplashBinding>() {
    override fun getLayout(): Int = R.layout.fragment_splash
    override fun handleBackPress() {}

    @JvmField
    var hasNavigated = false
    val handler = Handler(Looper.getMainLooper())
    lateinit var sharedPreference: AnalyticsTracker

    override fun setupViews() {

    }

    override fun onResume() {
        super.onResume()

        // In this branch the screen posts no navigation of its own. When k is false it calls
        // d().c(); otherwise it resumes the callback stored in n. The nullable cast makes a
        // cleared n a no-op.
        if (mainActivity.nextGenApp.d().b()) {
            val nextGenApp = mainActivity.nextGenApp

            if (!nextGenApp.k) {
                nextGenApp.d().c()
            } else {

                (nextGenApp.n as SplashAdCallback?)?.onAdResumed()
            }
        } else {
            // Removing first keeps repeated resumes from queueing two navigations. Resume, pause,
            // resume restarts the full 4000 ms wait.
            handler.removeCallbacks(navigateRunnable)
            handler.postDelayed(navigateRunnable, 4000L)
        }
    }

    override fun onPause() {
        super.onPause()
        // The pending navigation must not fire while the screen is paused; the wait starts over on
        // the next resume.
        handler.removeCallbacks(navigateRunnable)
    }

    @JvmField
    val navigateRunnable = Runnable {
        navigateToNextScreen()
    }

    fun navigateToNextScreen() {

        // m and n hold callbacks that reference this fragment, so both are cleared before it is
        // left.
        mainActivity.nextGenApp.m = null
        mainActivity.nextGenApp.n = null

        // Once "key_ConfirmPolicy" is true, the confirmation screen is skipped and the main screen
        // opens.
        if (sharedPreference.getBoolean("key_ConfirmPolicy")) {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_mainScreen))
        } else {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_splashScreen_to_confirmationScreen))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivity.nextGenApp.o = false
        // m and n get separate instances; onResume later reads n.
        mainActivity.nextGenApp.m = SplashAdCallback(this, 0)
        mainActivity.nextGenApp.n = SplashAdCallback(this, 0)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
