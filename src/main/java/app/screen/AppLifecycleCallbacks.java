/*
 * Routes ad lifecycle events to one of two kinds of target, chosen by kind. With kind 0 the target
 * is a PrankSplashScreen and the events drive splash navigation. With any other kind the target is
 * a NextGenApp, and each event is forwarded to that app's adHelper or adPolicy listener when one
 * is set. The forwarded listeners are cast back to AppLifecycleCallbacks, so instances chain into
 * one another. On the splash path, onAdOpened cancels the pending navigateRunnable and then either
 * shows a pending ad or resumes the policy listener, whose kind 0 onAdResumed calls
 * navigateToNextScreen.
 */
package app.screen;

import android.content.ComponentCallbacks;

import adhelper.AdHelperListener;
import adpolicy.AdPolicyListener;

import com.jalmelia.fakeimess.ui.screen.launcher.PrankSplashScreen;
import com.ixbevia.nextlibabc.app.NextGenApp;

import prefs.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

public final class AppLifecycleCallbacks implements AdHelperListener, AdPolicyListener {
    /**
     * Picks the branch in every callback: 0 for the splash screen, any other value for the app.
     */
    public final int kind;
    /**
     * Cast to PrankSplashScreen or NextGenApp according to kind, so a mismatched pair throws
     * ClassCastException on the first callback.
     */
    public final ComponentCallbacks target;

    public AppLifecycleCallbacks(ComponentCallbacks componentCallbacks, int i4) {
        this.kind = i4;
        this.target = componentCallbacks;
    }

    public void onAdClosed() {
        switch (this.kind) {
            case 0:
                ((PrankSplashScreen) this.target).hasNavigated = false;
                return;
            default:
                NextGenApp nextGenApp = (NextGenApp) this.target;
                AdHelperListener adHelperListener = nextGenApp.adHelper;
                if (adHelperListener != null) {
                    ((AppLifecycleCallbacks) adHelperListener).onAdClosed();
                    return;
                }
                return;
        }
    }

    public void onAdOpened() {
        switch (this.kind) {
            case 0:
                PrankSplashScreen prankSplashScreen = (PrankSplashScreen) this.target;
                AnalyticsTracker analyticsTracker = prankSplashScreen.sharedPreference;
                if (analyticsTracker != null) {
                    // Nothing happens until the policy is confirmed, and ConfirmClickListener
                    // writes this key as true when the user accepts.
                    if (analyticsTracker.getBoolean("key_ConfirmPolicy")) {
                        prankSplashScreen.hasNavigated = true;
                        // Cancels the scheduled navigateRunnable so that navigation is driven by
                        // this ad flow rather than the timer.
                        prankSplashScreen.getHandler().removeCallbacks(prankSplashScreen.navigateRunnable);
                        NextGenApp nextGenApp = prankSplashScreen.getMainActivity().getNextGenApp();
                        // If no ad is showing, the pending ad is shown. Otherwise the app's policy
                        // listener is resumed directly, which for a kind 0 listener moves to the
                        // next screen.
                        if (!nextGenApp.adShowing) {
                            nextGenApp.getAdManager().showPendingAd();
                            return;
                        }
                        AdPolicyListener adPolicyListener = nextGenApp.adPolicy;
                        if (adPolicyListener != null) {
                            ((AppLifecycleCallbacks) adPolicyListener).onAdResumed();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Reached only when sharedPreference was never set, meaning
                // HiltBaseSplashFragment.inject has not run in onAttach.
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            default:
                NextGenApp nextGenApp2 = (NextGenApp) this.target;
                AdHelperListener adHelperListener2 = nextGenApp2.adHelper;
                if (adHelperListener2 != null) {
                    ((AppLifecycleCallbacks) adHelperListener2).onAdOpened();
                    return;
                }
                return;
        }
    }

    public void onAdResumed() {
        switch (this.kind) {
            case 0:
                PrankSplashScreen prankSplashScreen = (PrankSplashScreen) this.target;
                int transitionToState = PrankSplashScreen.DEFAULT_FLAG;
                prankSplashScreen.navigateToNextScreen();
                return;
            default:
                NextGenApp nextGenApp = (NextGenApp) this.target;
                // adShowing is cleared before forwarding, so a later splash onAdOpened shows the
                // pending ad instead of resuming.
                nextGenApp.adShowing = false;
                AdPolicyListener adPolicyListener = nextGenApp.adPolicy;
                if (adPolicyListener != null) {
                    ((AppLifecycleCallbacks) adPolicyListener).onAdResumed();
                    return;
                }
                return;
        }
    }
}
