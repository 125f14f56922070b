/*
 * Drives a chat screen with name and phone fields and a member list, taking the chat id and
 * createType flag from its arguments. onCreate also sets the member adapter's click dispatcher and
 * observes three view-model streams. onViewCreated wires the click and text listeners, the member
 * list with swipe handling and data binding, then calls loadChat. Member rows open
 * MemberDialogFragment through openMemberDialog.
 */
package app.chat3

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalmelia.fakeimess.ui.dialog.chat.creatchat.CreateChatViewModel
import com.prankmessage.model.local.ChatModel
import sydevia.SydeViaAdapter
import app.member.dialog.MemberDialogFragment
import app.listeners2.ClickActionListener
import app.binding.CreateChatBinding
import toast.ToastHelper
import toast.AppUtils
import app.chat.ClickDispatcher
import app.home.loader.CreateChatCallback
import com.jalmelia.fakeimess.ui.MainActivity
import popup.ActionPopupMenu

class ChatFragment : HiltBaseFragment<CreateChatBinding>() {
    /**
     * membersAdapter and memberAdapter are the same instance; the public field exposes it outside
     * the class.
     */
    private val membersAdapter = SydeViaAdapter(false, false)

    @JvmField
    val memberAdapter = membersAdapter
    val viewModel: CreateChatViewModel by viewModels()
    private var helper: ToastHelper? = null

    @JvmField
    var myToastUtils: ToastHelper? = null

    /** Set once the name and phone fields show the loaded chat. */
    @JvmField
    var infoFilled = false

    /** The add-member menu. */
    @JvmField
    val actionPopup = lazy { ActionPopupMenu(requireContext()) }
    /**
     * This delegates to actionPopup, so the menu is built with requireContext() on first read,
     * such as the first back press.
     */
    private val loadingDialog by actionPopup
    /**
     * It stays -1 only until onCreate reads the arguments.
     */
    private var chatId: Long = -1
    private var createType = false
    private var layoutManager: LinearLayoutManager? = null
    @JvmField
    var dialogListener: CreateChatCallback? = null

    override fun onViewCreated() {
        super.onViewCreated()
        // One shared handler class; the index selects the action.
        binding.titleView.setOnClickListener(ClickHandler(0, this))
        binding.groupAvatar.setOnClickListener(ClickHandler(1, this))
        binding.memberLayout.setOnClickListener(ClickHandler(2, this))
        binding.cancelButton.setOnClickListener(ClickHandler(3, this))
        binding.edName.addTextChangedListener(InputWatcher(0, this))
        binding.edPhone.addTextChangedListener(InputWatcher(1, this))

        layoutManager = LinearLayoutManager(
            requireMainActivity(), LinearLayoutManager.VERTICAL, false
        )
        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = membersAdapter
            layoutManager = this@ChatFragment.layoutManager
        }
        // Swipes on member rows go to SwipeActionCallback, which gets the fragment and the
        // activity.
        val itemTouchHelper = ItemTouchHelper(
            SwipeActionCallback(this, requireMainActivity())
        )
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        binding.viewModel = viewModel
        // This uses the chatId and createType read in onCreate.
        viewModel.loadChat(chatId, createType)
    }

    override fun onBackPressed() {
        // A showing popup dialog is closed first, so back needs a second press to leave the
        // screen.
        if (loadingDialog.dialog.isShowing) {
            loadingDialog.dialog.dismiss()
        } else {
            hideKeyboard()
            dismiss()
        }
    }

    fun hideKeyboard() {
        AppUtils.hideKeyboard(requireMainActivity(), binding.edName)
        AppUtils.hideKeyboard(requireMainActivity(), binding.edPhone)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set; a missing id key reads as 0 and a
        // missing flag as false.
        chatId = requireArguments().getLong(KEY_ID)
        createType = requireArguments().getBoolean(KEY_DATA)

        membersAdapter.clickDispatcher = ClickDispatcher(0, this)
        // All three observers use this fragment as lifecycle owner, so their updates stop once it
        // is destroyed.
        viewModel.pickedState.observe(this, ObserverWrapper(0, ChatObserverLambda(0, this)))
        viewModel.stateLiveData.observe(this, ObserverWrapper(1, ChatObserverLambda(1, this)))
        viewModel.chatsFlow.observe(this, ObserverWrapper(2, ChatObserverLambda(2, this)))
    }

    fun requireMainActivity(): MainActivity = requireActivity() as MainActivity

    /** The avatar button and label: picks the chat's avatar. */
    fun createChat(model: ChatModel) = showAvatarDialog(model)

    /** Cancel: closes without saving. */
    fun close() = onBackPressed()

    override fun onAvatarPicked(model: ChatModel) {
        viewModel.updateModel(model)
    }

    companion object {
        /** A member row (index) or -1 with null (a new member): opens the member dialog. */
        @JvmStatic
        fun selectChat(fragment: ChatFragment, index: Int, model: ChatModel?) = openMemberDialog(fragment, index, model)

        /**
         * These are the argument keys read in onCreate: KEY_ID for chatId and KEY_DATA for
         * createType.
         */
        const val KEY_ID = "ChatId"
        const val KEY_DATA = "CreateType"
        const val DEFAULT_INDEX = 0

        /**
         * Packs the model under "KeyData", registers ScreenRef with the row index as the dialog's
         * avatar listener, and shows the dialog with the tag "CreateMember".
         */
        fun openMemberDialog(
            fragment: ChatFragment, index: Int, model: ChatModel?
        ) {
            val dialog = MemberDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("KeyData", model)
            dialog.arguments = bundle
            dialog.onAvatarPickedListener = ScreenRef(index, fragment)
            dialog.show(fragment.requireMainActivity().supportFragmentManager,
                "CreateMember"
            )
        }
    }
}
