package app.util

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/** Reads a dialog's argument, kept under "Data". */
object ArgumentsHelper {
    inline fun <reified T : Parcelable> extract(arguments: Bundle): T? =
        BundleCompat.getParcelable(arguments, "Data", T::class.java)
}
