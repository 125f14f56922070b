package app.gallery

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import adapter.MultiTypeAdapter
import app.binding.DetailPhotoBinding
import app.chat2.PermissionChecker
import app.chat3.ObserverWrapper
import app.model.PhotoItem
import app.myphoto.PhotoScreenRef
import com.jalmelia.fakeimess.ui.screen.myphoto.detailphoto.DetailPhotoViewModel
import com.text.message.conversation.prank.R

class DetailPhotoFragment : BaseHiltFragment<DetailPhotoBinding>() {

    private val viewModel: DetailPhotoViewModel by viewModels()

    fun getViewModel(): DetailPhotoViewModel {
        return viewModel
    }

    override fun getLayout(): Int = R.layout.dialog_detail_photo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without arguments; a missing "Path" entry leaves path
        // null.
        path = requireArguments().getString("Path")
        viewModel.events.observe(
            this,
            ObserverWrapper {
                resultLauncher.launch(it)
            }
        )
        viewModel.stateLiveData.observe(
            this,
            ObserverWrapper {
                dismissPhoto()
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume because permission can be revoked while paused; without it this
        // screen closes.
        if (!PermissionChecker.hasPermission(getHostActivity())) {
            dismissPhoto()
        }
    }

    override fun setupViews() {
        binding.apply {
            btBack.setOnClickListener {
                dismissPhoto()
            }
            btShareMedia.setOnClickListener {
                // The current page index is used as the item id; the cast throws if that item is
                // not a PhotoItem.
                this@DetailPhotoFragment.viewModel.shareMedia(adapter.getItemWithId(binding.viewPager.currentItem) as PhotoItem)
            }
            btDelete.setOnClickListener {
                this@DetailPhotoFragment.viewModel.deleteMedia(adapter.getItemWithId(binding.viewPager.currentItem) as PhotoItem)
            }
            viewPager.offscreenPageLimit = 3
            viewPager.adapter = adapter
            viewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        updateCounter(position)
                    }
                }
            )
            // The layout's variable gets the fragment's view model before initialize runs.
            viewModel = this@DetailPhotoFragment.getViewModel()
            this@DetailPhotoFragment.viewModel.initialize()
        }
    }

    override fun dismissPhoto() {
        dismiss()
        // With no host set, only this fragment is closed.
        host?.screen?.let { myPhoto ->
            if (PermissionChecker.hasPermission(myPhoto.getMainActivity())) {
                myPhoto.getViewModel().initialize()
            } else {
                com.bumptech.glide.c_2.D(myPhoto).m()
            }
        }
    }

    private fun updateCounter(position: Int) {
        // Page 0 of five items shows "1 of 5"; an empty adapter clears the text.
        binding.tvPage.text = if (adapter.itemCount > 0) {
            "${position + 1} of ${adapter.itemCount}"
        } else {
            null
        }
    }

    private val adapter = MultiTypeAdapter(2)

    private var path: String? = null
    private var isLoaded: Boolean = false

    var host: PhotoScreenRef? = null

    /**
     * Registered in the initializer, since launchers must exist before the fragment starts; every
     * result reloads the view model.
     */
    private val resultLauncher = registerForActivityResult(c.f_2()) {
        viewModel.initialize()
    }

    companion object {
        const val DEFAULT_POSITION = 0

    }

}
