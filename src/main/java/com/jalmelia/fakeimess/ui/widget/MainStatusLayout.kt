/*
 * Draws a mock phone status bar from values kept in preferences: the time, mobile signal, a 4G/5G
 * badge or Wi-Fi level, and battery. The constructor reads a white-icon flag from the
 * MainStatusLayout styleable, obtains the AnalyticsTracker, inflates the layout and draws once
 * through refreshStatus. Callers can call refreshStatus again to pick up changed values. Each
 * image is chosen between a white and a normal variant by useWhiteIcons. Level icons are looked up
 * by drawable name, built from the stored 0-based level plus one.
 */
package com.jalmelia.fakeimess.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.text.message.conversation.prank.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.binding.ImageTextBinding as LayoutMainStatusBinding
import di.ViewComponentImpl
import javax.inject.Inject
import toast.getAttributeColor
import toast.AppUtils.timeOrNow
import prefs.AnalyticsTracker

@AndroidEntryPoint
class MainStatusLayout : ConstraintLayout {
    @Inject
    lateinit var xSharedPreference: AnalyticsTracker
    private val binding: LayoutMainStatusBinding
    /**
     * Set only in the constructor, so each view keeps one icon set for its whole life.
     */
    private var useWhiteIcons = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainStatusLayout)
            // Reads the first attribute of the styleable. Any exception falls back to normal
            // icons, and finally recycles the TypedArray in every case.
            useWhiteIcons = try {
                typedArray.getBoolean(0, false)
            } catch (e: Exception) {
                false
            } finally {
                typedArray.recycle()
            }

        }

        // Injected as Hilt does for an entry-point view: from the component of its activity.
        xSharedPreference = (ViewComponentManager(this, false).generatedComponent() as ViewComponentImpl)
            .singletonComponent.mediaHelper.get() as AnalyticsTracker
        val layoutInflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.layout_main_status, this, true)
        // Must come after binding and xSharedPreference are assigned, because every setter reads
        // both.
        refreshStatus()
    }

    /**
     * Turns the 0-based level into a 1-based name: level 2 loads ic_battery_3, or
     * ic_battery_white_3 with white icons. getIdentifier returns 0 when no drawable has that name.
     */
    private fun setBatteryStrength(strength: Int) {
        binding.apply {
            if (useWhiteIcons) {
                val drawableResId =
                    resources.getIdentifier(
                        "ic_battery_white_${strength + 1}",
                        "drawable", context.packageName
                    )
                imageViewFirst.setImageResource(drawableResId)
            } else {
                val drawableResId =
                    resources.getIdentifier(
                        "ic_battery_${strength + 1}",
                        "drawable", context.packageName
                    )
                imageViewFirst.setImageResource(drawableResId)
            }

        }

    }

    /**
     * Uses the same naming rule as the battery: strength 0 loads ic_mobile_signal_1 or
     * ic_mobile_signal_white_1.
     */
    private fun setMobileSignal(strength: Int) {
        binding.apply {
            if (useWhiteIcons) {
                val drawableResId =
                    resources.getIdentifier(
                        "ic_mobile_signal_white_${strength + 1}",
                        "drawable", context.packageName
                    )
                imageViewSecond.setImageResource(drawableResId)
            } else {
                val drawableResId =
                    resources.getIdentifier(
                        "ic_mobile_signal_${strength + 1}",
                        "drawable", context.packageName
                    )
                imageViewSecond.setImageResource(drawableResId)
            }

        }

    }

    private fun setStatusTime(time: String) {
        binding.apply {
            // The text colour follows the icon set: white with white icons, otherwise the theme's
            // textColorPrimary.
            if (useWhiteIcons) {
                textLabel.setTextColor(ContextCompat.getColor(context, R.color.md_white_1000))
            } else {
                textLabel.setTextColor(context.getAttributeColor(android.R.attr.textColorPrimary))
            }
            // The label shows the Key_StatusTime_signal string from xmas_pref after it passes
            // through timeOrNow. Mode 0 is Context.MODE_PRIVATE, and the default makes getString
            // return a value, not null, when the key is missing, so the !! holds.
            val strTime = timeOrNow(
                xSharedPreference.context.getSharedPreferences("xmas_pref", 0)
                    .getString("Key_StatusTime_signal", "")!!
            )
            textLabel.text = strTime
        }

    }

    /**
     * Reads every status value from preferences again and redraws the time, signal, network slot
     * and battery, in that order.
     */
    fun refreshStatus() {
        setStatusTime(
            xSharedPreference.context.getSharedPreferences("xmas_pref", 0)
                .getString("Key_StatusTime_signal", "")!!
        )
        setMobileSignal(xSharedPreference.getInt(3, "Key_mobile_signal"))

        // imageViewThird shows either a network badge or Wi-Fi strength: type 1 shows the 4G
        // badge, type 2 the 5G badge, and any other value a Wi-Fi level.
        when (xSharedPreference.getInt(0, "Key_network_type")) {
            1 -> {
                if (useWhiteIcons) {
                    binding.imageViewThird.setImageResource(R.drawable.ic_status_bar_4g_white)
                } else {
                    binding.imageViewThird.setImageResource(R.drawable.ic_status_bar_4g)
                }
            }
            2 -> {
                if (useWhiteIcons) {
                    binding.imageViewThird.setImageResource(R.drawable.ic_status_bar_5g_white)
                } else {
                    binding.imageViewThird.setImageResource(R.drawable.ic_status_bar_5g)
                }
            }
            else -> {
                // Uses the same naming rule as the other levels: strength 1 loads ic_wifi_2 or
                // ic_wifi_white_2.
                val strength = xSharedPreference.getInt(2, "Key_wifi_signal")
                binding.apply {
                    if (useWhiteIcons) {
                        val drawableResId =
                            resources.getIdentifier(
                                "ic_wifi_white_${strength + 1}",
                                "drawable", context.packageName
                            )
                        imageViewThird.setImageResource(drawableResId)
                    } else {
                        val drawableResId =
                            resources.getIdentifier(
                                "ic_wifi_${strength + 1}",
                                "drawable",
                                context.packageName
                            )
                        imageViewThird.setImageResource(drawableResId)
                    }
                }
            }
        }
        setBatteryStrength(xSharedPreference.getInt(2, "Key_Battery_signal"))

    }

}
