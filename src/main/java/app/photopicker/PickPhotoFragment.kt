/*
 * Shows the photo picker as a three-column grid backed by PickPhotoViewModel. onCreate reads the
 * arguments, builds the adapter and observes the view model's live data. onViewCreated then wires
 * clicks and the grid, gives the binding the view model and loads all photos. Lacking photo
 * permission dismisses the fragment on view creation and on every resume.
 */
package app.photopicker

import adapters.PhotoAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.PickPhotoBinding
import app.chat3.ObserverWrapper
import com.jalmelia.fakeimess.ui.dialog.photo.PickPhotoViewModel
import com.text.message.conversation.prank.R
import javax.inject.Inject
import toast.ToastHelper
import permission.PermissionUtils

class PickPhotoFragment : HiltBaseFragment<PickPhotoBinding>() {

    val viewModel: PickPhotoViewModel by viewModels()

    @JvmField var layoutManager: GridLayoutManager? = null

    lateinit var mAdapter: PhotoAdapter

    @JvmField
    var pickListener: PhotoPickListener? = null

    @JvmField var multiSelect: Boolean = false

    @JvmField var remainingImages = 0

    @JvmField var toastUtils: ToastHelper? = null

    companion object {

        const val NO_VALUE = 0
    }

    override fun getLayoutId() = R.layout.dialog_pick_photo

    override fun reloadPhotos() {
        viewModel.refreshPhotos()
    }

    /** The left button of the top bar: as the binding wires it, it goes back or closes. */
    fun permissionRequest() = reloadPhotos()

    override fun onResume() {
        super.onResume()

        // Without the permission there is nothing to pick from
        if (PermissionUtils.hasPhotoPermission(requireContext()).not()) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no bundle was supplied, and missing keys read as false and
        // 0.
        multiSelect = requireArguments().getBoolean("Data")
        remainingImages = requireArguments().getInt("RemainingImage")
        mAdapter = PhotoAdapter(PhotoPickHandler(this))

        // The fragment itself is the lifecycle owner, so these observers outlive any single view.
        viewModel.endReachedLiveData.observe(this, ObserverWrapper(11, PickPhotoLambda(this, 0)))
        viewModel.stateLiveData.observe(this, ObserverWrapper(12, PickPhotoLambda(this, 1)))
    }

    override fun onViewCreated() {
        binding.titleText.setOnClickListener(PickPhotoClickListener(this, 0))
        binding.emptyText.setOnClickListener(PickPhotoClickListener(this, 1))

        layoutManager = GridLayoutManager(requireContext(), 3)
        binding.photoList.apply {
            setHasFixedSize(true)
            adapter = mAdapter
            // The qualified this is needed because the bare name inside apply means the
            // RecyclerView's own property.
            layoutManager = this@PickPhotoFragment.layoutManager
        }

        binding.run {
            viewModel = this@PickPhotoFragment.viewModel
        }

        if (PermissionUtils.hasPhotoPermission(requireContext())) {
            viewModel.loadPhotos(Long.MAX_VALUE, multiSelect)
        } else {
            dismiss()
        }
    }
}
