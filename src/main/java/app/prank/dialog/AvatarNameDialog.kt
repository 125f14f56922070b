/*
 * Edits a chat's text avatar. onCreate reads the ChatModel from the fragment arguments. setupViews
 * wires the name field, the tabs and a four-column grid backed by PickNameAdapter, then seeds the
 * avatar text and background from that model. The model is mutated in place, and
 * updateAvatarBackground re-reads its colorIndex each time it runs. On dismissal, a host that has
 * been set is asked through ChatFragment to refresh its avatar.
 */
package app.prank.dialog

import android.os.Bundle
import android.os.Looper
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ChatListBindingBase
import app.chat.ChatActionHandler
import app.chat.ChatFragment
import app.pickname.PickNameAdapter
import com.prankmessage.model.local.ChatModel
import com.text.message.conversation.prank.R
import focus.InputFocusListener
import fragment.BaseFragment
import handler.ChatDependencies
import tabs.TabSelectedListener
import toast.AppUtils

class AvatarNameDialog : BaseFragment<ChatListBindingBase>() {
    lateinit var gridLayoutManager: GridLayoutManager
    @JvmField
    var dialogHost: ChatActionHandler? = null
    @JvmField
    var chatModel: ChatModel? = null
    val avatarAdapter = PickNameAdapter()

    override fun getLayoutId(): Int = R.layout.dialog_edit_name_avatar

    val handler =
        ChatDependencies(this, Looper.getMainLooper(), 4)

    override fun setupViews() {
        val binding = requireBinding()
        binding.subtitleText.setOnClickListener(ViewClickListener(this, 0))
        binding.titleText.setOnClickListener(ViewClickListener(this, 1))
        binding.edNameAvatar.setOnFocusChangeListener(InputFocusListener(this, 2))
        val tabListener = TabSelectedListener(this, 1)
        binding.tabLayout.addOnTabSelectedListener(tabListener)
        binding.edNameAvatar.addTextChangedListener(AvatarNameTextWatcher(this, 2))
        gridLayoutManager = GridLayoutManager(requireContext(), 4)
        with(binding.recyclerView) {
            setHasFixedSize(true)
            adapter = avatarAdapter
            layoutManager = gridLayoutManager
        }

        // Initialize the avatar text
        if (chatModel!!.avatarType == 3) {
            if (chatModel!!.avatarText.isNullOrEmpty()) {
                chatModel!!.avatarText = AppUtils.getInitials(chatModel!!.name)
            }
        } else {
            chatModel!!.colorIndex = 0
            chatModel!!.avatarText = AppUtils.getInitials(chatModel!!.name)
        }

        // Setup UI
        binding.edNameAvatar.setText(chatModel!!.avatarText)
        updateAvatarBackground()

        handler.sendMessageDelayed(handler.obtainMessage(), 500)
    }

    override fun onDismissed() {
        super.onDismissed()
        dialogHost?.let { ChatFragment.refreshAvatar(it.fragment) }
    }

    fun updateAvatarBackground() {
        val resources = requireContext().resources
        // colorIndex counts from zero while the drawable names count from 1, so index 0 selects
        // bg_name_avatar_1.
        val backgroundResource = resources.getIdentifier(
            "bg_name_avatar_${chatModel!!.colorIndex + 1}",
            "drawable",
            requireContext().packageName
        )
        bindingOf(this).apply {
            avatarImage.setBackgroundResource(backgroundResource)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // On Android 13 and later a helper reads the model; older versions call getParcelable with
        // the key KeyData.
        chatModel = if (AppUtils.isAndroid13OrLater()) {
            androidx.activity.Api33Impl.getChatModel(requireArguments()) as ChatModel?
        } else {
            requireArguments().getParcelable<ChatModel>("KeyData")
        }
        avatarAdapter.onViewClickListener = AvatarSelectListener(this)
    }

    companion object {
        const val INITIAL_INDEX = 0
        const val REQUEST_CODE = 0

        @JvmStatic
        fun bindingOf(dialog: AvatarNameDialog): ChatListBindingBase {
            return dialog.requireBinding()
        }
    }
}
