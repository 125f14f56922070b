/*
 * Requests the ads config with the encoded current Unix seconds as body, and saves the reply's
 * data under key_Ads_For_App in AdsPreferences when it is present.
 */
package ads2

import android.content.Context
import api.ApiHolder
import com.ixbevia.nextlibabc.data.api.model.ObjData
import extensions.BindingAdapters as ViewModelScope
import prefs.AdsPreferences
import util.RandomUtil

suspend fun fetchAdsConfig(context: Context, apiHolder: ApiHolder): Boolean {
    val objData: ObjData? = try {
        val param = RandomUtil.adsConfigParam(context)
        val body = ViewModelScope.encode((System.currentTimeMillis() / 1000).toString())
        apiHolder.initApi.fuckData("https://config.ads-api.example", param, body)
    } catch (e: Exception) {
        null
    }
    val prefs = AdsPreferences.getInstance(context)
    objData?.data?.let {
        prefs.putString("key_Ads_For_App", it)
    }
    // True comes back even when the request failed and nothing was saved.
    return true
}
