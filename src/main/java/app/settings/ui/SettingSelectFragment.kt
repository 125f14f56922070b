/*
 * Shows a dialog that lists the choices for one setting type, which it reads from the fragment
 * arguments under "Data". onCreate works out the type, builds a StrengthAdapter from the tracker
 * and the type, and fills it from one of two string arrays. onViewCreated then sets the title from
 * settings_title by the type's ordinal and attaches the adapter to the list. onViewCreated reads
 * settings, settingType and mAdapter, so onCreate must have set all three first. Pausing closes
 * the dialog and refreshes the host's list.
 */
package app.settings.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ChatDialogBinding
import app.settings.SettingSelectCallback
import app.chat.ClickDispatcher
import app.listener.ClickListener
import prefs.AnalyticsTracker
import com.jalmelia.fakeimess.utils.SettingType
import com.text.message.conversation.prank.R
import toast.AppUtils

class SettingSelectFragment : HiltFragment<ChatDialogBinding>() {

    /**
     * This is passed to the adapter in onCreate and returned by getPreferenceHelper, so it must be
     * assigned before onCreate runs, or the lateinit read throws.
     */
    lateinit var xSharedPreference: AnalyticsTracker

    @JvmField
    var host: SettingSelectCallback? = null
    lateinit var mAdapter: StrengthAdapter
    lateinit var settings: Array<String>

    @JvmField
    var settingType: SettingType? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_strengh
    }

    override fun onViewCreated() {
        // Cancel clicks go out with code 7, while item clicks use a ClickDispatcher with code 6.
        binding.cancelButton.setOnClickListener(
            ClickListener(
                this,
                7
            )
        )
        // The title is picked by enum ordinal, so settings_title needs one entry per SettingType
        // in declaration order; for example, ordinal 2 picks the third string.
        binding.titleView.text = settings[settingType!!.ordinal]
        binding.recyclerView.run {
            setHasFixedSize(true)
            // Fails early when the main activity has not been set.
            mainActivity
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    override fun onPause() {
        super.onPause()
        // After closing, the host fragment's adapter is told to rebind every row; with no host,
        // only the close happens.
        dismiss()
        host?.let { it.fragment.mAdapter.notifyDataSetChanged() }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        settings = resources.getStringArray(R.array.settings_title)

        @Suppress("DEPRECATION")
        if (AppUtils.isAndroid13OrLater()) {
            // Android 13 reads the type with the typed getParcelable.
            settingType = androidx.activity.Api33Impl.getSettingType(requireArguments()) as SettingType?
        } else {
            settingType = requireArguments().getParcelable(
                "Data"
            )
        }
        // With no type, the dialog closes before mAdapter is created, so mAdapter stays
        // uninitialized.
        if (settingType == null) {
            dismiss()
            return
        }
        mAdapter = StrengthAdapter(xSharedPreference, settingType!!)
        // Branch of the when over settingType, as resolved by the generated mapping.
        var options = if ((settingType?.let { SettingTypeMapSingle.`$SwitchMap$com$jalmelia$fakeimess$utils$SettingType`[it.ordinal] } ?: -1) == 1) {
            // A mapping value of 1 picks network_type; any other value, including -1 for a null
            // type, picks mobile_and_battery_signal.
            resources.getStringArray(R.array.network_type)
        } else {
            resources.getStringArray(R.array.mobile_and_battery_signal)
        }
        mAdapter.itemClickListener = ClickDispatcher(6, this)
        mAdapter.submitItems(
            if (settingType == SettingType.WifiSignal) {
                // For WifiSignal the first option is dropped: a 4-entry array gives items from
                // indices 1 to 3.
                options.toList().subList(1, options.size)
            } else {
                options.toList()
            }
        )
    }

    fun getPreferenceHelper(): AnalyticsTracker = xSharedPreference

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
