package app.dialog

import androidx.appcompat.widget.y2_2
import app.binding.TextInputBaseBinding
import com.text.message.conversation.prank.R
import javax.inject.Inject
import preference.AnalyticsTracker

/**
 * Dialog for editing the message title, prefilled from the stored value.
 */
class MessageTitleDialog :
    BaseDialog<TextInputBaseBinding?>() {
    @JvmField
    var callback: DialogCallback? = null

    @Inject
    lateinit var xSharedPreference: AnalyticsTracker

    override fun getLayoutId(): Int {
        return R.layout.dialog_ios_input
    }

    override fun initViews() {
        val type = xSharedPreference.getMessageTitle()
        binding!!.edMessageTitle.text = type
        binding!!.titleView.setOnClickListener(ButtonClickListener(this, 0))
        binding!!.messageView.setOnClickListener(ButtonClickListener(this, 1))
        // The watcher is attached after the text is prefilled, so the prefill does not fire it.
        binding!!.edMessageTitle.addTextChangedListener(y2_2(this, 4))
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
