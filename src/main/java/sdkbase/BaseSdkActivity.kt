package sdkbase

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ixbevia.nextlibabc.app.NextGenApp
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the app's activity: gives it the ad library's application (NextGenApp) and makes it a
 * Hilt entry point, so its fragments and view models come from the app's object graph.
 */
abstract class BaseSdkActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }

    /** Flags the screens set while they are shown. */
    class ScreenState {
        @JvmField
        var isActive = false

        @JvmField
        var isSettingsOpened = false
    }

    val screenState = ScreenState()

    fun screenState(): ScreenState = screenState

    val nextGenApp: NextGenApp
        get() = application as NextGenApp

    fun nextGenApp(): NextGenApp = nextGenApp

    fun getApp(): NextGenApp = nextGenApp

    /** The activity's onCreate calls this in place of super.onCreate. */
    fun initBase(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
