package app.job

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Centres the view in its ConstraintLayout parent and applies the changed fields; a view placed by
 * a circle constraint keeps that place instead.
 */
fun ConstraintLayout.LayoutParams.applyParams() {
    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
    validate()
}

/** dp in pixels (rounded), as toast.AppUtils.dp. */
fun dp(dp: Int): Int = toast.AppUtils.dp(dp)
