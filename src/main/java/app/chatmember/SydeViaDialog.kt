/*
 * Shows a list of chat members in a recycler view with done and cancel buttons, and loads them
 * through the view model. onCreate reads the multi-select flag and chat id from the arguments,
 * builds the adapter and starts observing view model events. setupViews then wires the views and,
 * unless the current event status is already 2, posts a loading event and launches MemberLoader in
 * the view model scope.
 */
package app.chatmember

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BaseTimeLineBinding
import app.chat.ClickDispatcher
import app.chat3.ObserverWrapper
import callback.LoadChatsCoroutine
import com.jalmelia.fakeimess.ui.dialog.listchat.SydeViaViewModel
import com.text.message.conversation.prank.R
import event.LoadingEvent
import result.ChatListEvent
import kotlinx.coroutines.launch
import sydevia.SydeViaAdapter

/**
 * Dialog for picking a chat member
 */
class SydeViaDialog : HiltBaseFragment<BaseTimeLineBinding?>() {
    /**
     * View model of this dialog
     *
     * @see SydeViaViewModel
     */
    private val viewModel: SydeViaViewModel by viewModels<SydeViaViewModel>()
    lateinit var mAdapter: SydeViaAdapter
    private var layoutManager: LinearLayoutManager? = null
    @JvmField
    var listener: SydeViaListener? = null

    private var chatId: Long = -1

    private var multiSelect = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_pick_member
    }

    override fun setupViews() {
        binding!!.doneButton.setOnClickListener(DialogClickListener(this, 0))
        binding!!.cancelButton.setOnClickListener(
            DialogClickListener(
                this,
                1
            )
        )

        initViews()

        // The layout manager is kept in a field, so the apply block below must name it through the
        // dialog's label rather than the recycler view's own property.
        this.layoutManager = LinearLayoutManager(activity)
        binding!!.recyclerView.apply {
            setHasFixedSize(true)
            adapter = mAdapter
            layoutManager = this@SydeViaDialog.layoutManager
        }

        binding!!.doneButton.isEnabled = false

        binding!!.viewModel = viewModel

        // Start loading unless the current state is 2
        val model = viewModel
        val id = chatId
        val events = model.events
        // A status of 2 skips the load, so setting up the views again does not start a second
        // collection; the cast throws if the value is not a ChatListEvent.
        if ((events.value as ChatListEvent).status != 2) {
            events.value = LoadingEvent()
            model.viewModelScope.launch { model.MemberLoader(id) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        multiSelect = requireArguments().getBoolean("Key_Data")
        // A value of -1 makes MemberLoader load all chats instead of the chats for one id.
        chatId = requireArguments().getLong("Key_ChatId")
        // mAdapter is lateinit, so it must be set here before setupViews attaches it to the
        // recycler view.
        mAdapter = SydeViaAdapter(true, multiSelect)

        viewModel.events.observe(
            this,
            ObserverWrapper(10, LoadChatsCoroutine(this, 2))
        )

        mAdapter.clickDispatcher = ClickDispatcher(1, this)
    }

    override fun onCancel() {
        dismiss()
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
