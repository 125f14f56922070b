package app.member.dialog

import android.os.Bundle

/** The ChatModel under "KeyData" (the typed getParcelable of Android 13 and later). */
fun Bundle.getChatModelData(): Any? = androidx.activity.Api33Impl.getChatModel(this)
