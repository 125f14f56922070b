/*
 * Chat screen where a conversation is built message by message. onCreate builds the message
 * adapter, attaches click handlers and subscribes to five view-model LiveData streams. setupViews
 * wires the buttons, the message and preview lists, and a blur behind the bars. Each resume
 * reloads the chat by args.chatId. Permissions are requested before either a media pick or a
 * screenshot capture. Dialogs for members, time and deletion are given callbacks that point back
 * to this screen, and back presses unwind the screen's modes one at a time.
 */
package com.jalmelia.fakeimess.ui.screen.message.chats

import app.chat.adapter.MediaPreviewAdapter
import app.chat.adapter.MessageAdapter
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.chat.conversation.MessageTextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ConversationBinding
import app.chat.ClickDispatcher as ScreenCallback
import com.jalmelia.fakeimess.ui.dialog.confirmation.model.CappuccinoAlertStyle
import com.prankmessage.model.local.Message
import com.text.message.conversation.prank.R
import app.chat.conversation.BaseHiltBindingFragment
import app.chat.conversation.ConversationActionHandler
import guide.ActivityHelper
import app.chat.conversation.ScreenHolder as ConversationCallbacks
import app.chat.conversation.ConversationClickHandler as ConversationClickListener
import app.chat.conversation.ConversationEventHandler as ConversationObserver
import app.chat.conversation.ConversationScreenArgs
import app.chat.conversation.SendMessagesCallback as DeleteMessageHandler
import app.chat.conversation.LayoutChangeListener
import app.chat.conversation.MessageActionHandler as MessageClickHandler
import app.chat.conversation.ConversationLayoutManager as MessageSmoothScroller
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import handlers.CaptureHandler
import app.chatmember.SydeViaDialog
import action.ActionItem
import app.chat3.ObserverWrapper
import permission.PermissionUtils
import popup.ActionPopupMenu
import prefs.AnalyticsTracker as AppSharedPreference
import app.picker.DateTimePickerFragment as AddTimeDialog
import toast.AppUtils
import toast.ToastHelper as ToastUtils
import v4.DialogFactory
import java.util.Locale

class ConversationScreen : BaseHiltBindingFragment<ConversationBinding>() {
    override fun getLayout(): Int = R.layout.fragment_conversation

    val args by navArgs<ConversationScreenArgs>()
    val viewModel by viewModels<ConversationViewModel>()

    lateinit var mConversationAdapter: MessageAdapter
    var layoutManager: LinearLayoutManager? = null

    @JvmField
    val handler = Handler(Looper.getMainLooper())
    lateinit var xSharedPreference: AppSharedPreference
    lateinit var myToastUtils: ToastUtils
    lateinit var point: Point
    @JvmField
    val extraAdapter = MediaPreviewAdapter()

    /**
     * Lazy, so requireContext runs on first use, once the fragment is attached.
     */
    val popupMenu by lazy { ActionPopupMenu(requireContext()) }
    @JvmField
    var isCaptureMode = false

    @JvmField
    var isBackDisabled = false

    /**
     * The delayed message from startCapture goes to this main-thread handler.
     */
    private val captureHandle: Handler = CaptureHandler(this, Looper.getMainLooper(), 7)

    override fun loadData() {
        // The permission list is spread as varargs, and onPermissionGranted runs from the
        // callback.
        val permissions = PermissionUtils.getPermissions()
        PermissionUtils.requestPermissions(
            mainActivity,
            binding.root,
            *permissions
        ) {
            onPermissionGranted()
        }
    }

