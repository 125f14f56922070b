package com.jalmelia.fakeimess.ui.screen.myphoto

import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.text.message.conversation.prank.R
import app.chat.GridSpanLookup
import compat.PermissionResultCallback
import contract.PermissionRequestContract
import databinding.FragmentMyPhotoBinding
import permission.PermissionUtils
import app.myphoto.HiltFragment
import app.myphoto.PhotoClickListener
import app.myphoto.PhotoScreenRef
import photo.PhotoStateHandler
import app.photo.PhotoAdapter
import uistate.DataState
import util.AppUtils

class MyPhotoScreen : HiltFragment<FragmentMyPhotoBinding>() {

    lateinit var gridLayout: GridLayoutManager
    val viewModel: MyPhotoViewModel by viewModels()
    /**
     * Placeholder only; updateSpanCount sets 3 or 5 before the grid is used.
     */
    var spanCount: Int = 2
    val adapter = PhotoAdapter()

    /**
     * Registered at property initialisation because the Activity Result API requires registration
     * before the fragment is created.
     */
    val permissionLauncher =
        registerForActivityResult(PermissionRequestContract(), PermissionResultCallback(this, 23))

    override fun getLayout(): Int {
        return R.layout.fragment_my_photo
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a permission revoked while the screen was away is caught on
        // return.
        if (!PermissionUtils.hasPermissions(mainActivity))
            com.bumptech.glide.c_2.D(this).m()
    }

    override fun onStart() {
        super.onStart()
        logScreenView()
    }

    override fun setupViews() {
        binding.backButton.setOnClickListener(PhotoClickListener(this, 0))

        binding.nextButton.setOnClickListener(PhotoClickListener(this, 1))

        binding.emptyContainer.setOnClickListener(PhotoClickListener(this, 2))

        updateSpanCount()

        binding.photoList.setHasFixedSize(true)

        binding.photoList.adapter = adapter

        binding.viewModel = viewModel

        viewModel.loadData()
    }

    override fun onBackPressed() {
        if (viewModel.selection.isSelecting) {
            // Leave selection mode and clear every selected photo
            val model = viewModel
            val state = model.selection
            // isSelecting is true in this branch, so true xor true leaves it false.
            state.isSelecting = state.isSelecting xor true
            state.changed = true
            state.selectedIndex = -1
            state.items.forEach { it.isSelected = false }
            // Mutating selection alone notifies nobody. Setting a new DataState makes observers
            // see the change.
            model.state.value = DataState(state)
        } else com.bumptech.glide.c_2.D(this).m()
    }

    fun updateSpanCount() {
        // Tablets get 5 columns, phones 3.
        spanCount = if (AppUtils.isTablet(resources)) 5 else 3
        val manager = GridLayoutManager(mainActivity, spanCount)
        gridLayout = manager

        manager.spanSizeLookup = GridSpanLookup(1, this)
        binding.photoList.layoutManager = gridLayout
    }

    /**
     * The layout manager is rebuilt so the tablet check and span count are re-evaluated. Every
     * item is then rebound against the new grid.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateSpanCount()
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivity.screenState.isActive = true
        viewModel.state.observe(this, PhotoStateHandler(this, 0))
        adapter.clickListener = PhotoScreenRef(this)
        viewModel.allPhotos.observe(this, PhotoStateHandler(this, 1))
        viewModel.loadState.observe(this, PhotoStateHandler(this, 2))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
