package app.reaction

import androidx.constraintlayout.widget.ConstraintLayout

/*
 * The anchors of a ConstraintLayout child under the short names the reaction popup sets them by:
 * s = startToEnd, t = startToStart, u = endToStart, v = endToEnd.
 */

internal var ConstraintLayout.LayoutParams.s: Int
    get() = startToEnd
    set(value) { startToEnd = value }

internal var ConstraintLayout.LayoutParams.t: Int
    get() = startToStart
    set(value) { startToStart = value }

internal var ConstraintLayout.LayoutParams.u: Int
    get() = endToStart
    set(value) { endToStart = value }

internal var ConstraintLayout.LayoutParams.v: Int
    get() = endToEnd
    set(value) { endToEnd = value }
