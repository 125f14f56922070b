/*
 * Gives a data-binding fragment a lazily built Hilt fragment component and a context wrapper tied
 * to it. Context requests go through ensureComponentContext, which wraps the base context once and
 * records whether the get-context fix is disabled. The layout inflater is cloned onto a similar
 * wrapper so inflated views can reach the component. Whichever onAttach overload runs first
 * fetches the component once, guarded by hiltInjected. The default view-model factory is routed
 * through Hilt's fragment factory.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManager;

import di.ActivityComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment<V extends ViewDataBinding> extends BaseFragment<V> implements GeneratedComponentManager {
    /**
     * Wrapper around the host context, created on first need and then reused; getContext returns
     * it.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set by whichever onAttach runs first, so the component lookup and casts run once per
     * instance.
     */
    public boolean hiltInjected = false;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled from the first
     * wrap; when true, getContext keeps returning the wrapper after the base context becomes null.
     */
    public boolean rtlLayout;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // cloneInContext keeps the inflater's settings while inflated views see the
        // component-aware wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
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
        // When detached with the flag false, this returns null like the framework does; otherwise
        // the cached wrapper is returned even while detached.
        if (super.getContext() == null && !this.rtlLayout) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public final void ensureComponentContext() {
        // Only the first call wraps, so a later base context is ignored; onAttach checks the
        // activity for that reason.
        if (this.componentContext == null) {
            Context base = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(base, this);
            this.rtlLayout = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper already bound to a different activity means the fragment outlived its host,
        // and checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.hiltInjected) {
            this.hiltInjected = true;
            ActivityComponent component = (ActivityComponent) generatedComponent();
            // This cast throws ClassCastException for any subclass other than DetailPhotoFragment.
            DetailPhotoFragment fragment = (DetailPhotoFragment) this;
            // Nothing to inject; only the component is null-checked
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.hiltInjected) {
            this.hiltInjected = true;
            ActivityComponent component = (ActivityComponent) generatedComponent();
            DetailPhotoFragment fragment = (DetailPhotoFragment) this;
            // Nothing to inject; only the component is null-checked
            component.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
