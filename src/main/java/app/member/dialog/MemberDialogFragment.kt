/*
 * A Hilt-injected dialog fragment for adding a member to a chat, with its fields and avatar driven
 * by CreateMemberViewModel. onCreate reads the ChatModel argument and registers the view model
 * observers. onViewCreated then wires clicks and text watchers to the view model and passes the
 * chat to setData. Avatar picks come back through onAvatarPicked or onFileSelected, and both end
 * in viewModel.onAvatarPicked.
 */
package app.member.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.binding.CreateChatBinding
import app.chat3.ScreenRef
import app.job.AppUtils
import app.chat3.ObserverWrapper
import toast.AppUtils as BuildVersions
import com.jalmelia.fakeimess.ui.dialog.chat.member.CreateMemberViewModel
import com.prankmessage.model.local.ChatModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MemberDialogFragment : BaseHiltFragment<CreateChatBinding?, Void?>() {

    /**
     * Null until onCreate reads it from the arguments; onViewCreated hands it to the view model.
     */
    @JvmField
    var chatModel: ChatModel? = null

    private val viewModel: CreateMemberViewModel by viewModels()

    @JvmField
    var memberAdapter: ScreenRef? = null

    /** The create/edit chat dialog's name for memberAdapter. */
    var onAvatarPickedListener: ScreenRef?
        get() = memberAdapter
        set(value) {
            memberAdapter = value
        }

    override fun onViewCreated() {
        super.onViewCreated()

        binding.titleView.setOnClickListener {
            // Uses the view model's chatModel, not the field above; if that is null, the !! throws
            // on click.
            showAvatarDialog(viewModel.chatModel!!)
        }

        binding.groupAvatar.setOnClickListener {
            showAvatarDialog(viewModel.chatModel!!)
        }

        binding.doneButton.setOnClickListener {
            // Saving is left to the view model, and results come back through the observers
            // registered in onCreate.
            viewModel.addMembers()
        }

        binding.edName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit sends the full current text, including an empty string after
                // clearing; a null Editable passes null.
                viewModel.onNameChanged(s?.toString())
            }
        })

        binding.edPhone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onPhoneChanged(s?.toString())
            }
        })

        binding.cancelButton.setOnClickListener {
            onBackPressed()
        }
        binding.vm = viewModel

        // Runs after every listener is wired and binding.vm is set.
        viewModel.setData(chatModel)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On Android 13 and later the argument is read through getChatModelData; older versions
        // use getParcelable with the "KeyData" key.
        chatModel = if (BuildVersions.isAndroid13OrLater()) {
            requireArguments().getChatModelData() as ChatModel?
        } else {
            requireArguments().getParcelable("KeyData")
        }

        // Observers use the fragment as lifecycle owner, so they are registered once here and are
        // not tied to the view.
        // The saved member goes to the create/edit chat dialog; the member being edited fills the
        // fields and the avatar.
        viewModel.stateLiveData.observe(
            this,
            ObserverWrapper(3, DialogActionLambda(this, 0)))

        viewModel.pickedState.observe(
            this,
            ObserverWrapper(4, DialogActionLambda(this, 1)))

    }

    override fun onFileSelected(model: ChatModel) {
        // Passes the chosen avatar to the view model; onAvatarPicked also routes here.
        viewModel.onAvatarPicked(model)
    }

    override fun onBackPressed() {
        dismiss()
    }

    override fun onAvatarPicked(group: ChatModel) = onFileSelected(group)

    companion object{
        const val DEFAULT_TYPE = 0
    }
}
