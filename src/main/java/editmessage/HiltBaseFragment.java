/*
 * Base fragment that supplies its own Hilt component, wraps the fragment context and injects
 * dependencies when attached. generatedComponent builds the FragmentComponentManager lazily, with
 * double-checked locking. Both onAttach overloads prepare the context wrapper before calling
 * inject, which runs once and sets the EditMessageDialog's xSharedPreference. getContext and
 * onGetLayoutInflater hand out the wrapped context, and the default view model factory is routed
 * through Hilt's fragment factory.
 */
package editmessage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import prefs.AnalyticsTracker;

import base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import di.ActivityComponent;

import app.editmessage.EditMessageFragmentInjector;

public abstract class HiltBaseFragment<V extends ViewDataBinding> extends BaseFragment<V> implements GeneratedComponentManager {
    public ContextWrapper fragmentContextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the component-aware wrapper as their context
        // instead of the bare activity context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The field is volatile, so the unlocked first check sees a fully built manager. The
        // second check inside the lock stops two threads from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and null is returned. If contextReady was set,
        // the wrapper already built is still returned after the fragment detaches.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.fragmentContextWrapper;
    }

    public final void initContextWrapper() {
        // The wrapper is built once and kept. For that reason onAttach(Activity) checks that the
        // activity has not changed.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady becomes true only when the get-context fix is disabled for this
            // context.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (this.injectionDone) {
            return;
        }
        // The flag is set before the component lookup, so inject runs at most once per fragment
        // instance even if the lookup throws.
        this.injectionDone = true;
        // The casts assume this fragment is an EditMessageDialog and the component an
        // ActivityComponent; any other combination throws ClassCastException.
        EditMessageFragmentInjector fragmentComponent = (EditMessageFragmentInjector) generatedComponent();
        ((EditMessageDialog) this).xSharedPreference = (AnalyticsTracker) ((ActivityComponent) fragmentComponent).singletonComponent.mediaHelper.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // If the fragment were reattached to a different activity, the kept wrapper would still
        // point at the old one; this check throws IllegalStateException instead.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the default factory lets ViewModelProvider build Hilt-injected view models and
        // fall back to the plain factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
