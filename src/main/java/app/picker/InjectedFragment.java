package app.picker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.y0_2;

import app.job.AppUtils;
import base.BaseFragment;
import components.ComponentProvider;
import di.FragmentComponent;
import di.SingletonComponent;
import prefs.AnalyticsTracker;
import runtime.Checks;
import toast.ToastHelper;

/**
 * Base fragment that wraps its context and inflater and runs field injection on attach.
 */
public abstract class InjectedFragment<V extends androidx.databinding.g_2> extends BaseFragment<V> implements ComponentProvider {
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.i_2 contextWrapper;
    public boolean injectedContextFlag;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;

    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater inflater = super.E(bundle);
        dagger.hilt.android.internal.managers.i_2 wrapper = new dagger.hilt.android.internal.managers.i_2(inflater, this);
        // Views inflated by this fragment get the wrapper context instead of the plain inflater's.
        return inflater.cloneInContext(wrapper);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation on componentLock. The volatile field ensures other threads see a
        // fully built manager.
        if (this.componentManager == null) {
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
        // Returns null while there is no host context and the flag is unset. Otherwise it returns
        // the wrapper.
        if (super.j() == null && !this.injectedContextFlag) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    public final void initContext() {
        // The wrapper is made once and reused on later attaches.
        if (this.contextWrapper == null) {
            this.contextWrapper = new dagger.hilt.android.internal.managers.i_2(super.j(), this);
            this.injectedContextFlag = com.bumptech.glide.d_2.Q(super.j());
        }
    }

    public final void inject() {
        // Guarded so a second attach does not inject twice. The cast requires this to be a
        // DateTimePickerFragment.
        if (!this.injected) {
            this.injected = true;
            PickerComponent component = (PickerComponent) generatedComponent();
            DateTimePickerFragment fragment = (DateTimePickerFragment) this;
            SingletonComponent singletonComponent = ((FragmentComponent) component).singletonComponent;
            fragment.xSharedPreference = (AnalyticsTracker) singletonComponent.sharedPreferenceProvider.get();
            fragment.toastUtils = (ToastHelper) singletonComponent.toastUtilsProvider.get();
        }
    }

    @Override
    public final void x(Activity activity) {
        this.F = true;
        dagger.hilt.android.internal.managers.i_2 wrapper = this.contextWrapper;
        // A kept wrapper must belong to the activity now attaching. A different activity fails
        // this check.
        AppUtils.checkState(wrapper == null || dagger.hilt.android.internal.managers.g_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        initContext();
        inject();
    }

    @Override
    public final y0_2 getDefaultViewModelProviderFactory() {
        return Checks.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
