/*
 * Connects a data-binding fragment to Hilt injection and forwards permission results. On attach,
 * initComponentContext wraps the host context once, and injectMembers, guarded by the injected
 * flag, builds the component lazily through generatedComponent and fills three fields of the
 * ConversationScreen. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory then
 * hand out Hilt-aware versions, so views and view models created later see the same component.
 */
package app.chat.conversation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.Map;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.ScreenshotFragment;
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;
import di.ActivityComponent;
import di.SingletonComponent;
import app.job.AppUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import prefs.AnalyticsTracker;
import toast.ToastHelper;

public abstract class BaseHiltBindingFragment<V extends ViewDataBinding> extends ScreenshotFragment<V> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean hasAttachedContext;
    public boolean injected;
    /**
     * Volatile so that the double-checked locking in generatedComponent sees a fully built manager
     * from any thread; componentLock guards its creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public BaseHiltBindingFragment() {
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapped context makes views inflated for this fragment carry the Hilt
        // component context instead of the plain host one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronized test skips the lock once the manager exists, and the second test
        // stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Only the first call after attach does any work, and super.getContext() must already be
        // non-null, which is why onAttach calls this.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // When FragmentGetContextFix reports that it is disabled, this flag becomes true, and
            // getContext then keeps returning the wrapper even after the fragment detaches.
            this.hasAttachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.injected) {
            // The flag is set before the lookups, so a second onAttach call returns at once
            // instead of injecting again.
            this.injected = true;
            ConversationFragmentInjector componentEntryPoint = (ConversationFragmentInjector) this.generatedComponent();
            // The concrete fragment must be a ConversationScreen, because any other subclass fails
            // this cast.
            ConversationScreen conversationScreen = (ConversationScreen) this;
            ActivityComponent activityComponent = (ActivityComponent) componentEntryPoint;
            SingletonComponent singletonComponent = activityComponent.singletonComponent;
            conversationScreen.point = (Point) singletonComponent.screenSize.get();
            conversationScreen.xSharedPreference = (AnalyticsTracker) singletonComponent.mediaHelper.get();
            conversationScreen.myToastUtils = (ToastHelper) singletonComponent.contextHelper.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasAttachedContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Fails when the fragment is reattached to a different activity, since its existing
        // wrapper would still point at the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectMembers();
    }

    /** Runs when every permission asked for through resultLauncher was granted. */
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionsResult(Map<String, Boolean> result) {
        // For example, a result with two entries that are both true calls onPermissionGranted,
        // while one false entry or an empty map calls nothing.
        if (!result.isEmpty() && !result.containsValue(Boolean.FALSE)) {
            onPermissionGranted();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
