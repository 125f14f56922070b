package app.base

import android.os.Bundle
import androidx.activity.r_2
import androidx.databinding.ViewDataBinding

abstract class BackHandlingFragment<V : ViewDataBinding> : BindingFragment<V>() {
    abstract fun handleBackPress()
    override fun z(savedInstanceState: Bundle?) {
        super.z(savedInstanceState)
        // With this fragment as lifecycle owner, the callback is removed automatically when the
        // fragment is destroyed.
        Q().onBackPressedDispatcher.addCallback(
                this, r_2(this)
        )
    }
}
