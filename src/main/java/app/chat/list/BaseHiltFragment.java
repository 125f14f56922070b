package app.chat.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker;
import app.base.ScreenshotFragment;
import app.job.AppUtils;
import app.hilt.ComponentProvider;
import app.runtime.RuntimeUtils;

import com.jalmelia.fakeimess.ui.screen.message.home.ChatListScreen;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import di.ActivityComponent;
import di.SingletonComponent;

import toast.ToastHelper;

/**
 * Shared base fragment handling Hilt's component manager injection.
 */
public abstract class BaseHiltFragment<V extends androidx.databinding.g_2> extends ScreenshotFragment<V> implements ComponentProvider {
    public i_2 componentManager;
    public boolean contextInjected;
    public volatile g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflate through a clone built with this fragment, not through the inherited
        // inflater as it stands.
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field lets other threads see only a fully
        // built manager, and only one is ever created.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new g_2(this);
                }
            }
        }
        return generatedComponentManager.b();
    }

    public final void ensureComponentManager() {
        // The first manager is kept. Later calls never replace it, even with a new context.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new i_2(context, this);
            contextInjected = com.bumptech.glide.d_2.Q(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call this method. The flag makes the fields get assigned only on
        // the first call.
        if (!injected) {
            injected = true;
            {
                ChatListScreenInjector injector = (ChatListScreenInjector) generatedComponent();
                ChatListScreen frag = (ChatListScreen) this;
                SingletonComponent singletonComponent = ((ActivityComponent) injector).singletonComponent;
                frag.sharedPreference = (AnalyticsTracker) singletonComponent.mediaHelper.get();
                frag.toastHelper = (ToastHelper) singletonComponent.contextHelper.get();
            }
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with no context and no earlier injection, this returns null instead of
        // building a manager around a null context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 manager = componentManager;
        // Reattaching to a different activity fails this check, because the stored manager keeps
        // the first context.
        AppUtils.checkState(manager == null || g_2.c(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped, not replaced.
        return RuntimeUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
