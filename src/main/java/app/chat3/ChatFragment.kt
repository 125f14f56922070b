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
import app.toast.AppUtils

/**
 * Screen for creating or editing a chat. onCreate reads chatId and createType from the arguments
 * before onViewCreated uses them.
 */
class ChatFragment : HiltBaseFragment<CreateChatBinding>() {
    private val membersAdapter = SydeViaAdapter(multiSelect = false, allowEmpty = false)
    val viewModel: CreateChatViewModel by viewModels()
    private var helper: ToastHelper? = null
    private val loadingDialog by lazy { PermissionHelper(this) }
    /**
     * Stays -1 until onCreate reads KEY_ID. If the key is missing, Bundle.getLong gives 0, not -1.
     */
    private var chatId: Long = -1
    private var createType = false
    private var layoutManager: LinearLayoutManager? = null
    private var dialogListener: DialogListener? = null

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
        val itemTouchHelper = ItemTouchHelper(
            SwipeActionCallback(this, requireMainActivity())
        )
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        binding.viewModel = viewModel
        // Relies on onCreate having already set chatId and createType from the arguments.
        viewModel.loadChat(chatId, createType)
    }

    override fun onBackPressed() {
        // Back first closes the loading dialog if it is showing. Only a later press hides the
        // keyboard and dismisses the screen.
        if (loadingDialog.dialog.isShowing) {
            loadingDialog.dialog.dismiss()
        } else {
            hideKeyboard()
            dismiss()
        }
    }

    /**
     * Hides the keyboard for both inputs, since either one may hold focus.
     */
    fun hideKeyboard() {
        AppUtils.hideKeyboard(requireMainActivity(), binding.edName)
        AppUtils.hideKeyboard(requireMainActivity(), binding.edPhone)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatId = requireArguments().getLong(KEY_ID)
        createType = requireArguments().getBoolean(KEY_DATA)

        membersAdapter.clickDispatcher = ClickActionListener(0, this)
        // Registered once per fragment instance, with the fragment itself as lifecycle owner
        // rather than its view.
        viewModel.pickedState.observe(this, ObserverWrapper(0, ChatObserverLambda(0, this)))
        viewModel.stateLiveData.observe(this, ObserverWrapper(1, ChatObserverLambda(1, this)))
        viewModel.chatsFlow.observe(this, ObserverWrapper(2, ChatObserverLambda(2, this)))
    }

    override fun onAvatarPicked(model: ChatModel) {
        viewModel.updateModel(model)
    }

    companion object {
        const val KEY_ID = "ChatId"
        const val KEY_DATA = "CreateType"
        const val DEFAULT_INDEX = 0

        fun openMemberDialog(
            fragment: ChatFragment, index: Int, model: ChatModel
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
