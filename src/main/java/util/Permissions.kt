package util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** The permissions of the list that are not granted yet. */
fun Context.checkPermissions(permissions: List<String>): List<String> =
    permissions.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
