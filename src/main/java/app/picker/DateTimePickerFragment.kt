/*
 * Shows a conversation's date, time and timeline in a dialog. onCreate reads the start time,
 * conversation id and header flag from the arguments and subscribes to three view model live
 * values. onViewCreated wires the click listeners, the timeline list and the binding, then starts
 * one DateTimeLoader in the view model's scope unless a load is already marked. The calendar field
 * holds the moment that updateDisplayedTime writes into the date and time fields.
 */
package app.picker

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseDateTimePickerBinding
import app.chat.conversation.ScreenHolder
import app.chat3.ObserverWrapper
import prefs.AnalyticsTracker
import result.LoadingEvent
import app.time.TimeProvider
import app.timeline.TimelineAdapter
import app.visibility.ViewVisibilityTask
import com.jalmelia.fakeimess.ui.dialog.datetimepicker.DateTimePickerViewModel
import com.text.message.conversation.prank.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import toast.ToastHelper

class DateTimePickerFragment : InjectedFragment<BaseDateTimePickerBinding>() {

    lateinit var xSharedPreference: AnalyticsTracker

    lateinit var timeProvider: TimeProvider

    val viewModel by viewModels<DateTimePickerViewModel>()

    @JvmField
    val adapter = TimelineAdapter()

    /**
     * The -1 defaults hold only until onCreate; a missing argument key then gives 0 or false, as
     * Bundle getters do.
     */
    var chatId: Long = -1L
    var startTime: Long = -1L
    var chatHeader = false

    @JvmField
    var conversationListener: ScreenHolder? = null

    @JvmField
    var toastUtils: ToastHelper? = null

    override fun getLayoutId() = R.layout.dialog_add_time

    @JvmField
    val calendar: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        startTime = requireArguments().getLong("Data")
        chatId = requireArguments().getLong("ChatId")
        chatHeader = requireArguments().getBoolean("ChatHeader")
        // The fragment itself is the lifecycle owner, so these three observers stay registered
        // until the fragment is destroyed, not just its view.
        viewModel.events.observe(
            this,
            ObserverWrapper(5, StateChangeHandler(this, 0))
        )
        viewModel.dateLiveData.observe(
            this,
            ObserverWrapper(6, StateChangeHandler(this, 1))
        )
        viewModel.secondLiveData.observe(
            this,
            ObserverWrapper(7, StateChangeHandler(this, 2))
        )
    }

    /**
     * The ad layout is made visible and asked to load again on every start, not once per view.
     */
    override fun onStart() {
        super.onStart()
        binding.nativeAdLayout.visibility = View.VISIBLE
        binding.nativeAdLayout.loadAd()
    }

    override fun onViewCreated() {
        // Each ClickActionListener gets this fragment and a distinct code, 0 to 3, one per
        // clickable row.
        binding.cancelButton.setOnClickListener(
            ClickActionListener(
                this,
                0
            )
        )
        binding.dateLayout.setOnClickListener(
            ClickActionListener(
                this,
                1
            )
        )
        binding.timeLayout.setOnClickListener(
            ClickActionListener(
                this,
                2
            )
        )
        binding.messageTitleLayout.setOnClickListener(
            ClickActionListener(this, 3)
        )
        // The message title row is shown only when opened from the chat header.
        binding.messageTitleLayout.visibility = if (chatHeader) View.VISIBLE else View.GONE
        binding.messageTitleValue.text = xSharedPreference.getMessageTitle()
        // A fixed-size vertical list whose adapter is the fragment's single TimelineAdapter
        // instance.
        binding.timeLineList.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@DateTimePickerFragment.adapter
        }

        binding.viewModel = viewModel
        // Start loading only when no load is in progress
        val messageState = viewModel.events
        // The view model can outlive the view, so a view recreated after the loader has set
        // LoadingEvent does not start a second load. A null or any other event does start one.
        if (messageState.value !is LoadingEvent) {
            messageState.value = LoadingEvent()
            // The load belongs to viewModelScope, so it continues across view recreation and ends
            // only when the view model is cleared.
            viewModel.viewModelScope.launch(block = DateTimeLoader(viewModel, chatId, startTime))
        }
        binding.nativeContainer.visibility = View.VISIBLE
        binding.nativeAdLayout.setOnNativeLoadedResponse(ViewVisibilityTask(this, 1))

    }

    /**
     * The dialog is closed first. Only when opened from the chat header with a listener set is the
     * listener's screen asked to show its add menu with btAttach.
     */
    override fun onDismiss() {
        dismiss()
        if (conversationListener != null && chatHeader) {
            conversationListener!!.screen.run {
                showAddMenu(binding.btAttach)
            }
        }
    }

    /**
     * Formats with Locale.US and a 24-hour clock, so a calendar at 9:05 in the evening shows
     * "21:05", and the date appears month first.
     */
    fun updateDisplayedTime() {
        binding.dateValue.text =
            SimpleDateFormat("MM/dd/yyyy", Locale.US).format(Date(calendar.timeInMillis))
        binding.timeValue.text =
            SimpleDateFormat("HH:mm", Locale.US).format(Date(calendar.timeInMillis))
    }

    companion object {
        const val INITIAL_VALUE = 0

        // The same value under the names the listeners and the ad task read.
        const val COMPANION = INITIAL_VALUE

        const val ID = INITIAL_VALUE
    }
}
