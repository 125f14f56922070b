/*
 * Hilt plumbing for a data-binding fragment: it wraps the fragment's context and layout inflater
 * so they carry the fragment's component, creates that component lazily through a single
 * FragmentComponentManager, and sends default view-model creation through Hilt's factory. Both
 * onAttach overloads build the context wrapper before first use and run the component lookup only
 * once, guarded by injectionDone. getContext and onAttach share hiltContext and contextReady,
 * which initContextWrapper sets once and nothing here resets.
 */
package app.sticker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;


public abstract class HiltFragment<V extends ViewDataBinding> extends BaseFragment<V> implements GeneratedComponentManager {
    public ContextWrapper hiltContext;
    public boolean injectionDone;
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();
    public boolean contextReady = false;

    /**
     * Hilt's fragment factory is used, with the superclass factory passed in as its fallback.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Views inflated by this fragment get an inflater cloned onto a context wrapper tied to this
     * fragment, so they can reach its component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return component();
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager exists, and the
     * second check inside componentLock stops two threads from each creating one.
     */
    public final Object component() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Returns null only before attach while contextReady is false; once contextReady is true, the
     * wrapper is still returned after the superclass context becomes null.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.hiltContext;
    }

    public final void initContextWrapper() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper attachedContext = this.hiltContext;
        // A second attach to a different activity than the one the existing wrapper was built on
        // fails the check, because the wrapper would still point at the old activity.
        if (attachedContext != null && FragmentComponentManager.findActivity(attachedContext) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        // These casts throw ClassCastException unless the component is a StickerFragmentInjector
        // and this fragment is a StickerDialogFragment.
        StickerFragmentInjector injector = (StickerFragmentInjector) component();
        StickerDialogFragment fragment = (StickerDialogFragment) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        StickerFragmentInjector injector = (StickerFragmentInjector) component();
        StickerDialogFragment fragment = (StickerDialogFragment) this;
        injector.getClass();
    }
}
