package homeloader

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.jalmelia.fakeimess.ui.screen.homeapp.MainScreen
import com.text.message.conversation.prank.R

/**
 * What a home tile opens once the interstitial gate is passed: 0 My Photos, 1 Settings, 3 the
 * messages list.
 */
class HomeLoadTask(private val screen: MainScreen, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(adShown: Boolean) {
        val action = when (kind) {
            0 -> R.id.action_global_myPhotoScreen
            1 -> R.id.action_global_settingsScreen
            else -> R.id.action_global_chatListScreen
        }
        screen.findNavController().navigate(ActionOnlyNavDirections(action))
    }
}
