package app.sticker

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import adapter.MultiTypeAdapter
import app.binding.StickerPickerBinding
import com.google.android.material.tabs.TabLayout
import com.jalmelia.fakeimess.ui.dialog.sticker.PickStickerViewModel
import com.text.message.conversation.prank.R

class StickerDialogFragment : HiltFragment<StickerPickerBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var layoutManager: GridLayoutManager? = null
    private var forceReload = false;
    private var stickerSelectedListener: StickerSelectedListener? = null
    private val stickerAdapter = MultiTypeAdapter(1)
    private val viewModel: PickStickerViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.dialog_pick_sticker

    override fun setupViews() {
        binding.stickerTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        binding.iVClose.setOnClickListener {
            // The close button allows state loss and counts as a user dismissal; back press does
            // neither.
            dismissInternal(allowStateLoss = true, fromUser = true)
        }

        setupDialog()
        // Three columns; the manager is kept in a field, not only set on the RecyclerView.
        layoutManager = GridLayoutManager(requireContext(), 3)
        binding.stickerRV.layoutManager = layoutManager
        // Sticker updates never resize the RecyclerView itself, so adapter changes skip a full
        // relayout.
        binding.stickerRV.setHasFixedSize(true)
        binding.stickerRV.adapter = stickerAdapter
        binding.viewModel = viewModel
        // forceReload is never set to true in this class, so this always loads the non-forced set.
        viewModel.loadStickers(forceReload)
    }

    override fun onViewCreatedInternal(savedInstanceState: Bundle?) {
        super.onViewCreatedInternal(savedInstanceState)
        stickerAdapter.clickListener = {
            stickerSelectedListener?.onStickerSelected(it)
        }

        // Each emission replaces the adapter's whole list.
        viewModel.stickersLiveData.observe(this) {
            stickerAdapter.set(it)
        }

    }

    override fun onBackPressedInternal() {
        dismissInternal(allowStateLoss = false, fromUser = false)
    }
}
