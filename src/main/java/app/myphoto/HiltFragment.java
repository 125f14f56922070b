/*
 * Gives a data-binding fragment a lazily built Hilt component, a component-aware context and a
 * Hilt view-model factory. On attach, ensureComponentManager wraps the host context once and
 * injectOnce fetches the component on the first attach. getContext and onGetLayoutInflater then
 * hand out that wrapper, so views inflated by the fragment see the fragment's component.
 * generatedComponent builds its FragmentComponentManager behind a double check on the volatile
 * field under componentLock, so concurrent first calls create one manager.
 */
package app.myphoto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BackHandlingFragment;

import app.job.AppUtils;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.jalmelia.fakeimess.ui.screen.myphoto.MyPhotoScreen;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import di.ActivityComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import toast.ToastHelper;

public abstract class HiltFragment<V extends ViewDataBinding> extends BackHandlingFragment<V> implements GeneratedComponentManager {

    /**
     * Guards only the first creation of generatedComponent; once it is set, reads skip the lock.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Set before the component is fetched, so a second attach does not inject again.
     */
    public boolean injected = false;

    /**
     * Read from the flag when the wrapper is built; when true, getContext still returns the
     * wrapper after the fragment has lost its base context.
     */
    public boolean needsContextFallback;
    public ViewComponentManager.FragmentContextWrapper componentManager;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // Clones the parent inflater into a wrapper context so that layouts inflated here resolve
        // against the fragment's component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Built from the base context at attach time and never cleared here, so later attaches
            // reuse this same wrapper.
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            injected = true;
            MyPhotoFragmentInjector injector = (MyPhotoFragmentInjector) generatedComponent();
            MyPhotoScreen screen = (MyPhotoScreen) this;
            ToastHelper dependency = (ToastHelper) ((ActivityComponent) injector).singletonComponent.contextHelper.get();
        }
    }

    @Override
    public final Context getContext() {
        // When detached with the fix enabled, this reports no context, like a plain fragment;
        // otherwise it returns the wrapper and builds it if needed.
        if (super.getContext() == null && !needsContextFallback) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper already tied to another activity means this fragment object was attached again
        // elsewhere, and the check fails in that case.
        Preconditions.checkState(componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }



    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models with Hilt-injected constructors can be
        // created; other view models go to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
