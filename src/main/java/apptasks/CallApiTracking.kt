package apptasks

import ads2.NetworkInfoSaver
import ads2.checkTracking
import ads2.fetchAdsConfig
import ads2.fetchInitInfo
import ads2.fetchTopApps
import api.ApiHolder
import com.ixbevia.nextlibabc.app.NextGenApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reports the app to the tracking server, then fetches the ad config, the house ads and the top
 * apps and stores them. Runs off the main thread; a request that fails keeps what is stored.
 */
suspend fun callApiTracking(app: NextGenApp) = withContext(Dispatchers.IO) {
    val apiHolder = ApiHolder()
    checkTracking(app, apiHolder)
    val initInfo = fetchInitInfo(app, apiHolder)
    NetworkInfoSaver(app, initInfo, null).invoke(this, null)
    fetchAdsConfig(app, apiHolder)
    fetchTopApps(app, apiHolder)
}
