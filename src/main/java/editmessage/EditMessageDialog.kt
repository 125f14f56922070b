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
import app.binding.BindingFragment
import app.chat.adapter.MediaPreviewAdapter
import adapter.ReactionAdapter
import sydevia.SydeViaAdapter
import app.job.AppUtils
import toast.AppUtils as ToastUtils
import app.dialog2.DialogFactory
import app.preference.XSharedPreference
import app.result.PendingResult
import chat.viewmodel.Success
import chat.viewmodel.ChatListError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditMessageDialog : BindingFragment<EditMessageBinding>() {
    private val viewModel: EditMessageViewModel by viewModels()

    private val reactionAdapter = ReactionAdapter(false)
    private var layoutManager: GridLayoutManager? = null

    private val imageAdapter = SydeViaAdapter(true, true)
    private val mediaAdapter = MediaPreviewAdapter()

    /**
     * GetMultipleContents yields a list of content URIs, which is empty when the user picks
     * nothing.
     */
    private val pickMediaLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        uris?.let {
            imageAdapter.selectedIndex = it
        }
    }

    @Inject
    lateinit var xSharedPreference: XSharedPreference

    var pendingResult: PendingResult? = null

    private var message: Message? = null

    override fun getLayoutResId(): Int = R.layout.dialog_edit_message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = requireArguments()
        // The typed getParcelable overload exists only from API 33; older releases need the
        // untyped call.
        message = if (AppUtils.isAndroid13OrAbove()) {
            bundle.getParcelable("Message", Message::class.java)
        } else {
            bundle.getParcelable("Message")
        }

        if (message == null) {
            dismiss()
        }

        reactionAdapter.apply {
            reactionType = message!!.reactionType
            onReactionClickListener = { type -> message?.reactionType = type }
        }

        imageAdapter.multiSelect = { viewModel.onMediaChanged(it.size) }
        mediaAdapter.editable = { viewModel.onActionMediaChanged(null, it) }

        // Both observers use the fragment, not its view, as lifecycle owner, so they last for the
        // fragment's whole life. Success closes the dialog.
        viewModel.events.observe(this) {
            when (it) {
                is Success -> dismiss()
                is ChatListError -> ToastUtils.showToast(requireContext(), it.message.orEmpty())
                else -> Unit
            }
        }

        // Every state emission redraws the whole media list, whatever changed.
        viewModel.stateLiveData.observe(this) {
            mediaAdapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated() {
        binding.textFirst.setOnClickListener { pickMedia() }

        // The reaction grid shows six reactions per row.
        layoutManager = GridLayoutManager(requireActivity(), 6)
        binding.recyclerFirst.apply {
            layoutManager = this@EditMessageDialog.layoutManager
            setHasFixedSize(true)
            adapter = reactionAdapter
        }

        binding.buttonSend.setOnClickListener { viewModel.saveMessage() }
        binding.imagePreview.setOnClickListener { pickMedia() }

        binding.recyclerThird.apply {
            setHasFixedSize(true)
            adapter = imageAdapter
            layoutManager = LinearLayoutManager(requireActivity())
        }

        binding.edTextMessage.hint = xSharedPreference.getDefaultHint()

        // Only the input that matches the message type gets a listener; other types leave the form
        // unwired.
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
                    // actionMedia may still be null before loading finishes; text typed then is
                    // not stored.
                    viewModel.actionMedia?.messagePreview = it.toString()
                }
            }
            MessageType.AUDIO -> {
                binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        message?.progress = progress.toLong()
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

                    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
                })

                // This runs after the listener is attached, so it fires onProgressChanged and
                // writes the same value back to message.progress. Progress is cut to Int here.
                binding.seekBar.progress = message!!.progress.toInt()
            }
            else -> Unit
        }

        binding.cardPreview.visibility = View.VISIBLE
        binding.adLayout.setOnNativeLoadedResponse {
            // The fallback text shows only when the native ad failed to load.
            binding.textSecond.visibility = if (it) View.GONE else View.VISIBLE
        }

        binding.viewModel = viewModel

        // Loading starts only after the binding has its view model.
        viewModel.loadDetailMessage(message!!)
    }

    override fun onStart() {
        super.onStart()

        binding.adLayout.visibility = View.VISIBLE
        // The ad is requested again on every onStart, not only on first display.
        binding.adLayout.loadAd()
    }

    fun pickMedia() {
        val pickDialog = DialogFactory.newInstance(mediaAdapter.items.size - 1, true)
        // Picked paths are appended to the existing previews rather than replacing them.
        pickDialog.onMediaPicked = { paths -> mediaAdapter.addItems(paths) }
        pickDialog.show(parentFragmentManager, "Pick-Media")
    }

    override fun hideKeyboardAndDismiss() {
        // The keyboard is hidden before dismissing, while the edit field is still attached.
        AppUtils.hideKeyboard(requireActivity() as MainActivity, binding.edTextMessage)
        dismiss()
    }
}
