package apptasks

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.ixbevia.nextlibabc.app.NextGenApp
import kotlinx.coroutines.launch

/**
 * Stores the install referrer once (key_Referer) and marks it checked (NextGenApp.CHECK_TRACK),
 * then starts the tracking call. A store without the referrer feature marks it checked too; while
 * the store's service can't be reached or the referrer can't be read, it is asked again at the
 * next start.
 */
class ReferrerStateListener(val app: NextGenApp) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val preferences = app.nextGenSharePreferenceUtils
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                preferences.putString("key_Referer", app.referrerClient!!.installReferrer.installReferrer)
                preferences.putBoolean(NextGenApp.CHECK_TRACK, true)
            } catch (e: Exception) {
            }
        }
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED) {
            preferences.putBoolean(NextGenApp.CHECK_TRACK, true)
        }
        app.referrerClient?.endConnection()
        app.applicationScope.launch {
            callApiTracking(app)
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }
}
