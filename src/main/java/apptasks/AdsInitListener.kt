package apptasks

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.ixbevia.nextlibabc.app.NextGenApp

/**
 * Told when the AdMob SDK has started; the ads load on demand afterwards, so nothing more is done.
 */
class AdsInitListener(val app: NextGenApp) : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
    }
}
