/*
 * Forwards back presses from the host activity's dispatcher to the subclass's handleBackPress,
 * through a callback that is enabled from the start and bound to this fragment's lifecycle.
 */
package app.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding

abstract class BackHandlingFragment<V : ViewDataBinding> : BindingFragment<V>() {
    abstract fun handleBackPress()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
                this, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() = handleBackPress()
                }
        )
    }
}
