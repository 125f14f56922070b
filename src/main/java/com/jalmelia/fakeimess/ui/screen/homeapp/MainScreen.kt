/*
 * Shows a grid of items. onCreate builds the adapter with this screen as its listener. initView
 * then attaches a GridLayoutManager and the adapter, observes MainViewModel.events, schedules a
 * delayed handler message and starts loading the list unless the current event's status is 2. The
 * column count follows the device type and is rebuilt on configuration changes. Back presses open
 * an exit dialog, and onStart logs a stored referrer to Firebase Analytics once.
 */
package com.jalmelia.fakeimess.ui.screen.homeapp

import prefs.AdsPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jalmelia.fakeimess.app.PrankApp
import com.text.message.conversation.prank.R
import app.binding.RecyclerBinding
import toast.AppUtils
import ui.dialog.SettingsFragment2
import handler.ScreenHandler
import home.BaseFragment
import home.ExitDialogListener
import home.FragmentAction
import home.FragmentCallback
import app.home.loader.LoadListCoroutine
import home.SpanSizeProvider
import app.home.adapter.HomeAppsAdapter
import home.HomeAppsListener
import kotlinx.coroutines.launch
import app.chat3.ObserverWrapper
import permission.PermissionUtils as Utils
import prefs.AnalyticsTracker
import result.ChatListEvent
import result.LoadingEvent

class MainScreen : BaseFragment<RecyclerBinding>(), HomeAppsListener {
    override val layoutId = R.layout.fragment_home_app

    val viewModel by viewModels<MainViewModel>()

    lateinit var xSharedPreference: AnalyticsTracker

    lateinit var mAdapter: HomeAppsAdapter

    lateinit var layoutManager: GridLayoutManager

    var exitDialogShown = false

    val captureHandle = ScreenHandler(this, Looper.getMainLooper(), 6)

    override fun initView() {
        setupLayoutManager()
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.setHasFixedSize(true)

        viewModel.events.observe(viewLifecycleOwner, ObserverWrapper(14, FragmentCallback(this, 2)))

        // Posts message 1021 after 500 ms; onPause removes it, so it is delivered only if the
        // screen is not paused within that time.
        captureHandle.sendMessageDelayed(
            captureHandle.obtainMessage().apply { what = 1021 },
            500)

        val mainViewModel = viewModel
        val events = mainViewModel.events
        // Skips reloading when the current event already has status 2; the cast expects events to
        // hold a ChatListEvent at this point, so a null or other value throws.
        if ((events.value as ChatListEvent).status != 2) {
            events.value = LoadingEvent()
            mainViewModel.viewModelScope.launch { LoadListCoroutine(mainViewModel).loadList() }
        }
    }

    override fun showAd() {
        requireMainActivity().showInterstitial(FragmentCallback(this, 0))
    }

    override fun onBackPressed() {
        // The exit dialog opens only while exitDialogShown is false; ExitDialogListener is given
        // this screen.
        if (!exitDialogShown) {
            val fragment = SettingsFragment2()
            fragment.exitListener = ExitDialogListener(this)
            fragment.show(parentFragmentManager, "Exit-App")
        }
    }

    val backCallback by lazy(FragmentAction(this, 1))

    override fun checkPermissions() {
        Utils.requestPermissions(
            requireMainActivity(),
            binding.root,
            *Utils.getPermissions(),
            callback = FragmentAction(this, 0))
    }

    fun setupLayoutManager() {
        val isTablet = AppUtils.isTablet(resources)

        // Example: a tablet gets 4 columns and a phone 2; SpanSizeProvider receives the same
        // count.
        val spanCount = if (isTablet) 4 else 2

        layoutManager = GridLayoutManager(requireMainActivity(), spanCount)

        layoutManager.spanSizeLookup = SpanSizeProvider(spanCount)

        binding.recyclerView.layoutManager = layoutManager
    }

    /**
     * Rebuilds the layout manager so the column count is worked out again for the new
     * configuration, then redraws every item.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setupLayoutManager()
        mAdapter.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireMainActivity().getApp().isFirstLauch = true
        mAdapter = HomeAppsAdapter()
        mAdapter.listener = this
    }

    override fun onPause() {
        super.onPause()
        captureHandle.removeMessages(1021)
    }

    override fun onStart() {
        super.onStart()
        // Logs the referrer at most once. It returns early once the done flag is set or while no
        // referrer is stored, and it sets the flag before logging, so a later start does not log
        // again.
        if (xSharedPreference.getBoolean("key_LogReferrerDone")) return

        val preferences = AdsPreferences.getInstance(requireContext())

        if (preferences.getString("key_Referer").isNullOrEmpty()) return
        xSharedPreference.putBoolean("key_LogReferrerDone", true)

        val app = requireMainActivity().getApp() as PrankApp

        // The !! is backed by the non-empty check above.
        val referral = preferences.getString("key_Referer")!!

        // The referrer is sent as ad_source in a campaign_details event.
        val params = Bundle().apply {
            putString("ad_source", referral)
        }

        app.firebaseAnalytics.logEvent("campaign_details", params)
    }
}
