package app.settings.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ChatDialogBinding
import app.callback.SettingsListener
import app.chat.ClickDispatcher
import app.listener.ClickListener
import app.prefs.AnalyticsTracker
import com.jalmelia.fakeimess.utils.SettingType
import com.text.message.conversation.prank.R
import toast.AppUtils

class SettingSelectFragment : HiltFragment<ChatDialogBinding>() {

    lateinit var xSharedPreference: AnalyticsTracker

    var listener: SettingsListener? = null
    lateinit var mAdapter: StrengthAdapter
    lateinit var settings: Array<String>

    var settingType: SettingType? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_strengh
    }

    override fun onViewCreated() {
        binding.cancelButton.setOnClickListener(
            ClickListener(
                this,
                7
            )
        )
        // Titles are indexed by enum ordinal, so settings_title must list titles in SettingType
        // order.
        binding.titleView.text = settings[settingType!!.ordinal]
        binding.recyclerView.run {
            setHasFixedSize(true)
            // Fails early when the main activity has not been set.
            mainActivity
            layoutManager = LinearLayoutManager(1)
            adapter = mAdapter
        }
    }

    override fun onResume() {
        Y()
        listener?.let { it.owner.mAdapter.notifyDataSetChanged() }
    }

    override fun z(bundle: Bundle?) {
        super.z(bundle)
        // Loaded before onViewCreated, which reads it for the title.
        settings = n().getStringArray(R.array.settings_title)

        @Suppress("DEPRECATION")
        if (AppUtils.REACTION_ICONS) {
            // Which reader supplies the type depends on AppUtils.REACTION_ICONS.
            settingType = androidx.activity.h_2.m(R()) as SettingType?
        } else {
            settingType = R().getParcelable(
                "Data"
            )
        }
        // With no type, setup stops after Y(), before the adapter is built.
        if (settingType == null) {
            Y()
            return
        }
        mAdapter = StrengthAdapter(xSharedPreference, settingType!!)
        // Branch of the when over settingType, as resolved by the generated mapping.
        var options = if ((settingType?.let { SettingTypeSwitch.`$SwitchMap$com$jalmelia$fakeimess$utils$SettingType`[it.ordinal] } ?: -1) == 1) {
            n().getStringArray(R.array.network_type)
        } else {
            n().getStringArray(R.array.mobile_and_battery_signal)
        }
        mAdapter.onItemClick = ClickDispatcher(6, this)
        mAdapter.submitItems(
            if (settingType == SettingType.WifiSignal) {
                // For WifiSignal the first entry of the options array is dropped, e.g. five
                // entries show as four.
                options.toList().subList(1, options.size)
            } else {
                options.toList()
            }
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
