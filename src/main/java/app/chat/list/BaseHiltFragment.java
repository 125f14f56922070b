/*
 * Gives a data-binding fragment Hilt support. It wraps the fragment's context and layout inflater
 * in a component-aware wrapper and builds the component manager lazily. On attach, it pulls two
 * singletons from the component into the concrete ChatListScreen. Either onAttach overload
 * triggers injection, which runs at most once per instance.
 */
package app.chat.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import prefs.AnalyticsTracker;
import app.base.ScreenshotFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.jalmelia.fakeimess.ui.screen.message.home.ChatListScreen;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import di.ActivityComponent;
import di.SingletonComponent;

import toast.ToastHelper;

/**
 * Shared base fragment handling Hilt's component manager injection.
 */
public abstract class BaseHiltFragment<V extends androidx.databinding.ViewDataBinding> extends ScreenshotFragment<V> implements GeneratedComponentManager {
    /**
     * Built lazily by ensureComponentManager from the base context; once set, getContext returns
     * it instead of the raw context.
     */
    public ContextWrapper componentManager;
    /**
     * Holds whether the get-context fix is disabled. When true, getContext keeps returning the
     * wrapper even after the base context becomes null.
     */
    public boolean contextInjected;
    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injection work so that a second onAttach call does not repeat it.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses the component-aware wrapper, so views inflated by this fragment
        // can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            {
                // Requires the component to implement ChatListFragmentInjector and
                // ActivityComponent and this instance to be a ChatListScreen. Any other
                // combination throws ClassCastException here.
                ChatListFragmentInjector injector = (ChatListFragmentInjector) generatedComponent();
                ChatListScreen frag = (ChatListScreen) this;
                SingletonComponent singletonComponent = ((ActivityComponent) injector).singletonComponent;
                frag.xSharedPreference = (AnalyticsTracker) singletonComponent.mediaHelper.get();
                frag.toastUtils = (ToastHelper) singletonComponent.contextHelper.get();
            }
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, while the base context is null and the wrapper flag is
        // false.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = componentManager;
        // A second attach to a different activity fails here with IllegalStateException, because
        // the wrapper was built for the first activity.
        Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt's factory can create this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
