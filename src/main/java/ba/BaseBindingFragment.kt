package ba

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.jalmelia.fakeimess.ui.MainActivity
import com.jalmelia.fakeimess.ui.screen.settings.SettingsFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import di.ActivityComponent
import prefs.AnalyticsTracker

/**
 * Base of the settings screen: binds getLayoutId() into viewBinding, lets the subclass set up its
 * views, routes back presses to clearImages(), and, as Hilt's fragment base would, injects the
 * screen's preferences.
 */
abstract class BaseBindingFragment<V : ViewDataBinding> : Fragment(), GeneratedComponentManager<Any> {

    lateinit var viewBinding: V

    private val componentManager by lazy { FragmentComponentManager(this) }

    abstract fun getLayoutId(): Int

    abstract fun setupViews()

    /** Back press. */
    abstract fun clearImages()

    fun mainActivity(): MainActivity = requireActivity() as MainActivity

    fun getMainActivity(): MainActivity = mainActivity()

    /** Runs the bindings that are pending, so the views show the current state. */
    fun updateViews() {
        viewBinding.executePendingBindings()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = generatedComponent() as ActivityComponent
        (this as SettingsFragment).xSharedPreference =
            component.singletonComponent.mediaHelper.get() as AnalyticsTracker
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = clearImages()
        })
        setupViews()
    }
}
