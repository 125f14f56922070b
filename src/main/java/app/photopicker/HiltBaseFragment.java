/*
 * Gives a data-binding fragment Hilt injection. On attach it wraps the host context in a component
 * context, then injects once through a FragmentComponentManager that is created on first use. Both
 * onAttach overloads run these two steps in the same order, and the injected flag stops the second
 * call from injecting again. The same manager backs the layout inflater wrapper and the default
 * ViewModel factory, so views and view models made by the fragment resolve through Hilt.
 */
package app.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import di.ActivityComponent;
import toast.ToastHelper;

public abstract class HiltBaseFragment<V extends androidx.databinding.ViewDataBinding> extends BaseFragment<V> implements GeneratedComponentManager {   // ← 기본 클래스

    /**
     * Built on first use by generatedComponent under componentManagerLock. It is volatile so the
     * double-checked null test sees a fully built manager from any thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // If the framework context is gone and the fix flag was not read as disabled, this returns
        // null like an unattached fragment. Otherwise it returns the wrapped component context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;

    public final void initializeComponentContext() {
        // The body runs once. Later calls keep the first wrapper and flag, even if the fragment
        // attaches again.
        if (componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast to the injector and to the activity component, so
            // this fragment must really be a PickPhotoFragment. The injected flag is set before
            // the casts, so a failed cast is not tried again.
            PhotoPickerFragmentInjector injector = (PhotoPickerFragmentInjector) generatedComponent();
            ((PickPhotoFragment) this).toastUtils = (ToastHelper) ((ActivityComponent) injector).singletonComponent.contextHelper.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        // marks the attach callback as handled without running the parent's version
        super.onAttach(activity);
        ContextWrapper localizedViewFactory = this.componentContext;
        // Attaching to an activity other than the one the existing wrapper points to fails here,
        // because the wrapper and the injected objects are kept from the first attach.
        Preconditions.checkState(localizedViewFactory == null || FragmentComponentManager.findActivity(localizedViewFactory) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
