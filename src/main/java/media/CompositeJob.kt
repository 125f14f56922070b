package media

/**
 * The state of the My Photo grid: the saved photos, whether the grid is in selection mode, and
 * what a change touched (changedIndex = the one photo whose mark flipped, -1 for none;
 * fullRefresh = every row's check mark must be redrawn).
 */
class CompositeJob {
    @JvmField
    val photos = ArrayList<PhotoItem>()

    @JvmField
    var isActive = false

    @JvmField
    var fullRefresh = false

    @JvmField
    var changedIndex = -1

    /** The names the My Photo screen uses. */
    val items: ArrayList<PhotoItem>
        get() = photos
    var isSelecting: Boolean
        get() = isActive
        set(value) { isActive = value }
    var changed: Boolean
        get() = fullRefresh
        set(value) { fullRefresh = value }
    var selectedIndex: Int
        get() = changedIndex
        set(value) { changedIndex = value }
}
