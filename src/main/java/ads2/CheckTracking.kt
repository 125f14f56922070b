/*
 * Posts a tracking request whose body is the current Unix time in seconds run through
 * ViewModelScope.encode. It returns true only when the reply's status is 10, and any exception
 * counts as false.
 */
package ads2

import android.content.Context
import api.ApiHolder
import com.ixbevia.nextlibabc.data.api.model.ObjTacking
import extensions.BindingAdapters as ViewModelScope
import util.RandomUtil

suspend fun checkTracking(context: Context, apiHolder: ApiHolder): Boolean {
    val tacking: ObjTacking? = try {
        val param = RandomUtil.trackingParam(context)
        val body = ViewModelScope.encode((System.currentTimeMillis() / 1000).toString())
        apiHolder.initApi.trackingData("https://tracking.ads-api.example", param, body)
    } catch (e: Exception) {
        null
    }
    return tacking?.status == 10
}
