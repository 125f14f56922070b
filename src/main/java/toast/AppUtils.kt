/*
 * Gathers helpers used across the app: resource and colour tables, theme colour lookups, dp
 * conversion, text and time formatting, ad, device and SDK checks, and keyboard and sharing
 * actions on MainActivity. A few methods build on others, such as dp on toPx, isTablet on
 * isLandscape and styleTip on getAccentColor. @JvmStatic lets Java call them as statics.
 */
package toast

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.ColorInt
import com.jalmelia.fakeimess.ui.MainActivity
import com.ixbevia.nextlibabc.data.model.sub.Gg
import com.ixbevia.nextlibabc.data.model.sub.MaxBid
import com.ixbevia.nextlibabc.data.model.sub.MyAss
import com.text.message.conversation.prank.R
import java.util.Calendar
import java.util.Locale
import palette.PaletteColor
import media.PhotoItem
import prefs.AdsPreferences

/** Holds all fun common in this app */
object AppUtils {

    /**
     * Order matters. ReactionAdapter shows entry p at position p and marks it for the reaction
     * whose ordinal is p + 1, so reordering changes which icon each reaction lights up.
     */
    @JvmField
    val REACTION_ICONS = arrayListOf(
        R.drawable.ic_emotion_message_heart, R.drawable.ic_emotion_message_like,
        R.drawable.ic_emotion_message_unlike, R.drawable.ic_emotion_message_haha,
        R.drawable.ic_emotion_message_curious, R.drawable.ic_emotion_message_quest
    )

    val PALETTE_PRIMARY = arrayListOf(
        PaletteColor(315f, 0.48f, 0.225f),
        PaletteColor(Math.atan2(1.0, 3.0).toFloat() + 90f, 0.35f, 0.255f),
        PaletteColor(180f + Math.atan2(1.0, 3.0).toFloat(), 0.32f, 0.27f),
        PaletteColor(32f, 0.2f, 0.37f), PaletteColor(237f, 0.2f, 0.35f)
    )

    val PALETTE_SMALL = arrayListOf(
        PaletteColor(315f, 0.6f, 0.18f),
        PaletteColor(135f, 0.28f, 0.3f)
    )

    val PALETTE_LARGE = arrayListOf(
        PaletteColor(285f, 0.52f, 0.8f),
        PaletteColor(248f, 0.31f, 0.71f),
        PaletteColor(260f, 0.23f, 1.0f),
        PaletteColor(271f, 0.18f, 1.149f),
        PaletteColor(287f, 0.23f, 1.24f),
        PaletteColor(310f, 0.13f, 0.59f),
        PaletteColor(249f, 0.13f, 0.965f),
        PaletteColor(251f, 0.145f, 1.16f),
        PaletteColor(260f, 0.192f, 1.23f),
        PaletteColor(276f, 0.27f, 1.405f)
    )

    @JvmStatic
    fun getAccentColor(context: Context): Int {
        // TypedValue().data is 0, so obtainStyledAttributes reads colorAccent from the context's
        // theme. A missing attribute yields the default 0, and the array is recycled before
        // returning.
        val typedArray = context.obtainStyledAttributes(
            TypedValue().data, intArrayOf(androidx.appcompat.R.attr.colorAccent)
        )
        @ColorInt val results = typedArray.getColor(0, 0)
        typedArray.recycle()
        return results
    }

    /** Colours a guide tip: the accent colour with white text. */
    @JvmStatic
    fun styleTip(tip: guide.GuideTip, context: Context) {
        tip.color = getAccentColor(context)
        tip.textColor = android.graphics.Color.WHITE
    }

    /** This many dp in pixels. */
    @JvmStatic
    fun toPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    /** This many dp in whole pixels. */
    @JvmStatic
    fun dp(dp: Int): Int = Math.round(toPx(dp))

    @JvmStatic
    fun getSecondaryTextColor(context: Context): Int {
        // Same lookup as getAccentColor, but for textColorSecondary. ReactionAdapter uses it to
        // tint the icons that are not marked.
        val typedArray = context.obtainStyledAttributes(
            TypedValue().data, intArrayOf(android.R.attr.textColorSecondary)
        )
        @ColorInt val results = typedArray.getColor(0, 0)
        typedArray.recycle()
        return results
    }

    /** @param name : full name of user to get their initial string */
    @JvmStatic
    fun getInitials(name: String?): String? {
        var initial = name
        // A null name is returned unchanged as null.
        if (name != null) {
            /* filter not blank string */
            val splits = name.split(" ".toRegex())
            val filteredSplits = ArrayList<String>()
            // Splitting on single spaces leaves empty pieces where spaces repeat, so blank pieces
            // are dropped before the words are counted.
            for (split in splits) if (split.isNotBlank()) filteredSplits.add(split)
            // Two or more words give the first letters of the first two, e.g. "Blue Sky Team"
            // gives "BS". A single word keeps its first two characters, e.g. "Nova" gives "No",
            // and names of two characters or fewer stay whole.
            if (filteredSplits.size > 1) {
                val first = filteredSplits[0].substring(0, 1)
                val last = filteredSplits[1].substring(0, 1)
                initial = first + last
            } else {
                if (name.length > 2) initial = name.substring(0, 2)
            }
        }
        return initial
    }

