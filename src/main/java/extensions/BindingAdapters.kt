package extensions

import android.util.Base64
import com.google.gson.Gson

/**
 * The ad library's payload encoding: requests and stored ad data are Base64 text (UTF-8).
 */
object BindingAdapters {
    @JvmStatic
    fun encode(text: String): String =
        Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    @JvmStatic
    fun decode(text: String): String = String(Base64.decode(text, Base64.DEFAULT), Charsets.UTF_8)
}

/** Decodes a stored or served payload. */
fun String.dec(): String = BindingAdapters.decode(this)

/** Reads this JSON as a T. */
inline fun <reified T> String.toModel(gson: Gson): T = gson.fromJson(this, T::class.java)
