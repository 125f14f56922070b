/*
 * Shows a confirmation dialog with two buttons. onCreate reads a CappuccinoAlertStyle from the
 * fragment arguments, and initViews then binds its texts and gives each button a
 * DialogButtonListener.
 */
package app.dialog2

import android.os.Bundle
import app.binding.ConfirmDialogBinding
import app.util.ArgumentsHelper
import com.jalmelia.fakeimess.ui.dialog.confirmation.model.CappuccinoAlertStyle
import com.text.message.conversation.prank.R
import toast.AppUtils

class ConfirmationDialog : BaseHiltDialog<ConfirmDialogBinding>() {

    companion object {
        const val NO_FLAGS = 0
    }

    var alertStyle: CappuccinoAlertStyle? = null
    @JvmField
    var mainHandler: DialogActionCallback? = null

    /**
     * alertStyle must be set before this runs; otherwise the !! operators throw
     * NullPointerException.
     */
    override fun initViews() {
        if (alertStyle!!.title != null) {
            binding.messageText.text = alertStyle!!.title
        }
        // With a null title, messageText keeps the text from its layout and hidden is set to true.
        binding.hidden = alertStyle!!.title == null
        binding.negativeButton.text = alertStyle!!.negativeTitle
        binding.positiveButton.text = alertStyle!!.positiveTitle
        // The positive button's listener gets 0 and the negative button's listener gets 1.
        binding.positiveButton.setOnClickListener(DialogButtonListener(this, NO_FLAGS))
        binding.negativeButton.setOnClickListener(DialogButtonListener(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when there are no arguments. Before
        // Android 13 the style is read from the key "Data".
        alertStyle = if (AppUtils.isAndroid13OrLater()) {
            ArgumentsHelper.extract(requireArguments())
        } else {
            requireArguments().getParcelable("Data")
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_confirmation
    }

    override fun onBackPressed() {
        dismissDialog(false, false)
    }
}
