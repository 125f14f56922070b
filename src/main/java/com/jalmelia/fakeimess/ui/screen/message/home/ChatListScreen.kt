/*
 * Runs the home chat list: a RecyclerView with dividers, a popup action menu, a two-step guide and
 * a wait for a screen capture. onCreate connects the adapter's listeners and observes five
 * view-model streams, and setupViews binds the click listeners, sets up the list and starts
 * loadChats. loadData asks for permissions, and once they are granted waitForCapture shows a toast
 * and posts a message to captureHandle 500 ms later. While guideShown is true, back presses are
 * ignored. Otherwise a back press closes the popup, then leaves selection mode, then navigates up,
 * in that order.
 */
package com.jalmelia.fakeimess.ui.screen.message.home

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatlist.ChatListAdapter
import app.chat.list.PermissionResultHandler as ActionSelectedListener
import app.chat.list.BaseHiltFragment
import app.chat.list.ChatListRef
import app.chat.list.ChatListStateHandler
import app.chat.list.ChatListClickListener as ClickActionListener
import app.chat.list.SwipeActionCallback as SwipeActionPopup
import com.text.message.conversation.prank.R
import app.chat.ClickDispatcher
import app.binding.ChatListBinding as FragmentChatListBinding
import toast.AppUtils.styleTip as setupGuideTarget
import guide.ActivityHelper as GuideSequence
import guide.GuideTip as GuideTarget
import handler.ScreenHandler
import app.home.loader.CreateChatCallback as GuideFinishListener
import action.ActionItem
import permission.PermissionUtils
import popup.ActionPopupMenu as ActionDialog
import prefs.AnalyticsTracker as SharedPrefsRepository
import toast.ToastHelper as ToastUtils
import androidx.navigation.fragment.findNavController
import java.util.Collections
import javax.inject.Inject

class ChatListScreen : BaseHiltFragment<FragmentChatListBinding>() {
    /**
     * Lazy because requireActivity throws while the fragment is detached, and a plain field
     * initializer would run at construction, before attachment.
     */
    val dialog by lazy {
        ActionDialog(requireActivity())
    }

    val viewModel: ChatListViewModel by viewModels()

    @JvmField
    val adapter = ChatListAdapter()

    /**
     * Same instance as adapter, kept under a second name.
     */
    @JvmField
    val chatListAdapter = adapter

    @JvmField
    var listActionPopup: SwipeActionPopup? = null

    /**
     * Set to true by showGuide, which then will not run again. While it is true, handleBackPress
     * does nothing.
     */
    @JvmField
    var guideShown: Boolean = false

    val guide by lazy {
        GuideSequence(requireActivity())
    }

    /**
     * Built on the main looper, so the messages posted by waitForCapture are handled on the UI
     * thread.
     */
    val captureHandle = ScreenHandler(this, Looper.getMainLooper(), 8)

    @Inject
    lateinit var xSharedPreference: SharedPrefsRepository

    @Inject
    lateinit var toastUtils: ToastUtils

    override fun getLayout(): Int {
        return R.layout.fragment_chat_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivity.screenState.isActive = true
        adapter.itemClickListener = ClickDispatcher(4, this)
        adapter.selectionListener = ChatListRef(this)
        // One handler class serves all five streams, told apart by the index 0 to 4. The fragment
        // itself is the lifecycle owner, so these observers stay until the fragment is destroyed,
        // not just its view.
        viewModel.state.observe(this, ChatListStateHandler(this, 0))
        viewModel.unreadCount.observe(this, ChatListStateHandler(this, 1))
        viewModel.editing.observe(this, ChatListStateHandler(this, 2))
        viewModel.groupChats.observe(this, ChatListStateHandler(this, 3))
        viewModel.friendChats.observe(this, ChatListStateHandler(this, 4))
    }

