/*
 * Base fragment that wires Hilt injection by hand. On attach it wraps the host context in a Hilt
 * fragment context and fills the injected field once, building the fragment component lazily.
 * getContext and onGetLayoutInflater both hand out that wrapper, so views inflated here can reach
 * the component. The default ViewModel factory is routed through Hilt's fragment factory.
 * injectFragment assumes the instance is a SettingSelectFragment and writes its xSharedPreference
 * field.
 */
package app.settings.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import di.ActivityComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import common.Utils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.job.AppUtils;
import dagger.hilt.internal.Preconditions;

import prefs.AnalyticsTracker;

import base.BaseFragment;

public abstract class HiltFragment<V extends ViewDataBinding> extends BaseFragment<V> implements GeneratedComponentManager {
    /**
     * Declared volatile so the unlocked first check in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment so the field is set once, even when onAttach runs more than once.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set from FragmentGetContextFix. When true, getContext keeps returning the wrapper after
     * super.getContext has become null.
     */
    public boolean hasBaseContext;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the Hilt wrapper makes views inflated by this fragment see the
        // wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach when hasBaseContext is false, there is no base context,
        // so null is returned instead of wrapping null.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initComponentContext();
        return componentManager;
    }

    /**
     * Creates the wrapper only once. Later calls keep the first wrapper, which is why
     * onAttach(Activity) compares its activity against the new host.
     */
    public final void initComponentContext() {
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // The component is cast to SettingsFragmentInjector and then to ActivityComponent to
            // pull the AnalyticsTracker from the singleton component's provider.
            SettingsFragmentInjector injector = (SettingsFragmentInjector) generatedComponent();
            ((SettingSelectFragment) this).xSharedPreference =
                    (AnalyticsTracker) ((ActivityComponent) injector).singletonComponent.mediaHelper.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper c = componentManager;
        // Throws IllegalStateException if an earlier attach built a wrapper for a different
        // activity. The cached wrapper and component would otherwise keep pointing at the old
        // host.
        Preconditions.checkState(c == null || FragmentComponentManager.findActivity(c) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
