package ui.dialog

import app.binding.AdDialogBaseBinding
import base.BaseFragment
import com.text.message.conversation.prank.R
import home.ExitDialogListener

/**
 * The exit dialog of the home screen: Exit closes the app (through [callback]), Cancel only closes
 * the dialog. A native ad shows between the message and the buttons.
 */
class SettingsFragment2 : BaseFragment<AdDialogBaseBinding>() {

    @JvmField
    var callback: ExitDialogListener? = null

    var exitListener: ExitDialogListener?
        get() = callback
        set(value) {
            callback = value
        }

    override fun getLayoutId(): Int = R.layout.dialog_exit_app

    override fun initViews() {
        binding.btExit.setOnClickListener(DialogClickListener(this, 0))
        binding.btCancel.setOnClickListener(DialogClickListener(this, 1))
        binding.nextGenNativeAdLayout.loadAd()
    }

    companion object {
        const val dialogType = 0
    }
}