    /** Formats a duration in seconds as mm:ss, or as hh:mm:ss from one hour on */
    @JvmStatic
    fun formatDuration(durationInSec: Int): String {
        val minutes = durationInSec / 60
        val seconds = durationInSec % 60
        return if (minutes < 60) String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        else {
            // From 60 minutes on, hours are split off: 3725 s is 62 min 5 s, so it prints as
            // 01:02:05, while 125 s prints as 02:05.
            val hours = minutes / 60
            val minutes1 = minutes % 60
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes1, seconds)
        }
    }

    /** Returns [time], or the current time as HH:mm when [time] is empty */
    @JvmStatic
    fun timeOrNow(time: String): String {
        return if (time.isEmpty()) {
            // Empty input falls back to the device clock in 24-hour form, e.g. 9:05 in the evening
            // gives 21:05.
            val calendar = Calendar.getInstance()
            String.format(
                "%02d:%02d", calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE]
            )
        } else time
    }


    /**
     * @param context context
     * @return true if any of [Gg],[MaxBid],[MyAss]
     * is available and has native ads enabled
     */
    @JvmStatic
    fun hasAdNetworkEnabled(context: Context): Boolean {
        // A missing gg or maxBid config counts as disabled. myAss stores its flag as an int, so
        // only 1 enables it.
        val adsPreferences = AdsPreferences.getInstance(context)
        val showGg = adsPreferences.gg?.isNativeEnable ?: false
        val showMax = adsPreferences.maxBid?.isNativeEnable ?: false
        val showAss = adsPreferences.myAss?.nativeEnable == 1
        return showGg || showMax || showAss
    }

    /**
     * A landscape screen counts as a tablet even when its smallest width is under 600 dp.
     */
    @JvmStatic
    fun isTablet(resources: Resources): Boolean =
        resources.configuration.smallestScreenWidthDp >= 600 || isLandscape(resources)

    @JvmStatic
    fun isAndroid11OrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    @JvmStatic
    fun isAndroid13OrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /**
     * This and isAndroid13OrAbove both just return isAndroid13OrLater.
     */
    @JvmStatic
    fun isTiramisuOrAbove(): Boolean = isAndroid13OrLater()

    @JvmStatic
    fun isAndroid13OrAbove(): Boolean = isAndroid13OrLater()

    /** A short toast of the text. */
    @JvmStatic
    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun isLandscape(resources: Resources): Boolean =
        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /** Whether the edited time header keeps its place: after the one before it, not after the next one or now. */
    @JvmStatic
    fun isUpdateTimeMessage(preview: app.preview.DateTimePreviewModel): Boolean {
        // Only Message items count, and curTimeMessageIndex is read as an index into that filtered
        // list, so it must lie within it.
        val messages = preview.allTimeMessage.filterIsInstance<com.prankmessage.model.local.Message>()
        val index = preview.curTimeMessageIndex
        val time = messages[index].time
        // With no previous message the lower bound is skipped, and with no next one the upper
        // bound is the current time. For example, times 100, 200, 300 with index 1 pass, but 350
        // in the middle fails.
        val after = messages.getOrNull(index - 1)?.let { time >= it.time } ?: true
        return after && time <= (messages.getOrNull(index + 1)?.time ?: System.currentTimeMillis())
    }

    @JvmStatic
    fun hideKeyboard(activity: MainActivity, text: EditText) {
        val imm = activity.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(text.windowToken, 0)
    }


    @JvmStatic
    fun showKeyboard(activity: MainActivity, text: EditText) {
        // The keyboard is requested only if the field actually took focus. SHOW_IMPLICIT marks it
        // as not explicitly asked for by the user.
        if (text.requestFocus()) {
            val imm: InputMethodManager = activity.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    // Share image list internal in the app to external (messenger,email, etc,.)
    @JvmStatic
    fun shareImages(activity: MainActivity, photos: List<PhotoItem>) {
        // Every photo must have a uri, since !! throws on a null one.
        val uris: List<Uri> = photos.flatMap { arrayListOf(it.uri!!) }
        // Two or more images go out as one ACTION_SEND_MULTIPLE intent with an ArrayList of uris,
        // one image goes out as ACTION_SEND, and an empty list only shows a toast.
        if (uris.size > 1) {
            val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND_MULTIPLE
                shareIntent.type = "image/*"
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
                activity.startActivity(shareIntent)
        } else if (uris.isNotEmpty()) {
            val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "image/*"
                shareIntent.putExtra(Intent.EXTRA_STREAM, uris[0])
                activity.startActivity(shareIntent)
        } else {
            val toast: Toast = Toast.makeText(activity, "", Toast.LENGTH_SHORT)
                toast.setText("Can not share")
                toast.setDuration(Toast.LENGTH_SHORT)
                toast.show()
        }
    }

}