    override fun setupViews() {
        binding.searchHint.setOnClickListener(
            ClickActionListener(
                this,
                0
            )
        )
        binding.backButton.setOnClickListener(
            ClickActionListener(
                this,
                1
            )
        )
        binding.titleView.setOnClickListener(
            ClickActionListener(
                this,
                2
            )
        )
        binding.emptyText.setOnClickListener(
            ClickActionListener(
                this,
                3
            )
        )
        val recyclerView = binding.chatRecycler
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip a
        // relayout.
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(mainActivity)
        // Created only after the adapter and layout manager are set, because it is given the
        // configured recycler.
        listActionPopup = SwipeActionPopup(this, mainActivity, recyclerView)
        val decoration = DividerItemDecoration(mainActivity, DividerItemDecoration.VERTICAL)
        // getDrawable returns null when the resource cannot be loaded, and the !! then throws.
        decoration.setDrawable(
            ContextCompat.getDrawable(
                mainActivity,
                R.drawable.bg_divider_chat_item
            )!!
        )
        recyclerView.addItemDecoration(decoration)
        binding.viewModel = viewModel
        // binding.viewModel is assigned first, so the layout is already bound when the load
        // starts.
        viewModel.loadChats()
    }

    override fun onStart() {
        super.onStart()
        logScreenView()
    }

    /**
     * Each check is tried only when the one before does not apply, so one press undoes one layer.
     */
    override fun handleBackPress() {
        if (!guideShown) {
            if (dialog.popupWindow.isShowing) {
                dialog.popupWindow.dismiss()
            } else if (adapter.selectionMode) {
                viewModel.toggleMenu()
            } else {
                findNavController().navigateUp()
            }
        }
    }

    override fun loadData() {
        val activity = mainActivity
        val root = binding.root
        val retrievedValue = PermissionUtils.getPermissions()
        // The spread passes the permission array as separate varargs. The lambda runs only on the
        // grant path, and it starts the capture wait.
        PermissionUtils.requestPermissions(activity, root, *retrievedValue) { waitForCapture() }
    }

    fun showActionPopup(
        view: View,
        isFriend: Boolean
    ) {
        // isFriend picks both the title array and the icon name prefix, so the two menus stay
        // separate.
        val options = resources.getStringArray(
            if (isFriend) {
                R.array.create_friend_popup
            } else {
                R.array.home_chat_edit
            }
        )
        val defaultDrawable = if (isFriend) "ic_create_chat_" else "ic_home_chat_edit_"
        val items = ArrayList<ActionItem>()
        // Icons are numbered from 1 in the same order as the titles
        options.forEachIndexed { index, option ->
            val currentDrawable = resources.getIdentifier(
                defaultDrawable + (index + 1),
                "drawable",
                mainActivity.packageName
            )
            items.add(ActionItem(currentDrawable, option))
        }
        // The listener gets isFriend, so a chosen item is read against the menu it came from.
        dialog.show(view, items, ActionSelectedListener(this, isFriend))
    }

    fun waitForCapture() {
        toastUtils.show(this.getString(R.string.msg_waiting_for_capture))
        // A message obtained with no arguments has what = 0. It is delivered 500 ms later.
        captureHandle.sendMessageDelayed(captureHandle.obtainMessage(), 500)
    }

    override fun setupObservers() {
        waitForCapture()
    }

    /** The storage permissions asked for to take a screenshot: once granted, it is taken. */
    override fun onPermissionsResult(result: Map<String, Boolean>) {
        // The isNotEmpty check is needed because all is true for an empty map. With it, an empty
        // result, as when the request is dismissed, starts nothing.
        if (result.isNotEmpty() && result.values.all { it }) {
            setupObservers()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        const val SCREEN_ID = 0

        // Shows the two-step home guide once, unless it was already marked as seen
        @JvmStatic
        fun showGuide(screen: ChatListScreen) {
            if (!screen.guideShown) {
                // Key 2 is the same number given to the finish listener below.
                if (!screen.xSharedPreference.isGuideShown(2)) {
                    val descriptions = screen.resources.getStringArray(R.array.home_message_guide)
                    // The flag is set before the guide appears, so back presses are already
                    // blocked while it shows.
                    screen.guideShown = true
                    val guide = screen.guide
                    // The guide array needs at least two entries, or this indexing throws.
                    val firstTarget = GuideTarget(screen.binding.backButton, descriptions[0])
                    setupGuideTarget(firstTarget, screen.mainActivity)
                    val secondTarget = GuideTarget(screen.binding.emptyText, descriptions[1])
                    setupGuideTarget(secondTarget, screen.mainActivity)
                    Collections.addAll(guide.tips, firstTarget, secondTarget)
                    guide.callback = GuideFinishListener(screen, 2)
                    guide.show()
                }
            }
        }
    }
}
