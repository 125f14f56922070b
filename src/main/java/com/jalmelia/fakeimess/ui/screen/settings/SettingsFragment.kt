package com.jalmelia.fakeimess.ui.screen.settings

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import ba.BaseBindingFragment
import ui.settings.adapter.SettingsAdapter
import com.bumptech.glide.c_2
import com.text.message.conversation.prank.R
import app.binding.FragmentSettingsBinding
import javax.inject.Inject
import ub.AnalyticsTracker

class SettingsFragment : BaseBindingFragment<FragmentSettingsBinding>() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var xSharedPreference: AnalyticsTracker
    /**
     * Assigned in onCreate. setupViews reads it, so setupViews must not run before onCreate or the
     * lateinit access throws.
     */
    private lateinit var mAdapter: SettingsAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_settings
    }

    override fun onStart() {
        super.onStart()
        updateViews()
    }

    override fun setupViews() {
        viewBinding.titleText.setOnClickListener { mainActivity().openMenu() }

        viewBinding.listView.apply {
            adapter = mAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(mainActivity())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mainActivity().screenState().isSettingsOpened = true
        mAdapter = SettingsAdapter(xSharedPreference)
        val arr = resources.getStringArray(R.array.settings_title)
        // The first lambda argument is the row index. Row 0 opens app rating and every other row
        // opens the theme dialog.
        mAdapter.setOnItemClick { position, pos ->
            when (position) {
                DEFAULT_INDEX -> RateAppUtils.onRateApp(requireContext())
                else -> ThemeDialog().show(mainActivity())
            }
        }
        // Rows come straight from the settings_title array, so its order must stay in step with
        // the index check above.
        mAdapter.submitList(arr.toList())
    }

    override fun clearImages() {
        c_2.D(this).m()
    }
}
