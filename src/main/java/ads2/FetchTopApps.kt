/*
 * Fetches campaigns with the encoded current Unix seconds as body, decodes the reply into a
 * CampaignModel and records it in AdsPreferences. A failed request or parse leaves the preferences
 * untouched.
 */
package ads2

import android.content.Context
import api.ApiHolder
import com.google.gson.Gson
import com.ixbevia.nextlibabc.data.api.model.ObjData
import com.ixbevia.nextlibabc.data.api.model.ads.CampaignModel
import extensions.BindingAdapters as ViewModelScope
import extensions.dec
import extensions.toModel
import prefs.AdsPreferences
import util.RandomUtil

suspend fun fetchTopApps(context: Context, apiHolder: ApiHolder) {
    val objData: ObjData? = try {
        val param = RandomUtil.topAppsParam(context)
        val body = ViewModelScope.encode((System.currentTimeMillis() / 1000).toString())
        apiHolder.initApi.fuckData("https://campaigns.ads-api.example", param, body)
    } catch (e: Exception) {
        null
    }
    objData?.let { data ->
        val campaignModel = try {
            data.data!!.dec().toModel<CampaignModel>(Gson())
        } catch (e: Exception) {
            null
        }
        campaignModel?.let { model ->
            val prefs = AdsPreferences.getInstance(context)
            prefs.putString("key_top_apps_sign", model.sign)
            // Status 4 stores the still-encoded data string, 3 clears it to an empty string, and
            // any other status keeps the old value. The sign is saved in every case.
            when (model.status) {
                4 -> prefs.putString("key_Ads_TopApp", data.data!!)
                3 -> prefs.putString("key_Ads_TopApp", "")
            }
        }
    }
}
