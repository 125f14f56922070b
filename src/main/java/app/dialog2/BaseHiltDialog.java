/*
 * Base for Hilt-injected dialog fragments, in the form Hilt uses for fragments. A
 * FragmentComponentManager is created on first need and then kept. The fragment's context and
 * layout inflater are wrapped so Hilt can resolve bindings from them. The component is looked up
 * once, on the first attach, and that step casts this to ConfirmationDialog.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltDialog<V extends ViewDataBinding> extends BaseFragment<V> implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();

    /**
     * volatile, so the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager generatedComponent;

    public ContextWrapper componentContext;

    /**
     * Set from Hilt's get-context fix flag. When true, getContext keeps returning the wrapper
     * after the fragment has lost its own context.
     */
    public boolean contextInjected;

    /**
     * Guards the one-time lookup, since either onAttach overload may run.
     */
    public boolean componentInjected = false;

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(BaseHiltDialog.this);
                }
            }
        }

        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, and after detach unless contextInjected is set, this returns null rather
        // than a wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    public final void initComponentContext() {
        // Only the first call wraps the context; later calls reuse the same wrapper.
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        final ContextWrapper ctx = this.componentContext;
        // A second attach must come from the same activity; otherwise checkState throws with the
        // message given.
        Preconditions.checkState(ctx == null || FragmentComponentManager.findActivity(ctx) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();

        if (!componentInjected) {
            componentInjected = true;
            DialogInjector injector = (DialogInjector) generatedComponent();
            ConfirmationDialog _this = (ConfirmationDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();

        if (!componentInjected) {
            componentInjected = true;
            DialogInjector injector = (DialogInjector) generatedComponent();
            ConfirmationDialog _this = (ConfirmationDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the Hilt context wrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory sits in front of the default one, so view models can receive injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
