/*
 * Builds Handlers that post asynchronous messages, which are not held back by synchronization
 * barriers. At object initialization it also turns a main-looper handler into a coroutine
 * dispatcher.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // runCatching turns any reflection or dispatcher failure here into null, so object
        // initialization does not fail.
        runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    /** Creates a handler that posts asynchronous messages, or a plain one when that is not available. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun createHandler(looper: Looper): Handler {
        val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and higher, Handler.createAsync is called through reflection, and
            // exceptions from this call are not caught.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // On older versions, the third argument true makes messages asynchronous. If the
                // constructor is missing, a plain Handler is used instead.
                constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
        return handler
    }
}
