package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import checks.StateChecks;

import base.BaseFragment;
import components.ComponentProvider;

import di.FragmentComponent;

import runtime.Intrinsics;

/**
 * Base for Hilt fragments. It wraps the base context and inflater, and looks up the generated
 * component at most once per fragment.
 */
public abstract class BaseHiltFragment<V extends ViewDataBinding> extends BaseFragment<V> implements ComponentProvider {
    public i_2 componentContext;
    public final Object componentLock = new Object();
    public volatile g_2 componentManager;
    public boolean hiltInjected = false;
    public boolean rtlLayout;

    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater inflater = super.E(bundle);
        // The inflater is cloned onto a wrapper, so views inflated for this fragment get the same
        // wrapping as the context from j().
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets a second caller see a fully built
        // manager, and the lock makes sure only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final Context j() {
        // Returns null only while there is no base context and rtlLayout is still false. Once the
        // wrapper exists, it keeps being returned.
        if (super.j() == null && !this.rtlLayout) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public final void ensureComponentContext() {
        // The wrapper and rtlLayout are set on the first call only, and later calls keep them.
        if (this.componentContext == null) {
            Context base = super.j();
            this.componentContext = new i_2(base, this);
            this.rtlLayout = com.bumptech.glide.d_2.Q(super.j());
        }
    }

    @Override
    public final void x(Activity activity) {
        this.F = true;
        i_2 contextWrapper = this.componentContext;
        // A wrapper from an earlier attach must belong to this activity; otherwise this fails,
        // because Hilt fragments must not be retained.
        StateChecks.checkState(contextWrapper == null || g_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The flag limits the component lookup to one run, even when both this method and
        // y(Context) are called.
        if (!this.hiltInjected) {
            this.hiltInjected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            DetailPhotoFragment fragment = (DetailPhotoFragment) this;
            // Nothing to inject; only the component is null-checked
            component.getClass();
        }
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        ensureComponentContext();
        if (!this.hiltInjected) {
            this.hiltInjected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            DetailPhotoFragment fragment = (DetailPhotoFragment) this;
            // Nothing to inject; only the component is null-checked
            component.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Intrinsics.B(this, super.getDefaultViewModelProviderFactory());
    }
}
