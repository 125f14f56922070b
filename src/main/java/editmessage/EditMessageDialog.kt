/*
 * A dialog fragment that edits one chat message passed in its arguments under "Message". onCreate
 * reads that message, wires the adapters and observes the view model's events and state.
 * onViewCreated sets up the views for the message's type and asks the view model to load its
 * details. Each state change then redraws the dialog through bindData. A Success event hands the
 * edited message to pendingResult and closes the dialog, while a ChatListError shows a toast. Both
 * setup steps stop early when no message was passed.
 */
package editmessage

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmelia.fakeimess.ui.MainActivity
import com.jalmelia.fakeimess.ui.dialog.editmessage.EditMessageViewModel
import com.prankmessage.model.local.Message
import com.prankmessage.model.local.MessageType
import com.text.message.conversation.prank.R
import app.binding.EditMessageBinding
import app.chat.ClickDispatcher
import app.chat.adapter.MediaPreviewAdapter
import adapter.ReactionAdapter
import app.pickname.ViewClickListener
import app.sticker.StickerDialogFragment
import com.prankmessage.model.local.ChatModel
import recycler.OnItemClickListener
import sydevia.SydeViaAdapter
import toast.AppUtils
import toast.AppUtils as ToastUtils
import v4.DialogFactory
import prefs.AnalyticsTracker
import app.result.PendingResult
import result.Success
import result.ChatListError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditMessageDialog : HiltBaseFragment<EditMessageBinding>() {
    val viewModel: EditMessageViewModel by viewModels()

    private val reactionAdapter = ReactionAdapter(false)
    private var layoutManager: GridLayoutManager? = null

    /**
     * Holds the conversation's members, which bindData fills once.
     */
    private val imageAdapter = SydeViaAdapter(true, true)
    @JvmField
    val mediaAdapter = MediaPreviewAdapter()

    /**
     * Registered as the fragment is constructed, since result launchers must be registered before
     * the fragment is created. A null result is ignored; otherwise each chosen Uri is passed on as
     * a string to add, with no path to remove.
     */
    private val pickMediaLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        uris?.let {
            viewModel.onActionMediaChanged(null, it.map { uri -> uri.toString() })
        }
    }

    @Inject
    lateinit var xSharedPreference: AnalyticsTracker

    /**
     * Set by whoever opens the dialog; if it stays null, a save still closes the dialog but nobody
     * receives the message.
     */
    var pendingResult: PendingResult? = null

    private var message: Message? = null

    override fun getLayoutResId(): Int = R.layout.dialog_edit_message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = requireArguments()
        // The typed getParcelable overload exists only from Android 13 (API 33); older versions
        // use the untyped one.
        message = if (AppUtils.isAndroid13OrAbove()) {
            bundle.getParcelable("Message", Message::class.java)
        } else {
            bundle.getParcelable("Message")
        }

        if (message == null) {
            dismiss()
            return
        }

        reactionAdapter.apply {
            // The `!!` holds because a null message returned above; the grid starts with the
            // message's current reaction marked.
            reactionType = message!!.reactionType
            listener = reactionListener
        }

        // The tapped item is cast to ChatModel, matching the members list that bindData gives this
        // adapter.
        imageAdapter.itemClickListener = OnItemClickListener { _, _, member -> viewModel.onMediaChanged(member as ChatModel) }
        mediaAdapter.editable = true
        // The add tile (null) picks more pictures; a picture is dropped.
        mediaAdapter.itemClickListener = OnItemClickListener { _, _, path -> if (path == null) pickMedia() else viewModel.onActionMediaChanged(path as String, emptyList()) }

        // Other events, such as LoadingEvent, are ignored here.
        viewModel.events.observe(this) {
            when (it) {
                is Success -> onSaved()
                is ChatListError -> ToastUtils.showToast(requireContext(), it.message.orEmpty())
                else -> Unit
            }
        }

        // Any state change redraws the whole dialog from editData rather than from the emitted
        // value.
        viewModel.stateLiveData.observe(this) {
            bindData()
        }
    }

    override fun onViewCreated() {
        // Without a message onCreate has dismissed the dialog, but its view is still built once.
        if (message == null) return

        binding.textFirst.setOnClickListener { hideKeyboardAndDismiss() }

        // Reactions are laid out six to a row.
        layoutManager = GridLayoutManager(requireActivity(), 6)
        binding.recyclerFirst.apply {
            layoutManager = this@EditMessageDialog.layoutManager
            setHasFixedSize(true)
            adapter = reactionAdapter
        }

        binding.buttonSend.setOnClickListener { pickSticker() }
        binding.imagePreview.setOnClickListener { pickMedia() }

        binding.recyclerThird.apply {
            setHasFixedSize(true)
            adapter = imageAdapter
            layoutManager = LinearLayoutManager(requireActivity())
        }

        binding.edTextMessage.hint = xSharedPreference.getDefaultHint()

        // Only image messages get the horizontal media strip. Text edits go straight into
        // actionMedia's messagePreview, and audio edits go into the edited message's progress.
        when (message!!.type) {
            MessageType.IMAGE -> {
                binding.recyclerSecond.apply {
                    adapter = mediaAdapter
                    layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
                    setHasFixedSize(true)
                }
            }
            MessageType.TEXT -> {
                binding.edTextMessage.doAfterTextChanged {
                    viewModel.actionMedia?.messagePreview = it.toString()
                }
            }
            MessageType.AUDIO -> {
                binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        viewModel.editData?.message?.progress = progress.toLong()
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

                    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
                })

                // Set after the listener is attached, so this change also runs onProgressChanged;
                // if editData is still null, the safe calls skip the write.
                binding.seekBar.progress = message!!.progress.toInt()
            }
            else -> Unit
        }

        binding.cardPreview.visibility = View.VISIBLE
        // The divider is hidden once a native ad has loaded and shown when none did.
        binding.adLayout.setOnNativeLoadedResponse {
            binding.viewDivider.visibility = if (it) View.GONE else View.VISIBLE
        }

        binding.viewModel = viewModel

        // Starts the load; its results come back through stateLiveData and bindData.
        viewModel.loadDetailMessage(message!!)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the ad is requested again each time the dialog becomes visible.
        binding.adLayout.visibility = View.VISIBLE
        binding.adLayout.loadAd()
    }

    fun pickMedia() {
        // bindData always appends a null add tile, so this is the picture count: three pictures
        // plus the tile give 4 items, and 3 is passed.
        val pickDialog = DialogFactory.newInstance(mediaAdapter.items.size - 1, true)
        pickDialog.pickListener = ClickDispatcher(1, this)
        pickDialog.show(parentFragmentManager, "Pick-Media")
    }

    override fun hideKeyboardAndDismiss() {
        // Needs the host activity to be MainActivity, or the cast throws.
        AppUtils.hideKeyboard(requireActivity() as MainActivity, binding.edTextMessage)
        dismiss()
    }

    /** The reaction grid's taps, told apart as ViewClickListener's kind 4 does it. */
    private val reactionListener = object : MessageEditListener {
        // A new ViewClickListener is built for each tap on the given position.
        override fun onReactionMessage(position: Int) =
            ViewClickListener(reactionAdapter, position, 4).onClick(binding.recyclerFirst)

        override fun onReactionSelected(reaction: Int) {
            // The choice is written to both the edited message and the adapter, and the whole grid
            // redraws so only the new reaction shows as chosen.
            viewModel.editData?.message?.reactionType = reaction
            reactionAdapter.reactionType = reaction
            reactionAdapter.notifyDataSetChanged()
        }
    }

    /** Shows the loaded (or changed) message: its pictures, text, sticker and the group's members. */
    private fun bindData() {
        val data = viewModel.editData ?: return
        // The trailing null is the add tile: two attachments become three items, with the tile
        // last.
        mediaAdapter.setItems(data.message.attachments + null)
        // Text is filled only while the field is empty, so later state updates don't overwrite
        // what the user typed.
        if (data.message.type == MessageType.TEXT && binding.edTextMessage.text.isNullOrEmpty()) {
            binding.edTextMessage.setText(data.message.content)
        }
        if (data.message.type == MessageType.STICKER) {
            app.chat.adapter.BindingAdapters.loadSticker(binding.imagePreview, data.message.content)
        }
        if (imageAdapter.items.isEmpty()) {
            imageAdapter.setItems(data.conversation.members)
        }
        // The shown duration is taken from the message's progress value.
        binding.textFourth.text = ToastUtils.formatDuration(data.message.progress.toInt())
    }

    /** Picks another sticker for a sticker message (the dispatcher's kind 0 is this dialog). */
    fun pickSticker() {
        val stickerDialog = StickerDialogFragment()
        stickerDialog.stickerSelectedListener = ClickDispatcher(0, this)
        stickerDialog.show(parentFragmentManager, "Pick-Sticker")
    }

    /** The message is saved: the conversation hears of it, and the dialog closes. */
    private fun onSaved() {
        // The dialog closes even when editData is null and nothing is handed back.
        viewModel.editData?.let { pendingResult?.onMessageSaved(it.message) }
        dismiss()
    }

    companion object {
        /** The dialog's binding, as the ad tasks reach it. */
        @JvmStatic
        fun getBinding(dialog: EditMessageDialog): EditMessageBinding = dialog.binding
    }
}
