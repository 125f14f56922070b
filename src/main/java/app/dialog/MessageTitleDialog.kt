/*
 * Shows a text input dialog prefilled with the stored message title, with click listeners on two
 * labels and a watcher on the input. onAttach fills the tracker from the fragment component, and
 * initViews reads from it, so attachment must come first.
 */
package app.dialog

import android.content.Context
import app.binding.TextInputBaseBinding
import base.BaseFragment
import com.text.message.conversation.prank.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import di.ActivityComponent
import javax.inject.Inject
import prefs.AnalyticsTracker

class MessageTitleDialog :
    BaseFragment<TextInputBaseBinding>() {
    @JvmField
    var callback: TitleCallback? = null

    @Inject
    lateinit var xSharedPreference: AnalyticsTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injected as Hilt does for an entry-point fragment: from its fragment component.
        xSharedPreference = (FragmentComponentManager(this).generatedComponent() as ActivityComponent)
            .singletonComponent.mediaHelper.get() as AnalyticsTracker
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_ios_input
    }

    override fun initViews() {
        val type = xSharedPreference.getMessageTitle()
        binding!!.etInput.setText(type)
        binding!!.tvTitle.setOnClickListener(ButtonClickListener(this, 0))
        binding!!.tvMessage.setOnClickListener(ButtonClickListener(this, 1))
        // The watcher is added after setText, so the prefilled title is not reported to it as an
        // edit.
        binding!!.etInput.addTextChangedListener(TitleWatcher(this))
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
