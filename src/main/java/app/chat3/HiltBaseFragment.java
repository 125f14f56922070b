/*
 * Gives a fragment Hilt support. It builds the fragment component lazily, wraps the context and
 * layout inflater through FragmentComponentManager, injects fields during attach, and supplies a
 * Hilt-aware default ViewModel factory. Both attach callbacks call initContextWrapper and then
 * inject. inject relies on generatedComponent, which creates the component manager on first use.
 */
package app.chat3;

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
import app.visibility.BaseAvatarFragment;
import di.ActivityComponent;
import di.SingletonComponent;
import toast.ToastHelper;
import prefs.AnalyticsTracker;

public abstract class HiltBaseFragment<V> extends BaseAvatarFragment implements GeneratedComponentManager {
    /**
     * volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ContextWrapper injectedContext;
    public boolean ownsContext;
    public boolean injectionDone;

    public HiltBaseFragment() {
        this.componentLock = new Object();
        this.injectionDone = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapped context, so views inflated for this fragment see the
        // Hilt fragment context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: the lock is taken only while the manager is still null. The
            // second check inside the lock stops two threads from each creating a manager.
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
        // Returns null before attach, unless an earlier initContextWrapper has set ownsContext.
        if (super.getContext() == null && !this.ownsContext) {
            return null;
        }
        this.initContextWrapper();
        return this.injectedContext;
    }

    public final void initContextWrapper() {
        if (this.injectedContext == null) {
            Context context = super.getContext();
            // The wrapper is created only once and later attaches keep it, which is why
            // onAttach(Activity) checks that the activity still matches.
            this.injectedContext = FragmentComponentManager.createContextWrapper(context, this);
            this.ownsContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies from the singleton component, once.
    public final void inject() {
        if (!(this.injectionDone)) {
            // The flag is set before any work, so a second attach callback, or a later re-attach,
            // does not inject again.
            this.injectionDone = true;
            ComponentEntryPoint entryPoint = (ComponentEntryPoint) this.generatedComponent();
            // This cast requires the concrete subclass to be ChatFragment; any other subclass
            // throws ClassCastException here.
            ChatFragment fragment = (ChatFragment) this;
            SingletonComponent singleton = ((ActivityComponent) entryPoint).singletonComponent;
            AnalyticsTracker tracker = (AnalyticsTracker) singleton.mediaHelper.get();
            fragment.myToastUtils = (ToastHelper) singleton.contextHelper.get();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper already exists for a different activity, for
        // example when the same fragment instance is attached to a new activity.
        Preconditions.checkState(this.injectedContext == null || FragmentComponentManager.findActivity(this.injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the base factory and keeps it as the delegate for ViewModels it does not
        // create itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
