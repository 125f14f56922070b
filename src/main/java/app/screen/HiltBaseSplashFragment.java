/*
 * Provides the same Hilt plumbing for a splash fragment whose concrete type must be
 * PrankSplashScreen, using ScreenDialogInjector as the generated component. Once attached, it
 * creates a component context wrapper and injects sharedPreference from the singleton component
 * one time only. That value is later read by AppLifecycleCallbacks.onAdOpened, so the fragment
 * must be attached before any ad event reaches it. Inflation, getContext and ViewModel creation
 * all go through the Hilt wrapper and factory.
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
import com.jalmelia.fakeimess.ui.screen.launcher.PrankSplashScreen;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import di.ActivityComponent;
import di.SingletonComponent;

import prefs.AnalyticsTracker;

import toast.ToastHelper;

public abstract class HiltBaseSplashFragment<V extends ViewDataBinding> extends BackHandlingFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * Created lazily by ensureComponentContext and checked against the activity in
     * onAttach(Activity).
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * When true, getContext keeps returning componentContext even once the base context is null.
     */
    public boolean contextReady;
    /**
     * Read outside the lock in generatedComponent, which is why it is volatile.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Makes inject idempotent across the two onAttach overloads.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context that carries its Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking, so the FragmentComponentManager is created at most once even if
        // called from several threads.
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
            // Needs the base context from super.onAttach; calling this earlier would wrap null.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ScreenDialogInjector injector = (ScreenDialogInjector) generatedComponent();
            // Only a PrankSplashScreen subclass works here; the cast throws for any other type.
            PrankSplashScreen prankSplashScreen = (PrankSplashScreen) this;
            SingletonComponent singletonComponent = ((ActivityComponent) injector).singletonComponent;
            prankSplashScreen.sharedPreference = (AnalyticsTracker) singletonComponent.mediaHelper.get();
            ToastHelper toastHelper = (ToastHelper) singletonComponent.contextHelper.get();
        }
    }

    /**
     * Overridden so callers receive the Hilt wrapper rather than the raw activity context.
     */
    @Override
    public final Context getContext() {
        // Null before attach. After detach it is null only when the fix flag is set; otherwise the
        // old wrapper is returned.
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
        // Fails when the fragment is attached again to another activity, because the cached
        // wrapper still points at the old one.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // The wrapper and the injection are set up right after the base attach, before any
        // lifecycle code that follows can read sharedPreference.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt-annotated view models requested by this fragment be built with their
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
