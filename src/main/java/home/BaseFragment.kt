/*
 * Provides the common setup for the home screen fragment, and every subclass must be MainScreen,
 * because onAttach and the permission result cast this to it. In the call order, onAttach injects
 * the preference, onCreateView inflates the binding, and onViewCreated then hooks back presses
 * before it calls initView.
 */
package home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.home.loader.LoaderFragmentInjector
import com.jalmelia.fakeimess.ui.MainActivity
import com.jalmelia.fakeimess.ui.screen.homeapp.MainScreen
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import di.ActivityComponent
import homeloader.HomeLoadTask
import prefs.AnalyticsTracker

/**
 * Base of the home screen (MainScreen): binds [layoutId], routes back presses to [onBackPressed],
 * asks for the storage permissions (then opens My Photos), and, as Hilt's fragment base would,
 * injects the screen's preferences and gives it the graph's view models.
 */
abstract class BaseFragment<V : ViewDataBinding> : Fragment(), GeneratedComponentManager<Any> {

    abstract val layoutId: Int

    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: V

    /**
     * Built on first use, which happens in onAttach.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment reaches the created state.
     */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.isNotEmpty() && result.values.all { it }) {
                requireMainActivity().runTask(HomeLoadTask(this as MainScreen, 0))
            }
        }

    /**
     * Runs after the binding and the back callback exist, so subclasses may use both.
     */
    abstract fun initView()

    /**
     * Does nothing by default, and since the callback is always enabled, back presses are consumed
     * unless a subclass navigates here.
     */
    open fun onBackPressed() {}

    fun requireMainActivity(): MainActivity = requireActivity() as MainActivity

    /** The activity that asks for permissions and runs the interstitial-gated tasks. */
    fun getPermissionManager(): MainActivity = requireMainActivity()

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = generatedComponent() as LoaderFragmentInjector
        (this as MainScreen).xSharedPreference =
            (component as ActivityComponent).singletonComponent.mediaHelper.get() as AnalyticsTracker
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Lets LiveData bound in the layout update only while the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not add a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackPressed()
        })
        initView()
    }

    /**
     * Wraps the default factory so that Hilt view models can be created by the screen.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