    override fun onPermissionGranted() {
        if (isCaptureMode) {
            startCapture()
        } else {
            val dialog = DialogFactory.newPickMediaDialog(0, true)
            dialog.pickListener = ScreenCallback(2, this)
            dialog.show(parentFragmentManager, "Pick-Media")
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, for example after returning from a dialog. loadChat ignores the
        // call while a load is still running.
        viewModel.loadChat(args.chatId)
    }

    override fun onStop() {
        super.onStop()
        releaseResources()
    }

    override fun setupViews() {
        binding.apply {

            // ibChatHeader and avatarView both pass 2, so they trigger the same action.
            btAttach.setOnClickListener(ConversationClickListener(this@ConversationScreen, 0))

            btEmoji.setOnClickListener(ConversationClickListener(this@ConversationScreen, 5))

            ibChatHeader.setOnClickListener(ConversationClickListener(this@ConversationScreen, 2))

            avatarView.setOnClickListener(ConversationClickListener(this@ConversationScreen, 2))

            btCall.setOnClickListener(ConversationClickListener(this@ConversationScreen, 4))

            btBack.setOnClickListener(ConversationClickListener(this@ConversationScreen, 1))

            edTextMessage.addTextChangedListener(MessageTextWatcher(this@ConversationScreen, 5))

            btMore.setOnClickListener(ConversationClickListener(this@ConversationScreen, 6))

        }

        // A vertical, non-reversed layout puts the last adapter item at the bottom, which is why
        // scrolling to itemCount - 1 reaches the newest message.
        layoutManager = LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false)
        val rvMessages = binding.rvMessages
        rvMessages.adapter = mConversationAdapter
        rvMessages.layoutManager = layoutManager
        rvMessages.setHasFixedSize(true)
        // Watches layout changes of the message list, for example when the keyboard resizes it.
        rvMessages.addOnLayoutChangeListener(LayoutChangeListener(this))

        val rvExtras = binding.rvExtras
        rvExtras.adapter = extraAdapter
        // Horizontal strip showing the media previews handled by extraAdapter.
        rvExtras.layoutManager = LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false)
        rvExtras.setHasFixedSize(true)

        val background = mainActivity.window.decorView.background
        // RenderEffect exists from API 31; older devices fall back to the RenderScript blur.
        val algorithm: BlurAlgorithm = if (Build.VERSION.SDK_INT >= 31) {
            RenderEffectBlur()
        } else {
            RenderScriptBlur(mainActivity)
        }
        // The blur samples rootLayout with radius 25. Each frame is first cleared with the window
        // background, so transparent areas do not show stale pixels.
        binding.blurView.setupWith(binding.rootLayout, algorithm)
            .setFrameClearDrawable(background)
            .setBlurRadius(25f)

