package app.visibility

import android.os.Bundle
import android.os.Looper
import android.view.View
import com.prankmessage.model.local.ChatModel
import com.text.message.conversation.prank.R
import app.base.BaseFragment
import app.binding.CreateChatBinding
import app.chat.AvatarDialog
import e.ChatDependencies

/**
 * Base fragment that shows a native ad and can open the avatar dialog.
 */
abstract class BaseAvatarFragment: BaseFragment<CreateChatBinding>() {

    companion object {
        const val INITIAL_STATE = 0x0
    }

    @JvmField
    val handler = ChatDependencies(
        this,
        Looper.getMainLooper(),
        5
    )
    @JvmField
    var pendingLoad = false


    /**
     * Final so every subclass inflates the same layout that provides nativeContainer and
     * nativeAdLayout.
     */
    final override fun getLayoutId() = R.layout.dialog_create_group_member

    override fun initViews() {

        binding.nativeContainer.visibility = View.VISIBLE
        binding.nativeAdLayout.setOnNativeLoadedResponse(ViewVisibilityTask(this, 0))
    }

    /**
     * Final so subclasses cannot skip setting F before the ad starts loading.
     */
    final override fun onStart() {
        super.onStart()

        binding.nativeAdLayout.visibility = View.VISIBLE
        binding.nativeAdLayout.loadAd()
    }

    /**
     * Bring up AvatarDialog to select an avatar
     *
     * @param group The ChatModel passed to the dialog
     */
    fun showAvatarDialog(group: ChatModel) {

        val bundle = Bundle().also {
            // The group is passed under the key "KeyData".
            it.putParcelable("KeyData", group)
        }

        val dialogAvatar = AvatarDialog().apply {
            arguments = bundle
            avatarListener = AvatarPickListener(this@BaseAvatarFragment)
        }

        dialogAvatar.show(parentFragmentManager, "Avatar-Dlg")
    }

    abstract fun onAvatarPicked(group: ChatModel)

    /** The member dialog's name for what it does with a picked avatar. */
    open fun onFileSelected(model: ChatModel) {}
}
