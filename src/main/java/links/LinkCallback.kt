package links

import androidx.navigation.fragment.findNavController
import com.jalmelia.fakeimess.ui.screen.launcher.ConfirmationScreen
import navigation.actions.TermsScreenAction

/**
 * The links of the consent text (kind 4): link 0 opens the terms and conditions, the next one the
 * privacy policy.
 */
class LinkCallback(private val screen: ConfirmationScreen, private val kind: Int) : (Int) -> Unit {
    override fun invoke(index: Int) {
        screen.findNavController().navigate(TermsScreenAction(index == 0))
    }
}
