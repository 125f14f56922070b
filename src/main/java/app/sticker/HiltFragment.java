package app.sticker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.g_2;
import androidx.lifecycle.y0_2;

import dagger.hilt.android.internal.managers.i_2;

import app.job.AppUtils;

import base.BaseFragment;

import components.ComponentProvider;

import runtime.Checks;

public abstract class HiltFragment<V extends g_2> extends BaseFragment<V> implements ComponentProvider {
    public i_2 hiltContext;
    public boolean injectionDone;
    /**
     * Volatile so the double-checked read in component() sees a fully built manager. At most one
     * is created per fragment.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager = null;
    public final Object componentLock = new Object();
    public boolean contextReady = false;

    @Override
    public final y0_2 getDefaultViewModelProviderFactory() {
        return Checks.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        // Views inflated through this inflater get the fragment-bound context wrapper instead of
        // the plain base context.
        LayoutInflater inflater = super.E(bundle);
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final Object component() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from creating separate managers.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final Context j() {
        // Returns null before a base context exists unless contextReady was already set. Otherwise
        // the wrapper is created lazily.
        if (super.j() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.hiltContext;
    }

    public final void initContextWrapper() {
        // The wrapper is built only once. Later calls keep the first base context.
        if (this.hiltContext == null) {
            this.hiltContext = new i_2(super.j(), this);
            this.contextReady = com.bumptech.glide.d_2.Q(super.j());
        }
    }

    @Override
    public final void x(Activity activity) {
        boolean sameActivity = true;
        this.F = true;
        i_2 attachedContext = this.hiltContext;
        // A second attach with a different activity than the one the wrapper holds fails the check
        // below.
        if (attachedContext != null && dagger.hilt.android.internal.managers.g_2.c(attachedContext) != activity) {
            sameActivity = false;
        }
        AppUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both attach paths share injectionDone, so injection runs only once even if both are
        // called.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        StickerFragmentInjector injector = (StickerFragmentInjector) component();
        StickerFragment fragment = (StickerFragment) this;
        injector.getClass();
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        initContextWrapper();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        StickerFragmentInjector injector = (StickerFragmentInjector) component();
        StickerFragment fragment = (StickerFragment) this;
        injector.getClass();
    }
}
