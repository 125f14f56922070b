/*
 * Shows the settings list and reacts to its rows. onCreate marks the settings screen as opened on
 * the main activity, builds a SettingsAdapter around the injected AnalyticsTracker and fills it
 * with the settings_title strings. setupViews then attaches that adapter to the RecyclerView. A
 * Fragment's onCreate runs before its view is built, so the lateinit adapter is set by the time
 * setupViews reads it. A tap on the title leaves the screen through clearImages.
 */
package com.jalmelia.fakeimess.ui.screen.settings

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import ba.BaseBindingFragment
import ui.settings.adapter.SettingsAdapter
import androidx.navigation.fragment.NavHostFragment
import app.chat.ClickDispatcher
import com.text.message.conversation.prank.R
import app.binding.AbstractMainStatusBinding as FragmentSettingsBinding
import javax.inject.Inject
import prefs.AnalyticsTracker

class SettingsFragment : BaseBindingFragment<FragmentSettingsBinding>() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var xSharedPreference: AnalyticsTracker
    lateinit var mAdapter: SettingsAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_settings
    }

    override fun onStart() {
        super.onStart()
        // Runs updateViews on every start, not only the first one, so returning to this screen
        // calls it again.
        updateViews()
    }

    override fun setupViews() {
        // The title works as a back control: clearImages navigates up.
        viewBinding.titleText.setOnClickListener { clearImages() }

        viewBinding.listView.apply {
            adapter = mAdapter
            // The list's size doesn't depend on its contents, so the RecyclerView can skip
            // re-measuring itself when items change.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(mainActivity())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mainActivity().screenState().isSettingsOpened = true
        mAdapter = SettingsAdapter(xSharedPreference)
        val arr = resources.getStringArray(R.array.settings_title)
        // A row tap goes to ClickDispatcher with the row index (SettingType order).
        mAdapter.itemClickListener = ClickDispatcher(5, this)
        // One row for each settings_title entry, in array order; that order is the index the
        // dispatcher receives.
        mAdapter.submitList(arr.toList())
    }

    override fun clearImages() {
        NavHostFragment.findNavController(this).navigateUp()
    }
}
