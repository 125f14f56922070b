/*
 * Connects a data-binding fragment to Hilt's fragment component. The component manager is built
 * lazily under a lock, and both the cloned layout inflater and the default view model factory draw
 * on it. getContext hands out a context wrapper that ensureContextWrapper creates once from the
 * host context. Each onAttach overload creates that wrapper and, on the first attach only, fetches
 * the injector.
 */
package app.chatmember;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;


/**
 * Hilt base used only by SydeViaDialog: it wraps the context so views get the fragment's
 * component, and looks the component up once on attach.
 */
public abstract class HiltBaseFragment<V extends ViewDataBinding> extends BaseFragment<V> implements GeneratedComponentManager {
    /**
     * Created from the host context on first need and then kept; onAttach compares its activity
     * with any later attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Holds the FragmentGetContextFix flag, read when the wrapper is made; getContext uses it to
     * decide whether to return null.
     */
    public boolean isLayoutRtl;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped around this fragment, so view-level lookups can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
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
        // The flag is set only together with the wrapper, so a true flag makes getContext keep
        // returning that wrapper after the host context is gone; otherwise no host context means
        // null.
        if (super.getContext() == null && !this.isLayoutRtl) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isLayoutRtl = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean z = true;
        // A repeat attach passes only with the same activity as the existing wrapper; a different
        // one fails the state check.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag limits the component lookup to the first attach, and both onAttach overloads
        // share it. The casts throw if the subclass is not SydeViaDialog.
        if (!this.injected) {
            this.injected = true;
            SydeViaDialogInjector injector = (SydeViaDialogInjector) generatedComponent();
            SydeViaDialog dialog = (SydeViaDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SydeViaDialogInjector injector = (SydeViaDialogInjector) generatedComponent();
            SydeViaDialog dialog = (SydeViaDialog) this;
            injector.getClass();
        }
    }

    /** Back closes the dialog through onCancel. */
    @Override
    public void onBackPressed() {
        onCancel();
    }

    public void onCancel() {
        dismiss();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory with Hilt's, so view models requested by this fragment can
        // be built through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
