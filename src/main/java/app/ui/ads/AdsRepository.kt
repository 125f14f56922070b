package app.ui.ads

import ads2.TopAppAdLoader
import android.content.Context
import com.ixbevia.nextlibabc.data.api.model.ads.AdsModel

/**
 * Where the house ads come from: one of the stored top-app campaign's ads, at random.
 */
class AdsRepository {
    suspend fun loadAds(context: Context): AdsModel? = TopAppAdLoader(context, null).invoke(null, null) as AdsModel?
}
