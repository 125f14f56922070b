package app.reaction

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import base.BaseFragment

/** A dialog that covers the whole screen, with the layout getLayout2 names. */
abstract class BaseDialogFragment<V : ViewDataBinding> : BaseFragment<V>() {

    abstract fun getLayout2(): Int

    override fun getLayout(): Int = getLayout2()

    /** Lets go of what the dialog holds; called when it closes. */
    open fun releaseResources() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
