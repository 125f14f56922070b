package home

import androidx.recyclerview.widget.GridLayoutManager

/** Home grid: the ad row (0) and the "more apps" rows (5 on) take the full width, a tile one column. */
class SpanSizeProvider(private val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (position in 1..4) 1 else spanCount
}
