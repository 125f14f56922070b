package app.photopicker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.y0_2;

import base.BaseFragment;
import di.FragmentComponent;
import app.job.x_2;
import toast.ToastHelper;

/**
 * Base fragment that builds its injection component lazily and injects fields into
 * PickPhotoFragment once per instance.
 */
public abstract class HiltBaseFragment<V extends androidx.databinding.g_2> extends BaseFragment<V> implements lc.b_2 {   // ← 기본 클래스

    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Context j() {
        // When the base context is null and disableGetContextFix is false, this returns null
        // instead of building a wrapped context.
        if (super.j() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final Object b() {
        // Double-checked locking: componentManager is volatile, so the unlocked read sees a fully
        // built instance, and the lock ensures only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    public dagger.hilt.android.internal.managers.i_2 componentContext;
    public boolean disableGetContextFix;

    public final void initializeComponentContext() {
        // The wrapped context is built only once and later calls keep it. disableGetContextFix is
        // computed from the same base context at that moment.
        if (componentContext == null) {
            Context context = super.j();
            this.componentContext = new dagger.hilt.android.internal.managers.i_2(context, this);
            this.disableGetContextFix = com.bumptech.glide.d_2.Q(super.j());
        }
    }

    public final void inject() {
        // Both attach callbacks call this, so the flag keeps injection to a single run per
        // fragment instance.
        if (!this.injected) {
            this.injected = true;
            PickPhotoFragment_GeneratedInjector injector = (PickPhotoFragment_GeneratedInjector) b();
            ((PickPhotoFragment) this).toastUtils = (ToastHelper) ((FragmentComponent) injector).singletonComponent.toastUtilsProvider.get();
        }
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void x(Activity activity) {
        // marks the attach callback as handled without running the parent's version
        F = true;
        dagger.hilt.android.internal.managers.i_2 localizedViewFactory = this.componentContext;
        // A second attach must use the activity the component context was built for. A fragment
        // retained across activities fails this check.
        x_2.f(localizedViewFactory == null || dagger.hilt.android.internal.managers.g_2.c(localizedViewFactory) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater E(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.E(savedInstanceState);
        // The inflater is cloned with a wrapped context so that views inflated by this fragment
        // resolve against the fragment's component.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(layoutInflater, this));
    }

    @Override
    public final y0_2 getDefaultViewModelProviderFactory() {
        return rc.i_2.B(this, super.getDefaultViewModelProviderFactory());
    }
}
