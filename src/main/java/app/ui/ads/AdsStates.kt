package app.ui.ads

import com.ixbevia.nextlibabc.data.api.model.ads.AdsModel

/** The house interstitial's load state. */
sealed class AdsState

class AdsLoadingState : AdsState()

class AdsLoadedState(val ad: AdsModel) : AdsState()

class AdsErrorState : AdsState()
