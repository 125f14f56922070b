/*
 * Hilt plumbing for fragments: it wraps the fragment's context so that it carries the fragment's
 * injection component, creates the component manager lazily, and injects dependencies once on
 * attach. getContext and onGetLayoutInflater both use the wrapper, so views inflated by the
 * fragment see the component too. Both onAttach variants build the wrapper first and then inject.
 * The injection step casts the instance to CropFragment and sets its toastUtils from the activity
 * component's singleton component.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import di.ActivityComponent;

import base.BaseFragment;

import toast.ToastHelper;

public abstract class HiltBaseFragment<V extends ViewDataBinding> extends BaseFragment<V> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around the wrapper context, so layouts inflated here receive the
        // component-aware context instead of the raw one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field ensures only one manager is created, even
        // when several threads call this at once.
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
    public final Context getContext() {
        // disableGetContextFix starts as false, so before attach, while the base context is null,
        // this returns null rather than building a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        this.ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the base context only once, at the same moment the wrapper is
            // created.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // The injected flag makes any later attach skip injection, so toastUtils is assigned only
        // once.
        if (!injected) {
            injected = true;
            CropFragmentInjector injector = (CropFragmentInjector) generatedComponent();
            ((CropFragment) this).toastUtils = (ToastHelper) ((ActivityComponent) injector).singletonComponent.contextHelper.get();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
        // Throws IllegalStateException when a wrapper already exists for a different activity than
        // the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectOnce();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so view models built here can receive
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
