package home

import androidx.fragment.app.Fragment

/** Closes the app from the exit dialog: finishes the activity of [fragment]. */
class ExitDialogListener(@JvmField val fragment: Fragment)
