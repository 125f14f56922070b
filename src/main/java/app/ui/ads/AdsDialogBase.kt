package app.ui.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.ads.redirect.RedirectDialog
import app.ads.redirect.RedirectListener
import com.text.message.conversation.prank.R
import common.Utils

/**
 * A full-screen ad dialog over its layout's binding; an ad's link opens in the store, or first in
 * the redirect dialog.
 */
abstract class AdsDialogBase<B : ViewDataBinding> : DialogFragment(), RedirectListener {
    var binding: B? = null

    abstract fun getLayoutId(): Int

    /** Updates the views from the view model's state. */
    abstract fun refresh()

    /** Wires the freshly inflated binding. */
    abstract fun setupBindings()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AdsDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        setupBindings()
        return binding!!.root
    }

    fun openAd(url: String?) {
        if (url.isNullOrEmpty()) return
        if (url.contains("play.google.com/store") || url.contains("market://details?id=")) {
            Utils.openUrl(requireContext(), url)
        } else {
            RedirectDialog(requireContext(), url).also { it.listener = this }.show()
        }
    }

    /** The link didn't reach the store; the ad stays, with its close button. */
    override fun onTimeout() {
        refresh()
    }
}
