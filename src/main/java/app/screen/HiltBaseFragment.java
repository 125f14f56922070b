/*
 * Provides Hilt plumbing for a data-binding fragment whose concrete type must be
 * ConfirmationScreen. It lazily builds a FragmentComponentManager, wraps the base context in a
 * component-aware wrapper and, on attach, injects sharedPreference from the singleton component.
 * Injection happens once per instance, so anything that reads sharedPreference must run after
 * onAttach. The layout inflater, getContext and the default ViewModel factory are all routed
 * through Hilt, so views and view models created here resolve against the same component.
 */
package app.screen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BackHandlingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.jalmelia.fakeimess.ui.screen.launcher.ConfirmationScreen;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import di.ActivityComponent;
import di.SingletonComponent;

import prefs.AnalyticsTracker;

import toast.ToastHelper;

public abstract class HiltBaseFragment<V extends ViewDataBinding> extends BackHandlingFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureComponentContext and then reused; onAttach checks that it still points
     * at the activity being attached.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix. When it is true, getContext keeps returning the wrapper
     * after the base context is gone.
     */
    public boolean contextReady;
    /**
     * Marked volatile for the double-checked locking in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Stops a second onAttach from overwriting fields that were already injected.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt wrapper so that views inflated by this fragment can
        // reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists, and the inner check stops two
        // threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Wraps super.getContext(), so it has to run after super.onAttach has set that
            // context.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ScreenFragmentInjector injector = (ScreenFragmentInjector) generatedComponent();
            // The cast requires the subclass to be ConfirmationScreen; any other subclass fails
            // here with ClassCastException.
            ConfirmationScreen confirmationScreen = (ConfirmationScreen) this;
            SingletonComponent singletonComponent = ((ActivityComponent) injector).singletonComponent;
            confirmationScreen.sharedPreference = (AnalyticsTracker) singletonComponent.mediaHelper.get();
            ToastHelper toastHelper = (ToastHelper) singletonComponent.contextHelper.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, or after detach when the fix is enabled. With the fix
        // disabled, the cached wrapper is still returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContext;
        // Throws IllegalStateException on re-attach to a different activity, because the cached
        // wrapper and the injected objects belong to the first activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must be ready before inject, because generatedComponent builds on this
        // attached fragment.
        ensureComponentContext();
        inject();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models obtained from this fragment are
        // injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
