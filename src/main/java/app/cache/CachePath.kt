package app.cache

import android.content.Context
import java.io.File

object CachePath {
    /** The folder of the app's copies of picked images (made if missing). */
    @JvmStatic
    fun getFolder(context: Context): File = File(context.cacheDir, "images").apply { mkdirs() }
}
