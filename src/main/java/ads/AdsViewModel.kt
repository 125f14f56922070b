package ads

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.ads.AdsController
import app.ui.ads.AdsRepository
import app.ui.ads.AdsState
import com.ixbevia.nextlibabc.data.api.model.ads.AdsModel

/**
 * The house interstitial's state: the load state, the ad shown (adsData, bound by AdsBinding),
 * whether the close button shows, and the ad whose link was clicked.
 */
class AdsViewModel(val app: Application) : ViewModel(), AdsController {
    val state = MutableLiveData<AdsState>()
    val showCloseButton = MutableLiveData<Boolean>()

    @JvmField
    val adsData = MutableLiveData<AdsModel?>()
    val ad: LiveData<AdsModel?>
        get() = adsData
    var adsModel: AdsModel? = null
    val repository = AdsRepository()
    val clickedAd = MutableLiveData<AdsModel?>()

    /** The ad's image or button was clicked: its link is to be opened. */
    override fun close() {
        clickedAd.value = adsModel
    }
}
