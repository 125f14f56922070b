package home

import androidx.activity.OnBackPressedCallback
import com.jalmelia.fakeimess.ui.screen.homeapp.MainScreen
import homeloader.HomeLoadTask

/**
 * The home screen's actions. Kind 0: the storage permissions were granted, so My Photos opens.
 * Kind 1: hands the screen's back presses to its onBackPressed.
 */
class FragmentAction(private val screen: MainScreen, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> screen.requireMainActivity().runTask(HomeLoadTask(screen, 0))
            else -> screen.requireActivity().onBackPressedDispatcher.addCallback(
                screen.viewLifecycleOwner, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() = screen.onBackPressed()
                })
        }
    }
}
