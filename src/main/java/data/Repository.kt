package data

import ads2.AppAdsLoader
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The home screen's "more apps" list (kind 13): the house ads the ad config stored. */
class Repository(private val kind: Int) {
    suspend fun loadChats(app: Context): List<*> = withContext(Dispatchers.IO) {
        AppAdsLoader(app, null).invokeSuspend(Unit) as List<*>
    }
}
