package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.measurement.z0_2
import com.jalmelia.fakeimess.app.PrankApp
import com.jalmelia.fakeimess.ui.MainActivity

abstract class BindingFragment<V : ViewDataBinding> : Fragment() {
    lateinit var mainActivity: MainActivity
    lateinit var binding: V
    final override fun A(
            inflater: LayoutInflater, container: ViewGroup?
    ): View {
        // Passing false leaves attaching to the caller; the returned root is the only view handed
        // back, so it is never added to container twice.
        this.binding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        binding.setLifecycleOwner(p())
        return binding.root
    }
    final override fun C() {
        this.F = true
        binding.l.forEach {
            it?.a()
        }
    }
    final override fun M(view: View) {
        setupViews()
    }
    abstract fun getLayout(): Int
    abstract fun setupViews()
    fun logScreenView() {
        // Throws if mainActivity is not yet set by z, or if the application is not a PrankApp.
        val app = mainActivity.j() as PrankApp
        // Uses the runtime subclass name, so each screen logs under its own class name.
        val screenName = javaClass.simpleName
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        bundle.putString("screen_class", "MainActivity")
        // Gửi sự kiện "screen_view" qua Firebase Analytics
        val measurement = app.firebaseAnalytics.a
        measurement.b(z0_2(measurement, null, "screen_view", bundle, false))
    }

    override fun z(savedInstanceState: Bundle?) {
        super.z(savedInstanceState)
        // Throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivity.
        this.mainActivity = Q() as MainActivity
    }
}
