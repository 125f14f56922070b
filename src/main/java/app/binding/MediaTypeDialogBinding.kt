/*
 * Binds a photo-picking dialog layout to its view model. Seven LiveData values (title, enabled,
 * visible, label, loading, pickPhotos, photoTitle) drive text, enabled state, visibility and an
 * arrow drawable, and two click dispatchers send taps on the title and header back into onAction.
 * When a LiveData changes, its observer callback sets one bit in dirtyFlags under the object's
 * lock and a rebind is scheduled. executeBindings then takes a snapshot of the bits, clears them
 * and updates only the views whose masks match. Init sets bit 0x100 once, so the first pass fills
 * every view and attaches the listeners.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.listeners2.ClickActionListener
import app.listeners2.ViewClickDispatcher
import com.text.message.conversation.prank.R
import app.photopicker.collectSelectedPhotos
import media.PhotoListState
import result.LoadingEvent
import result.Success
import kotlinx.coroutines.launch

/**
 * mapBindings fills a nine-slot array with the bound views. Slots 1, 5, 2 and 8 go to the
 * superclass and init casts the rest, so each cast assumes the layout has that exact view type at
 * that index.
 */
class MediaTypeDialogBinding private constructor(view: View, bindings: Array<Any?>) : PickPhotoBinding(view,
    bindings[1] as TextView, bindings[5] as TextView,
    bindings[2] as LinearLayout, bindings[8] as RecyclerView), ClickActionListener {

    /**
     * idMap tells mapBindings to place the view with R.id.recyclerView in slot 8 of the nine.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 9, null, idMap))

    /**
     * Pending-change bits: bits 0x1 to 0x40 match the seven LiveData registration slots, and 0x100
     * forces a full pass; every access below happens inside synchronized(this).
     */
    var dirtyFlags: Long = -1

    companion object {
        /**
         * Maps view ids to binding-array slots for mapBindings and is filled once, in the
         * companion's initializer.
         */
        val idMap = SparseIntArray()

        init {
            idMap.put(R.id.recyclerView, 8)
        }
    }

    // The view model, as this binding's expressions name it.
    val pickPhotoViewModel get() = viewModel

    // views
    val titleView: TextView
    val arrowIcon: ImageView
    val mediaContainer: LinearLayoutCompat
    val progressBar: ContentLoadingProgressBar

    // listeners
    val videoClickListener: ViewClickDispatcher
    val photoClickListener: ViewClickDispatcher

    /**
     * Clearing each view's tag removes the marker mapBindings found it by. Tagging the root with
     * R.id.dataBinding then lets this binding be looked up from the root view.
     */
    init {
        titleText.setTag(null)
        emptyText.setTag(null)
        headerLayout.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        titleView = bindings[3] as TextView
        titleView.setTag(null)
        arrowIcon = bindings[4] as ImageView
        arrowIcon.setTag(null)
        mediaContainer = bindings[6] as LinearLayoutCompat
        mediaContainer.setTag(null)
        progressBar = bindings[7] as ContentLoadingProgressBar
        progressBar.setTag(null)
        view.setTag(R.id.dataBinding, this)

        // dispatchers
        videoClickListener = ViewClickDispatcher(this, 2, 0)
        photoClickListener = ViewClickDispatcher(this, 1, 0)
        // 0x100 marks every binding as dirty for the first pass
        synchronized(this) {
            dirtyFlags = 0x100L
        }
        // requestRebind only schedules the pass, so the views are filled later, when
        // executeBindings runs.
        requestRebind()
    }

    /**
     * Builds every value first and applies them to the views in a second phase, using the same
     * masks in both phases.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and resetting under the lock means a LiveData change that lands during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = pickPhotoViewModel
        val progressVisibility: Int
        val emptyVisibility: Int
        val viewModelPhotoTitle: String?
        val arrowDrawable: Drawable?
        val emptyEnabled: Boolean
        val headerVisibility: Int
        val viewModelTitle: String?
        val containerVisibility: Int
        // Each section's mask is its own registration bit plus 0x80 and 0x100. Example: a title
        // change sets 0x1, so only the 0x181 section matches; titleView gets its new text and the
        // other views are left alone.
        if ((dirtyFlags and 0x1ffL) != 0L) {
            if ((dirtyFlags and 0x181L) != 0L) {
                // Reading the LiveData re-registers it in slot 0, which matches bit 0x1. A null
                // view model registers null, and the title becomes null.
                val titleData = viewModel?.title
                updateLiveDataRegistration(0, titleData)
                viewModelTitle = titleData?.value as String?
            } else {
                // The defaults in these else branches only satisfy definite assignment. The apply
                // step tests the same mask, so a default never reaches a view.
                viewModelTitle = null
            }
            if ((dirtyFlags and 0x182L) != 0L) {
                val enabledData = viewModel?.enabled
                updateLiveDataRegistration(1, enabledData)
                // safeUnbox turns a null value, from a missing view model or an unset LiveData,
                // into false, so the arrow then shows the up icon.
                val enabled = ViewDataBinding.safeUnbox(enabledData?.value as Boolean?)
                if ((dirtyFlags and 0x182L) != 0L) {
                    dirtyFlags = dirtyFlags or if (enabled) 0x400L else 0x200L
                }
                // enabled true picks the down arrow and false the up arrow; the drawable is
                // resolved with the icon's own context.
                arrowDrawable = AppCompatResources.getDrawable(
                    arrowIcon.context, if (enabled)
                        R.drawable.ic_baseline_keyboard_arrow_down_24
                    else
                        R.drawable.ic_baseline_keyboard_arrow_up_24)
            } else {
                arrowDrawable = null
            }
            if ((dirtyFlags and 0x184L) != 0L) {
                val visibleData = viewModel?.visible
                updateLiveDataRegistration(2, visibleData)
                val visible = ViewDataBinding.safeUnbox(visibleData?.value as Boolean?)
                if ((dirtyFlags and 0x184L) != 0L) {
                    dirtyFlags = dirtyFlags or if (visible) 0x10000L else 0x8000L
                }
                // Example: visible = true gives VISIBLE for progressBar, while false or null gives
                // GONE and removes it from layout.
                progressVisibility = if (visible) View.VISIBLE else View.GONE
            } else {
                progressVisibility = 0
            }
            if ((dirtyFlags and 0x188L) != 0L) {
                val labelData = viewModel?.label
                updateLiveDataRegistration(3, labelData)
                // label's boolean is applied later as emptyText's enabled state, not its
                // visibility.
                emptyEnabled = ViewDataBinding.safeUnbox(labelData?.value as Boolean?)
            } else {
                emptyEnabled = false
            }
            if ((dirtyFlags and 0x190L) != 0L) {
                val loadingData = viewModel?.loading
                updateLiveDataRegistration(4, loadingData)
                val loading = ViewDataBinding.safeUnbox(loadingData?.value as Boolean?)
                if ((dirtyFlags and 0x190L) != 0L) {
                    dirtyFlags = dirtyFlags or if (loading) 0x40000L else 0x20000L
                }
                // loading decides whether emptyText is shown: true gives VISIBLE, and false or
                // null gives GONE.
                emptyVisibility = if (loading) View.VISIBLE else View.GONE
            } else {
                emptyVisibility = 0
            }
            if ((dirtyFlags and 0x1a0L) != 0L) {
                val pickPhotosData = viewModel?.pickPhotos
                updateLiveDataRegistration(5, pickPhotosData)
                val pickPhotos = ViewDataBinding.safeUnbox(pickPhotosData?.value as Boolean?)
                if ((dirtyFlags and 0x1a0L) != 0L) {
                    dirtyFlags = if (pickPhotos) {
                        dirtyFlags or 0x1000L or 0x4000L
                    } else {
                        dirtyFlags or 0x800L or 0x2000L
                    }
                }
                // The header and the media container are exclusive: pickPhotos true shows the
                // container and hides the header, and false does the reverse.
                containerVisibility = if (pickPhotos) View.VISIBLE else View.GONE
                headerVisibility = if (pickPhotos) View.GONE else View.VISIBLE
            } else {
                headerVisibility = 0
                containerVisibility = 0
            }
            if ((dirtyFlags and 0x1c0L) != 0L) {
                // photoTitle feeds titleText, while title feeds titleView.
                val photoTitleData = viewModel?.photoTitle
                updateLiveDataRegistration(6, photoTitleData)
                viewModelPhotoTitle = photoTitleData?.value as String?
            } else {
                viewModelPhotoTitle = null
            }
        } else {
            // No section is dirty, so every value keeps a default that the apply step below never
            // uses.
            headerVisibility = 0
            containerVisibility = 0
            emptyEnabled = false
            progressVisibility = 0
            emptyVisibility = 0
            viewModelPhotoTitle = null
            viewModelTitle = null
            arrowDrawable = null
        }

        // Listeners are attached only on the first pass, since both dispatchers are vals that
        // never change.
        if ((dirtyFlags and 0x100L) != 0L) {
            titleText.setOnClickListener(photoClickListener)
            headerLayout.setOnClickListener(videoClickListener)
        }
        if ((dirtyFlags and 0x1c0L) != 0L) {
            // TextViewBindingAdapter.setText leaves the TextView untouched when the new text
            // equals the current one.
            TextBindingAdapter.setText(titleText, viewModelPhotoTitle)
        }
        if ((dirtyFlags and 0x188L) != 0L) {
            emptyText.isEnabled = emptyEnabled
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            emptyText.visibility = emptyVisibility
        }
        if ((dirtyFlags and 0x1a0L) != 0L) {
            headerLayout.visibility = headerVisibility
            mediaContainer.visibility = containerVisibility
        }
        if ((dirtyFlags and 0x181L) != 0L) {
            TextBindingAdapter.setText(titleView, viewModelTitle)
        }
        if ((dirtyFlags and 0x182L) != 0L) {
            arrowIcon.setImageDrawable(arrowDrawable)
        }
        if ((dirtyFlags and 0x184L) != 0L) {
            progressBar.visibility = progressVisibility
        }
    }

    /**
     * Returns true while any bit is set, including the initial 0x100 before the first pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * localFieldId is the registration slot used in executeBindings. Each slot N sets bit 1 shl N
     * (0 gives 0x1, 1 gives 0x2, up to 6 giving 0x40) and returns true, so the library schedules a
     * rebind. A fieldId other than 0, or an unknown slot, returns false and leaves the flags
     * unchanged.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                        changed = true
                    }
                }
                return changed
            }
            1 -> return onChangeModelTitle(fieldId)
            2 -> return onChangeModelVisible(fieldId)
            3 -> return onChangeModelEnabled(fieldId)
            4 -> return onChangeModelLabel(fieldId)
            5 -> return onChangeModelExpanded(fieldId)
            6 -> return onChangeModelLoading(fieldId)
        }
        return false
    }

    /**
     * Bit 0x40 is in the mask of the photoTitle section (0x1c0), so only that section reruns.
     */
    fun onChangeModelLoading(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8 reruns only the section with mask 0x188, which sets emptyText's enabled state.
     */
    fun onChangeModelEnabled(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x2 reruns only the section with mask 0x182, which picks the arrow drawable.
     */
    fun onChangeModelTitle(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Action 1 asks the view model to refresh its photos. Action 2 acts only when photoResponse
     * holds a Success. A null view model makes both actions do nothing, and other ids are ignored.
     */
    override fun onAction(i: Int) {
        if (i != 1) {
            if (i == 2) {
                val viewModel = pickPhotoViewModel
                if (viewModel != null) {
                    val photoResponse = viewModel.photoResponse
                    if (photoResponse.value is Success) {
                        val value = photoResponse.value as Success
                        // In mode 2 the selected photos are collected in a coroutine tied to
                        // viewModelScope. Any other mode reloads photos from the current cursor
                        // with the forceReload flag.
                        if ((value.data as PhotoListState).mode == 2) {
                            if (photoResponse.value !is LoadingEvent) {
                                val state = photoResponse.value as Success
                                val album = state.data as PhotoListState
                                viewModel.albumTitle = album.albumTitle
                                // album is captured before the response is overwritten with a
                                // LoadingEvent, and the coroutine works from that captured value.
                                photoResponse.value = LoadingEvent()
                                viewModel.viewModelScope.launch(
                                    block = { viewModel.collectSelectedPhotos(album) })
                            }
                        } else {
                            viewModel.loadPhotos(
                                viewModel.cursor,
                                viewModel.forceReload
                            )
                        }
                    }
                }
            }
        } else {
            val viewModel = pickPhotoViewModel
            if (viewModel != null) {
                viewModel.refreshPhotos()
            }
        }
    }

    /**
     * Bit 0x20 reruns only the pickPhotos section (0x1a0), which swaps the header and the media
     * container.
     */
    fun onChangeModelExpanded(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4 reruns only the section with mask 0x184, which sets the progress bar's visibility.
     */
    fun onChangeModelVisible(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x10 reruns only the section with mask 0x190, which sets emptyText's visibility.
     */
    fun onChangeModelLabel(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
                return true
            }
        }
        return false
    }
}
