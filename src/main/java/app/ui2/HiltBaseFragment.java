package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import di.ActivityComponent;

import base.BaseFragment;

import inject.ComponentProvider;

import runtime.Intrinsics;

import util.StateChecks;

import toast.ToastHelper;

/**
 * Base fragment that wraps its context for Hilt and injects CropFragment fields once, on first
 * attach.
 */
public abstract class HiltBaseFragment<V extends ViewDataBinding> extends BaseFragment<V> implements ComponentProvider {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;

    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater inflater = super.E(bundle);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the manager built under the lock
        // visible to other threads.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context j() {
        // Returns null when the super context is null, unless disableGetContextFix is set.
        // Otherwise the wrapper is created lazily.
        if (super.j() == null && !disableGetContextFix) {
            return null;
        }
        this.ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.j();
            componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
            // disableGetContextFix is derived once, from the context present when the wrapper is
            // first built, and is never recomputed.
            disableGetContextFix = com.bumptech.glide.d_2.Q(super.j());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            // The flag is set before the lookup, so a later attach never injects again.
            injected = true;
            // The cast assumes the subclass is CropFragment. Any other subclass fails here with
            // ClassCastException.
            CropFragmentInjector injector = (CropFragmentInjector) generatedComponent();
            ((CropFragment) this).toastUtils = (ToastHelper) ((ActivityComponent) injector).singletonComponent.toastHelperProvider.get();
        }

    }

    @Override
    public final void x(Activity activity) {
        this.F = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
        // Reattaching to a different activity fails this check, because the wrapper from the first
        // attach is kept.
        StateChecks.check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectOnce();
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        this.ensureComponentManager();
        this.injectOnce();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Intrinsics.B(this, super.getDefaultViewModelProviderFactory());
    }
}
