package home

import app.home.adapter.HomeAppsAdapter
import com.jalmelia.fakeimess.ui.screen.homeapp.MainScreen
import result.ChatListError
import result.Success

/**
 * The home screen's callbacks. Kind 0: the interstitial is over (nothing follows it). Kind 2: the
 * list state of the view model: a Success puts its "more apps" rows under the tiles, an error
 * leaves only the tiles.
 */
class FragmentCallback(private val screen: MainScreen, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind != 2) return
        val adapter: HomeAppsAdapter = screen.mAdapter
        when (value) {
            is Success -> adapter.setItems(value.data as List<*>)
            is ChatListError -> adapter.setItems(null)
        }
    }
}
