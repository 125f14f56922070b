/*
 * Shows the user's photos in a grid of 3 columns, or 5 on tablets, with a selection mode that back
 * press leaves first. The screen checks permissions on every resume and navigates up when they are
 * missing. onCreate observes three view-model streams through indexed callbacks. setupViews wires
 * three buttons, installs the grid and starts loadData. permissionLauncher calls refresh when its
 * intent sender returns, whatever the result code.
 */
package com.jalmelia.fakeimess.ui.screen.myphoto

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.text.message.conversation.prank.R
import app.chat.GridSpanLookup
import app.binding.PhotoListBindingBase as FragmentMyPhotoBinding
import app.chat3.ObserverWrapper
import permission.PermissionUtils
import app.myphoto.HiltFragment
import app.myphoto.PhotoClickListener
import app.myphoto.PhotoResultCallback
import app.myphoto.PhotoScreenRef
import app.photo.PhotoAdapter
import result.Success as DataState
import toast.AppUtils

class MyPhotoScreen : HiltFragment<FragmentMyPhotoBinding>() {

    /**
     * Replaced by a new manager on each call to updateSpanCount.
     */
    lateinit var gridLayout: GridLayoutManager
    val viewModel: MyPhotoViewModel by viewModels()
    @JvmField
    var spanCount: Int = 2
    @JvmField
    val adapter = PhotoAdapter()

    /**
     * A field initializer registers before the fragment is created, which
     * registerForActivityResult requires.
     */
    @JvmField
    val permissionLauncher =
        registerForActivityResult(StartIntentSenderForResult()) { viewModel.refresh() }

    override fun getLayout(): Int {
        return R.layout.fragment_my_photo
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so permissions revoked while away send the user back.
        if (!PermissionUtils.hasPermissions(mainActivity))
            NavHostFragment.findNavController(this).navigateUp()
    }

    override fun onStart() {
        super.onStart()
        logScreenView()
    }

    override fun setupViews() {
        binding.rootContainer.setOnClickListener(PhotoClickListener(this, 0))

        binding.nextButton.setOnClickListener(PhotoClickListener(this, 1))

        binding.backButton.setOnClickListener(PhotoClickListener(this, 2))

        updateSpanCount()

        binding.photoList.setHasFixedSize(true)

        binding.photoList.adapter = adapter

        binding.viewModel = viewModel

        viewModel.loadData()
    }

    override fun handleBackPress() {
        if (viewModel.selection.isSelecting) {
            // Leave selection mode and clear every selected photo
            val model = viewModel
            val state = model.selection
            // This branch runs only when isSelecting is true, so the xor always turns it to false.
            state.isSelecting = state.isSelecting xor true
            state.changed = true
            // -1 means no photo is selected.
            state.selectedIndex = -1
            state.items.forEach { it.isSelected = false }
            // Posting a new DataState around the same selection object makes the observers redraw.
            model.state.value = DataState(state)
        } else NavHostFragment.findNavController(this).navigateUp()
    }

    fun updateSpanCount() {
        // Read on each call, so a configuration change can switch between 3 and 5 columns.
        spanCount = if (AppUtils.isTablet(resources)) 5 else 3
        val manager = GridLayoutManager(mainActivity, spanCount)
        gridLayout = manager

        manager.spanSizeLookup = GridSpanLookup(1, this)
        binding.photoList.layoutManager = gridLayout
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateSpanCount()
        // Every item is rebound so that cells fit the new column count.
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivity.screenState.isActive = true
        // The indexes 0 to 2 tell the three observers apart. The fragment is the lifecycle owner.
        viewModel.state.observe(this, ObserverWrapper(0, PhotoResultCallback(this, 0)))
        adapter.clickListener = PhotoScreenRef(this)
        viewModel.allPhotos.observe(this, ObserverWrapper(1, PhotoResultCallback(this, 1)))
        viewModel.loadState.observe(this, ObserverWrapper(2, PhotoResultCallback(this, 2)))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
