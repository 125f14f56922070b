/*
 * Inflates the data-binding layout that getLayout names, binds it to the view lifecycle and then
 * calls setupViews once the view exists. The host activity must be MainActivity, which onCreate
 * stores for later calls such as logScreenView.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.jalmelia.fakeimess.app.PrankApp
import com.jalmelia.fakeimess.ui.MainActivity

abstract class BindingFragment<V : ViewDataBinding> : Fragment() {
    lateinit var mainActivity: MainActivity
    lateinit var binding: V
    final override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        // Using viewLifecycleOwner rather than the fragment stops observed data from updating the
        // views once the view is destroyed while the fragment lives on.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }
    final override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }
    abstract fun getLayout(): Int
    abstract fun setupViews()
    fun logScreenView() {
        // Throws if mainActivity is not yet set by onCreate, or if the application is not a PrankApp.
        val app = mainActivity.getApp() as PrankApp
        val screenName = javaClass.simpleName
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        bundle.putString("screen_class", "MainActivity")
        // Gửi sự kiện "screen_view" qua Firebase Analytics
        app.analytics.logEvent("screen_view", bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast throws ClassCastException if any other activity hosts the fragment.
        this.mainActivity = requireActivity() as MainActivity
    }
}
