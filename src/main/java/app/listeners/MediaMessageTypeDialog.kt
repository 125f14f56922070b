/*
 * A fragment dialog that inflates the media message type layout. It gives four views their own
 * DialogClickListener, each holding this fragment and a separate id, and turns the ad off during
 * setup; callback is held for other code to set.
 */
package app.listeners

import app.binding.NativeAdBinding2
import app.chat.conversation.SendMessagesCallback
import base.BaseFragment
import com.text.message.conversation.prank.R

class MediaMessageTypeDialog : BaseFragment<NativeAdBinding2>() {
    companion object{
        const val DEFAULT_MODE = 0
    }
    @JvmField var callback: SendMessagesCallback? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_media_message_type
    }

    override fun onStart() {
        super.onStart()
        binding.adLayout.b()
    }

    override fun initViews() {
        binding.headline.setOnClickListener(DialogClickListener(this, 0))
        binding.body.setOnClickListener(DialogClickListener(this, 1))
        // headerText gets id 3 and footerText id 2, so the ids don't follow the order of the
        // views.
        binding.headerText.setOnClickListener(DialogClickListener(this, 3))
        binding.footerText.setOnClickListener(DialogClickListener(this, 2))
        binding.showAd = false
    }

    override fun dismissDialog() {
        dismiss()
    }

}
