package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.text.message.conversation.prank.R

/** The storage permissions the app asks for to read photos and save screenshots. */
object PermissionUtils {

    /** The permissions this Android version needs for photos and screenshots. */
    @JvmStatic
    fun getPermissions(): Array<String> = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @JvmStatic
    fun requiredPermissions(): Array<String> = getPermissions()

    /** Whether every permission of getPermissions() is granted. */
    @JvmStatic
    fun hasPermissions(context: Context): Boolean = getPermissions().all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /** Whether the photo picker may read the device's photos. */
    @JvmStatic
    fun hasPhotoPermission(context: Context): Boolean = hasPermissions(context)

    /**
     * Runs callback once the permissions are granted (at once if they are); if the user refuses,
     * a snackbar on view says so.
     */
    @JvmStatic
    fun requestPermissions(activity: ComponentActivity, view: View, vararg permissions: String, callback: () -> Unit) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback()
            return
        }
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "permissions", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            if (result.isNotEmpty() && result.values.all { it }) {
                callback()
            } else {
                Snackbar.make(view, R.string.msg_permission_denied, Snackbar.LENGTH_LONG).show()
            }
        }
        launcher.launch(arrayOf(*permissions))
    }
}
