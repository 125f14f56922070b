/*
 * A dialog fragment for picking a sticker from one of two sets chosen by tabs. Each tab change
 * asks the view model to load its set. Results arrive through the events LiveData, and only
 * Success results replace the items in the grid. setupViews builds the grid and starts the first
 * load, and onViewCreatedInternal connects click handling and the observer.
 */
package app.sticker

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import adapter.MultiTypeAdapter
import app.chat.ClickDispatcher
import app.binding.StickerPickerBinding
import com.google.android.material.tabs.TabLayout
import com.jalmelia.fakeimess.ui.dialog.sticker.PickStickerViewModel
import com.text.message.conversation.prank.R
import result.Success

class StickerDialogFragment : HiltFragment<StickerPickerBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var layoutManager: GridLayoutManager? = null
    /**
     * Holds whether the second tab is selected, and is reused by the initial load, so it starts
     * false.
     */
    private var forceReload = false;
    @JvmField var stickerSelectedListener: StickerSelectListener? = null
    private val stickerAdapter = MultiTypeAdapter(1)
    private val viewModel: PickStickerViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.dialog_pick_sticker

    override fun setupViews() {
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The second tab shows the "iSticker" set, the first the "emojitation" one.
                forceReload = tab?.position == 1
                viewModel.loadStickers(forceReload)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        binding.cancelButton.setOnClickListener {
            dismissDialog(true, true)
        }

        setupDialog()
        // Three stickers per row.
        layoutManager = GridLayoutManager(requireContext(), 3)
        binding.stickerList.layoutManager = layoutManager
        // The list's size does not depend on adapter changes, so item updates need not trigger a
        // full relayout.
        binding.stickerList.setHasFixedSize(true)
        binding.stickerList.adapter = stickerAdapter
        binding.viewModel = viewModel
        // The first tab's set; the tabs switch sets.
        viewModel.loadStickers(forceReload)
    }

    override fun onViewCreatedInternal(savedInstanceState: Bundle?) {
        super.onViewCreatedInternal(savedInstanceState)
        // A tapped sticker goes through the dispatcher to the stickerSelectedListener.
        stickerAdapter.itemClickListener = ClickDispatcher(3, this)

        // With the fragment as lifecycle owner, updates are delivered only while the fragment is
        // at least started.
        viewModel.events.observe(this) {
            // Loading or error events leave the current items shown, and the payload must be a
            // List or the cast throws.
            if (it is Success) stickerAdapter.setItems(it.data as List<*>)
        }

    }

    override fun onBackPressedInternal() {
        // Back dismisses with both flags false, unlike the cancel button, which passes both true.
        dismissDialog(false, false)
    }
}
