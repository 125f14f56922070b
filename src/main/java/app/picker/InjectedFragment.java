/*
 * Hilt-style base fragment that builds its dependency component lazily and wraps its Context so
 * lookups go through that component. On attach it fills the fields of a DateTimePickerFragment.
 * Both onAttach variants create the context wrapper before injecting, and injection runs once per
 * instance.
 */
package app.picker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import base.BaseFragment;
import di.ActivityComponent;
import di.SingletonComponent;
import prefs.AnalyticsTracker;
import toast.ToastHelper;

public abstract class InjectedFragment<V extends androidx.databinding.ViewDataBinding> extends BaseFragment<V> implements GeneratedComponentManager {
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean injectedContextFlag;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped for this fragment, so they resolve through the same
        // component.
        ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(wrapper);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation under componentLock. The volatile field lets later calls skip
        // the lock, and the inner check stops two threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null once the base context is gone, unless the flag was set; in that case the
        // cached wrapper is still handed out.
        if (super.getContext() == null && !this.injectedContextFlag) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    public final void initContext() {
        // The wrapper and flag are computed only on the first call, and later attaches reuse them.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injectedContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set before the lookups, so repeated onAttach calls inject only once.
        if (!this.injected) {
            this.injected = true;
            PickerFragmentInjector component = (PickerFragmentInjector) generatedComponent();
            // Only DateTimePickerFragment may extend this class; any other subclass fails this
            // cast.
            DateTimePickerFragment fragment = (DateTimePickerFragment) this;
            SingletonComponent singletonComponent = ((ActivityComponent) component).singletonComponent;
            fragment.xSharedPreference = (AnalyticsTracker) singletonComponent.mediaHelper.get();
            fragment.toastUtils = (ToastHelper) singletonComponent.contextHelper.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException when a second attach brings a different activity from the
        // one the wrapper was built for.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models created for this fragment go through
        // Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
