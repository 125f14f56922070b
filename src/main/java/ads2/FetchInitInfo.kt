/*
 * Requests init info with the encoded current Unix seconds as body. It then decodes the reply's
 * data with dec and maps it with toModel and apiHolder.gson into an InitInfo.
 */
package ads2

import android.content.Context
import android.util.Log
import api.ApiHolder
import com.ixbevia.nextlibabc.data.api.model.ObjData
import com.ixbevia.nextlibabc.data.model.sub.InitInfo
import extensions.BindingAdapters as ViewModelScope
import extensions.dec
import extensions.toModel
import util.RandomUtil

suspend fun fetchInitInfo(context: Context, apiHolder: ApiHolder): InitInfo? {
    val apiData: ObjData? = try {
        val param = RandomUtil.initInfoParam(context)
        val body = ViewModelScope.encode("" + System.currentTimeMillis() / 1000)
        apiHolder.initApi.fuckData("https://init.ads-api.example", param, body)
    } catch (e: Exception) {
        Log.w("Exception", e.message.toString())
        null
    }
    var initInfo: InitInfo? = null
    apiData?.let {
        try {
            // A null data field throws here and is caught, so a missing or unreadable payload
            // gives null just like a failed request.
            val data = it.data!!.dec()
            initInfo = data.toModel(apiHolder.gson)
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }
    return initInfo
}
