/*
 * Shows photos in a pager with a page counter and back, share and delete buttons. onCreate reads
 * the "Path" argument and observes the view model through wrapper callbacks. setupViews wires the
 * views and starts loading. Closing refreshes the host screen, or navigates it back when
 * permissions are gone.
 */
package app.gallery

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import adapter.MultiTypeAdapter
import app.binding.DetailPhotoBinding
import app.chat2.PermissionChecker
import permission.PermissionUtils
import app.chat3.ObserverWrapper
import app.myphoto.PhotoScreenRef
import com.jalmelia.fakeimess.ui.screen.myphoto.detailphoto.DetailPhotoViewModel
import com.text.message.conversation.prank.R

class DetailPhotoFragment : BaseHiltFragment<DetailPhotoBinding>() {

    @get:JvmName("viewModelDelegate")
    private val viewModel: DetailPhotoViewModel by viewModels()

    fun getViewModel(): DetailPhotoViewModel {
        return viewModel
    }

    override fun getLayout(): Int = R.layout.dialog_detail_photo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments() throws when the fragment has no arguments; a bundle without "Path"
        // leaves path null.
        path = requireArguments().getString("Path")
        // Both observers use the fragment as lifecycle owner, so they are added once per instance
        // here, before setupViews() calls initialize().
        viewModel.events.observe(
            this,
            ObserverWrapper(0, DeleteResultCallback(this, 0))
        )
        viewModel.stateLiveData.observe(
            this,
            ObserverWrapper(1, DeleteResultCallback(this, 1))
        )
    }

    override fun onResume() {
        super.onResume()
        // Permissions can be revoked while paused, so each resume rechecks them and closes the
        // screen if they are gone.
        if (!PermissionUtils.hasPermissions(getMainActivity())) {
            dismissPhoto()
        }
    }

    override fun setupViews() {
        binding.apply {
            btBack.setOnClickListener {
                dismissPhoto()
            }
            btShareMedia.setOnClickListener {
                PhotoActionListener(this@DetailPhotoFragment, 1).onClick(it)
            }
            btDelete.setOnClickListener {
                PhotoActionListener(this@DetailPhotoFragment, 2).onClick(it)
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
            // The binding gets the view model before initialize() runs, so bound views can read
            // its data.
            mViewModel = this@DetailPhotoFragment.getViewModel()
            this@DetailPhotoFragment.viewModel.initialize()
        }
    }

    fun dismissPhoto() {
        dismiss()
        // With a host set, closing also reloads its photos, or navigates up when permissions are
        // missing.
        host?.screen?.let { myPhoto ->
            if (PermissionUtils.hasPermissions(myPhoto.mainActivity)) {
                myPhoto.viewModel.initialize()
            } else {
                NavHostFragment.findNavController(myPhoto).navigateUp()
            }
        }
    }

    private fun updateCounter(position: Int) {
        // Example: position 2 with 5 items shows "3 of 5"; with no items the text is cleared.
        binding.tvPage.text = if (adapter.itemCount > 0) {
            "${position + 1} of ${adapter.itemCount}"
        } else {
            null
        }
    }

    @JvmField val adapter = MultiTypeAdapter(2)

    @JvmField var path: String? = null
    @JvmField var isLoaded: Boolean = false

    @JvmField
    var host: PhotoScreenRef? = null

    /**
     * Registered at construction, as the Activity Result API requires; any result, a cancel
     * included, reloads the photos.
     */
    @JvmField val resultLauncher = registerForActivityResult(StartIntentSenderForResult()) {
        viewModel.initialize()
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /** Lets the Java callbacks show the counter of a page. */
        @JvmStatic
        fun updateCounter(fragment: DetailPhotoFragment, position: Int) = fragment.updateCounter(position)

    }

}
