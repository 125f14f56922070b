/*
 * Base fragment that wires the fragment into a generated dependency component. The component
 * manager is created lazily under a lock. The fragment's context and layout inflater are wrapped
 * so that code using them reaches the component. Injection runs once, on the first onAttach. The
 * order is onAttach, then initContext, then inject. Before the first attach, getContext returns
 * null unless the wrapper already exists. The default ViewModel factory is also routed through the
 * component's factory.
 */
package app.member.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.visibility.BaseAvatarFragment;


public abstract class BaseHiltFragment<V, T> extends BaseAvatarFragment implements GeneratedComponentManager {

  /**
   * Created once by initContext and reused for the life of the fragment, including across later
   * attaches.
   */
  public ContextWrapper componentContext;

  /**
   * volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Holds the result of isFragmentGetContextFixDisabled, not whether injection ran; getContext
   * uses it to decide whether to return the wrapper without a base context.
   */
  public boolean injected;

  /**
   * Set before the component lookup in inject, so a second onAttach skips injection.
   */
  public boolean injectionDone = false;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context so that views inflated by this fragment see
    // the component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Returns the generated component used to inject dependencies for this fragment. */
  @Override
  public final Object generatedComponent() {
    // Checked once without the lock and again inside it, so only one manager is ever created even
    // if two threads race here.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null. Otherwise it makes sure the
        // wrapper exists and returns it, which means a detached fragment can still get its old
        // wrapper when the flag is true.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContext();
        return componentContext;
    }

  public final void initContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(
              context,
              this);
      // Evaluated only when the wrapper is first built.
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = componentContext;
        // The first attach always passes because no wrapper exists yet. Later attaches must come
        // from the same activity, or checkState throws.
        boolean b = currentContext == null
                || FragmentComponentManager.findActivity(currentContext) == activity;
        Preconditions.checkState(b,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

  private void inject() {
    if (!injectionDone) {
      injectionDone = true; 
      MemberDialogInjector fragmentComponent = ((MemberDialogInjector) generatedComponent());
      // Both casts require the component to be a MemberDialogInjector and this fragment to be a
      // MemberDialogFragment; anything else throws ClassCastException.
      MemberDialogFragment memberDialogFragment = (MemberDialogFragment) this;
      fragmentComponent.getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory so that the component can supply the fragment's default
      // ViewModels.
      ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      return factory;
  }
}
