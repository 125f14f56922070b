package app.chat.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.ChatDependencies
import app.ui.carousel.CarouselSnapListener
import com.bumptech.glide.Glide
import com.mig35.carousellayoutmanager.CarouselLayoutManager
import com.prankmessage.model.local.ChatModel
import com.prankmessage.model.local.Message
import com.prankmessage.model.local.MessageType
import com.text.message.conversation.prank.R
import toast.AppUtils
import java.io.File
import media.PhotoItem
import java.util.Calendar

/** How the message rows show their media, stickers, reactions and times. */
object BindingAdapters {

    /** A picture path is a file, or else a path in the app's assets (the stickers). */
    private fun source(path: String?): Any? =
        if (path == null || File(path).exists()) path?.let { File(it) } else "file:///android_asset/$path"

    /**
     * Shows the photo (or a video's frame) at its aspect ratio, factor of the screen's shorter side
     * wide and at most maxHeight high.
     */
    @JvmStatic
    fun loadImage(view: ImageView, path: String?, screenSize: Point, factor: Float, maxHeight: Int) {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        if (path != null) {
            BitmapFactory.decodeFile(path, options)
        }
        var width = (minOf(screenSize.x, screenSize.y) * factor).toInt()
        var height = width
        if (options.outWidth > 0 && options.outHeight > 0) {
            height = width * options.outHeight / options.outWidth
            if (height > maxHeight) {
                width = width * maxHeight / height
                height = maxHeight
            }
        }
        view.layoutParams = view.layoutParams.apply {
            this.width = width
            this.height = height
        }
        Glide.with(view).load(source(path)).placeholder(R.drawable.ic_default_photo)
            .error(R.drawable.ic_default_photo).into(view)
    }

    @JvmStatic
    fun loadImage(view: ImageView, path: String?) {
        Glide.with(view).load(source(path)).placeholder(R.drawable.ic_default_photo)
            .error(R.drawable.ic_default_photo).into(view)
    }

    @JvmStatic
    fun loadSticker(view: ImageView, path: String?) = loadImage(view, path)

    /** A photo of the device, by its content uri or else its file. */
    @JvmStatic
    fun loadPhoto(view: ImageView, photo: PhotoItem) {
        Glide.with(view).load(photo.uri ?: photo.file).placeholder(R.drawable.ic_default_photo)
            .error(R.drawable.ic_default_photo).into(view)
    }

    /** A carousel of the media, 60% of the screen's shorter side wide, snapping to its centre item. */
    @JvmStatic
    fun setupCarousel(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        screenSize: Point,
        layoutManager: CarouselLayoutManager
    ) {
        recyclerView.layoutParams = recyclerView.layoutParams.apply {
            width = (minOf(screenSize.x, screenSize.y) * 0.6f).toInt()
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(CarouselSnapListener())
    }

    /** A chat's name, or the default chat name when it has none (chat list rows). */
    @JvmStatic
    fun bindName(view: TextView, chat: ChatModel) {
        view.text = chat.name ?: view.context.getString(R.string.chat_name)
    }

    /** The check circle of a chat list row in selection mode: filled when the chat is selected. */
    @JvmStatic
    fun bindCheck(view: ImageView, chat: ChatModel) {
        view.setImageResource(if (chat.selected) R.drawable.ic_baseline_check_circle_24 else R.drawable.ic_circle_uncheck_grey_24)
    }

    /** A chat list row's date: the time today, "Yesterday", the weekday within a week, else the date. */
    @JvmStatic
    fun formatTimestamp(time: Long, context: Context): String {
        val days = (System.currentTimeMillis() - time) / DateUtils.DAY_IN_MILLIS
        return when {
            DateUtils.isToday(time) -> DateFormat.getTimeFormat(context).format(time)
            DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS) -> context.getString(R.string.yesterday)
            days < 7 && time < System.currentTimeMillis() -> DateFormat.format("EEEE", time).toString()
            else -> DateFormat.getDateFormat(context).format(time)
        }
    }

    /** The message's reaction icon (reaction 1 is none), in the accent colour on sent messages. */
    @JvmStatic
    fun setBorder(view: ImageView, isLeft: Boolean, reaction: Int) {
        if (reaction <= 1) {
            view.setImageDrawable(null)
            return
        }
        view.setImageResource(AppUtils.REACTION_ICONS[ChatDependencies.ordinal(reaction) - 1])
        if (isLeft) view.clearColorFilter() else view.setColorFilter(AppUtils.getAccentColor(view.context))
    }

    /** What the view shows, as a bitmap; null for a view that is not laid out. */
    @JvmStatic
    fun viewToBitmap(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) {
            return null
        }
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    /** A message that takes part in a group of bubbles (time rows don't). */
    @JvmStatic
    fun isBubble(message: Message): Boolean = message.type != MessageType.TIME

    /**
     * The time of a message: for a header the day in bold ("Today", "Yesterday", the weekday within
     * a week, else the date) and the time; else the time alone.
     */
    @JvmStatic
    fun formatTime(context: Context, time: Long, header: Boolean): SpannableString {
        val clock = DateFormat.getTimeFormat(context).format(time)
        if (!header) {
            return SpannableString(clock)
        }
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = time }
        val days = (now.timeInMillis - time) / DateUtils.DAY_IN_MILLIS
        val day = when {
            DateUtils.isToday(time) -> context.getString(R.string.today)
            DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS) -> context.getString(R.string.yesterday)
            days < 7 && then.before(now) -> DateFormat.format("EEEE", then).toString()
            else -> DateFormat.getMediumDateFormat(context).format(time)
        }
        return SpannableString("$day $clock").apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, day.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
