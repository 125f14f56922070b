// Stand-in for the ad library's tracking and ad-config server API (a remote HTTP service that
// can't be had here). It answers nothing: every request fails with an IOException, so the
// loaders keep whatever config is stored.
package api

import com.google.gson.Gson
import com.ixbevia.nextlibabc.data.api.model.ObjData
import com.ixbevia.nextlibabc.data.api.model.ObjTacking
import java.io.IOException

class ApiHolder {
    val gson = Gson()
    val initApi = InitApi()

    class InitApi {
        suspend fun fuckData(url: String, param: Map<String, String>, body: String): ObjData =
            throw IOException("No ad server: $url")

        suspend fun trackingData(url: String, param: Map<String, String>, body: String): ObjTacking =
            throw IOException("No ad server: $url")
    }
}