        // Gives the layout's data binding access to the view model's LiveData states.
        binding.viewModel = viewModel
    }

    override fun handleBackPress() {

        if (isBackDisabled) {
            return
        }
        // Order matters: selection mode ends first, then an open popup closes, then a pending
        // message (status 3 or 4) is reset, and only then does the screen navigate up. With a
        // pending photo and an open popup, the first back closes the popup, the second resets the
        // message and the third leaves.
        if (viewModel.selectionMode) {
            viewModel.toggleSelection(null)
        } else if (popupMenu.popupWindow.isShowing) {
            popupMenu.popupWindow.dismiss()
        } else if (viewModel.hasPendingMessage()) {
            viewModel.resetCurrentMessage()
        } else {
            findNavController().navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enables the open ad, where the launcher screens clear o instead.
        mainActivity.nextGenApp().isOpenAdEnabled = true


        // point and xSharedPreference must already be assigned here; reading an unset lateinit
        // throws.
        val adapter = MessageAdapter(
            point,
            xSharedPreference
        )
        mConversationAdapter = adapter
        adapter.clickListener = MessageClickHandler(this, 0)
        adapter.reactionListener = ConversationCallbacks(this)
        extraAdapter.clickListener = MessageClickHandler(this, 1)

        // The fragment itself is the lifecycle owner, so these observers last until it is
        // destroyed and survive view recreation.
        viewModel.events.observe(this, ObserverWrapper(15, ConversationObserver(this, 1)))

        viewModel.loadingLiveData.observe(this, ObserverWrapper(16, ConversationObserver(this, 2)))

        viewModel.messageLiveData.observe(this, ObserverWrapper(17, ConversationObserver(this, 3)))

        viewModel.chatLiveData.observe(this, ObserverWrapper(18, ConversationObserver(this, 4)))

        viewModel.pendingLiveData.observe(this, ObserverWrapper(19, ConversationObserver(this, 5)))
    }

    /**
     * The member picker gets the chat id and a true "Key_Data" flag, and it is shown on the
     * activity's fragment manager.
     */
    fun showSydeViaDialog() {
        val chatId = args.chatId
        val dialog = SydeViaDialog()
        val bundle = Bundle()
        bundle.putBoolean("Key_Data", true)
        bundle.putLong("Key_ChatId", chatId)
        dialog.arguments = bundle
        dialog.listener = ScreenCallback(1, this)
        dialog.show(mainActivity.supportFragmentManager, "Pick-Member")
    }

    /**
     * Passes the time, chat id and header flag under the keys "Data", "ChatId" and "ChatHeader".
     */
    fun showAddTimeDialog(time: Long, isChatHeader: Boolean) {
        val chatId = args.chatId
        val bundle = Bundle()
        val dialog = AddTimeDialog()
        bundle.putLong("Data", time)
        bundle.putLong("ChatId", chatId)
        bundle.putBoolean("ChatHeader", isChatHeader)
        dialog.arguments = bundle
        dialog.conversationListener = ConversationCallbacks(this)
        dialog.show(mainActivity.supportFragmentManager, "Add-Time-Dlg")
    }

    fun showDeleteConfirmation(list: List<Message>) {
        // The plural form follows the count. The format is filled only when there is more than one
        // message, and Locale.US keeps the digits ASCII. A single message uses the text as it
        // stands.
        var message = resources.getQuantityString(
            R.plurals.title_delete_message, list.size
        )
        if (list.size > 1) {
            message = String.format(Locale.US, message, list.size)
        }
        val popup = DialogFactory.newAlertDialog(
            CappuccinoAlertStyle(
                null,
                getString(R.string.action_cancel),
                message
            )
        )
        // The handler keeps the list, so the messages deleted are exactly the ones shown in the
        // prompt.
        popup.mainHandler = DeleteMessageHandler(this, list)
        popup.show(parentFragmentManager, "Delete-Message")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinds every row after a configuration change.
        mConversationAdapter.notifyDataSetChanged()
    }

    fun showAddMenu(view: View) {
        val actionTitles = resources.getStringArray(R.array.action_add_more_message)

        val items = ArrayList<ActionItem>()
        // Index 1 gets the sticker icon and 2 the time icon; 0 and any later index get the media
        // icon. Three titles give media, sticker, time.
        for (i in actionTitles.indices) {
            val id = when (i) {

                1 -> R.drawable.ic_add_message_sticker

                2 -> R.drawable.ic_add_time_24

                else -> R.drawable.ic_add_message_media
            }

            items.add(ActionItem(id, actionTitles[i]))
        }
        popupMenu.show(view, items, ScreenCallback(0, this))
    }

    fun scrollToPosition(position: Int) {
        // Negative positions are skipped. An empty list makes backCallback pass -1, so nothing
        // scrolls.
        if (position >= 0) {
            val scroller = MessageSmoothScroller(mainActivity)
            scroller.targetPosition = position
            // The layout manager was set in setupViews, so it is non-null here.
            binding.rvMessages.layoutManager!!.startSmoothScroll(scroller)
        }
    }

    fun startCapture() {
        myToastUtils.show(getString(R.string.msg_waiting_for_capture))

        // Hide keyboard and wait some time to close animation
        AppUtils.hideKeyboard(mainActivity, binding.edTextMessage)

        // The capture itself runs when captureHandle receives this message, 500 ms later.
        val message = captureHandle.obtainMessage()
        captureHandle.sendMessageDelayed(message, 500L)
    }

    /** The observers are set up in onCreate. */
    override fun setupObservers() {
    }

    /** The preferences, under the name the handlers read them by. */
    val sharedPreference: AppSharedPreference
        get() = xSharedPreference

    /** The tips guide, built on first use. */
    @JvmField
    val dialogDelegate: Lazy<ActivityHelper> = lazy { ConversationActionHandler(this, 2).invoke() as ActivityHelper }

    /** Scrolls to the last message, after the list got smaller (the keyboard opened). */
    @JvmField
    val backCallback = Runnable { scrollToPosition(mConversationAdapter.itemCount - 1) }

    /** Drops the pending scroll and closes the popup when the screen stops. */
    fun releaseResources() {
        handler.removeCallbacks(backCallback)
        popupMenu.popupWindow.dismiss()
    }

    /** Asks to delete the given messages. */
    fun onMessagesSelected(list: List<Message>) = showDeleteConfirmation(list)

    companion object {
        const val DEFAULT_FLAG = 0

        /** The same flag, as the time dialog reads it. */
        const val COMPANION = DEFAULT_FLAG

        // JvmStatic wrappers let Java callers reach these instance methods through a static call.
        @JvmStatic
        fun showAddTimeDialog(screen: ConversationScreen, time: Long, isChatHeader: Boolean) =
            screen.showAddTimeDialog(time, isChatHeader)

        @JvmStatic
        fun showMemberPicker(screen: ConversationScreen) = screen.showSydeViaDialog()
    }
}
