package media

/**
 * What the photo picker shows: type 1 = the albums (2 columns), 2 = the photos of an album
 * (3 columns), under [title]. [selectionOnly] marks an update of the picks alone, so the grid keeps
 * its layout and redraws the picked rows only.
 */
class PhotoListState(
    @JvmField val type: Int,
    @JvmField val title: String,
    @JvmField val photos: List<PhotoItem>,
    @JvmField val multiSelect: Boolean,
    @JvmField val selectionOnly: Boolean
) {
    val mode: Int
        get() = type
    val albumTitle: String
        get() = title
}
