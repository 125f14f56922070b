/*
 * Shows an interstitial ad in a dialog that back presses and outside touches can't cancel, and
 * reports through a BooleanCallback when it closes. onCreate must run first: it marks the
 * application as showing an ad, gets the view model through AdViewModelFactory and observes its
 * four LiveData, and later methods dereference viewModel with !!. setupBindings binds the layout
 * and starts a load unless one is already running, reusing a cached ad model when there is one.
 */
package app.ui.ads

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ads.redirect.RedirectListener as AdsRedirectListener
import app.callbacks.BooleanCallback
import ads.AdsViewModel as InterstitialAdViewModel
import app.chat3.ObserverWrapper as StateObserver
import com.ixbevia.nextlibabc.app.NextGenApp
import com.text.message.conversation.prank.R
import databinding.AdsBinding
import kotlinx.coroutines.launch

class InterstitialAdDialog : AdsDialogBase<AdsBinding>(), AdsRedirectListener{
    var viewModel: InterstitialAdViewModel? = null
    var listener: BooleanCallback? = null
    /**
     * Delegates to listener, so reading or setting either property uses the same callback.
     */
    var resultListener: BooleanCallback? by this::listener
    var app: NextGenApp? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_interstitial_ads
    }

    override fun onStart() {
        super.onStart()
        val adsViewModel = viewModel!!
        // The close button is shown only when the view model already holds an ad; with no ad it
        // stays false.
        val showCloseButton = adsViewModel.showCloseButton
        showCloseButton.value = false
        if (adsViewModel.ad.value != null) {
            showCloseButton.value = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both the dialog and the fragment are marked non-cancelable, so back presses and outside
        // touches don't dismiss it.
        dialog?.setCancelable(false)
        isCancelable = false
    }

    override fun refresh() {
        val adsViewModel = viewModel!!
        val showCloseButton = adsViewModel.showCloseButton
        showCloseButton.value = false
        if (adsViewModel.ad.value != null) {
            showCloseButton.value = true
        }
    }

    override fun setupBindings() {
        binding!!.closeButton.setOnClickListener { onAdFinished(true) }
        binding!!.viewModel = viewModel
        updateOrientation()
        val adsViewModel = viewModel!!
        val state = adsViewModel.state
        // The state is set to AdsLoadingState before the launch, so a repeated setupBindings
        // during a running load doesn't start a second one.
        if (state.value !is AdsLoadingState) {
            state.value = AdsLoadingState()
            adsViewModel.viewModelScope.launch {
                // a previously loaded ad is reused instead of requesting a new one
                val cachedAd = adsViewModel.adsModel
                if (cachedAd != null) {
                    adsViewModel.state.value = AdsLoadedState(cachedAd)
                    return@launch
                }
                // A null result from loadAds becomes AdsErrorState; otherwise the new model is
                // kept in adsModel for later loads.
                adsViewModel.adsModel = adsViewModel.repository.loadAds(adsViewModel.app)
                val loadedAd = adsViewModel.adsModel
                if (loadedAd == null) {
                    adsViewModel.state.value = AdsErrorState()
                } else {
                    adsViewModel.state.value = AdsLoadedState(loadedAd)
                }
            }
        }
    }


    /**
     * Clears the adShowing flag that onCreate set, passes the result to listener if one is set,
     * then dismisses. The close button passes true.
     */
    fun onAdFinished(result: Boolean) {
        app!!.adShowing = false
        listener?.onChanged(result)
        dismiss()
    }


    fun updateOrientation() {
        // Landscape puts the content side by side, and every other orientation stacks it;
        // onConfigurationChanged reapplies this after rotation.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding!!.rootLayout.orientation = LinearLayoutCompat.HORIZONTAL
        } else {
            binding!!.rootLayout.orientation = LinearLayoutCompat.VERTICAL
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateOrientation()
    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val application = requireActivity().application as NextGenApp
        app = application
        application.adShowing = true
        viewModel = ViewModelProvider(this, AdViewModelFactory(application)).get(InterstitialAdViewModel::class.java)
        // Each LiveData gets an index from 0 to 3, used for both StateObserver and LambdaCallback,
        // and every observer is tied to this fragment's lifecycle.
        viewModel!!.state.observe(this, StateObserver(0, LambdaCallback(this, 0)))
        viewModel!!.showCloseButton.observe(this, StateObserver(1, LambdaCallback(this, 1)))
        viewModel!!.ad.observe(this, StateObserver(2, LambdaCallback(this, 2)))
        viewModel!!.clickedAd.observe(this, StateObserver(3, LambdaCallback(this, 3)))
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
