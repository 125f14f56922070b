package app.chat.conversation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.y0_2;

import app.base.ScreenshotFragment;
import app.job.AppUtils;
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;
import di.ActivityComponent;
import di.SingletonComponent;
import injection.ComponentProvider;
import prefs.AppPreferences;
import runtime.RuntimeHelpers;
import toast.ToastHelper;

/**
 * Base for Hilt-injected fragments. injectMembers casts this to ConversationScreen, so no other
 * subclass can pass injection.
 */
public abstract class BaseHiltBindingFragment<V extends androidx.databinding.g_2> extends ScreenshotFragment<V> implements ComponentProvider {
    public dagger.hilt.android.internal.managers.i_2 componentContext;
    public boolean hasAttachedContext;
    public boolean injected;
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentLock = new Object();

    public BaseHiltBindingFragment() {
        this.injected = false;
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater inflater = super.E(bundle);
        // Views inflated by this fragment get a context wrapper that also holds this fragment.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking on a volatile field. The second null check inside the lock stops
        // two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    public final void initComponentContext() {
        // Built once. Later calls keep the first wrapper.
        if (this.componentContext == null) {
            Context context = super.j();
            this.componentContext = new dagger.hilt.android.internal.managers.i_2(context, this);
            this.hasAttachedContext = com.bumptech.glide.d_2.Q(super.j());
        }
    }

    public final void injectMembers() {
        // Both attach callbacks call this, and the flag makes injection run only once.
        if (!this.injected) {
            this.injected = true;
            ComponentEntryPoint componentEntryPoint = (ComponentEntryPoint) this.getComponent();
            ConversationScreen conversationScreen = (ConversationScreen) this;
            ActivityComponent activityComponent = (ActivityComponent) componentEntryPoint;
            SingletonComponent singletonComponent = activityComponent.singletonComponent;
            conversationScreen.screenSize = (Point) singletonComponent.screenSize.get();
            conversationScreen.sharedPreference = (AppPreferences) singletonComponent.mediaHelper.get();
            conversationScreen.myToastUtils = (ToastHelper) singletonComponent.contextHelper.get();
        }
    }

    @Override
    public final Context j() {
        // Returns null only while no context is attached. Otherwise it always returns the wrapper,
        // never the raw context.
        if (super.j() == null && !this.hasAttachedContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void x(Activity activity) {
        this.F = true;
        dagger.hilt.android.internal.managers.i_2 wrapper = this.componentContext;
        // Attaching again to a different activity fails this check. Attaching again to the same
        // activity passes.
        AppUtils.checkState(wrapper == null || dagger.hilt.android.internal.managers.g_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectMembers();
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        initComponentContext();
        injectMembers();
    }

    @Override
    public final y0_2 getDefaultViewModelProviderFactory() {
        return RuntimeHelpers.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
