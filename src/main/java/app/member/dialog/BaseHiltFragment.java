package app.member.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.y0_2;

import dagger.hilt.android.internal.managers.i_2;

import app.visibility.BaseAvatarFragment;

import app.job.x_2;

/**
 * Base for the member dialog fragment. It wraps the context and inflater and runs injection once
 * per fragment instance.
 */
public abstract class BaseHiltFragment extends BaseAvatarFragment implements lc.b_2 {

  public i_2 componentContext;

  public volatile dagger.hilt.android.internal.managers.g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected;

  public boolean injectionDone = false;

  @Override
  public final LayoutInflater E(Bundle savedInstanceState) {
    LayoutInflater inflater = super.E(savedInstanceState);
    // The inflater is cloned so that views inflated by it see the wrapped context.
    return inflater.cloneInContext(new i_2(inflater, this));
  }

  /** Returns the generated component used to inject dependencies for this fragment. */
  @Override
  public final Object b() {
    // This is double-checked locking. componentManager is volatile, so a thread that skips the
    // lock still sees a fully built instance.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.g_2(this);
        }
      }
    }
    return componentManager.b();
  }

    @Override
    public final Context j() {
        // Returns null only when there is no base context and injected is false.
        if (super.j() == null && !injected) {
            return null;
        }
        initContext();
        return componentContext;
    }

  public final void initContext() {
    // The wrapper is built once. injected is computed from the base context at that moment and not
    // recomputed.
    if (componentContext == null) {
      Context context = super.j();
      componentContext = new i_2(
              context,
              this);
      injected = com.bumptech.glide.d_2.Q(super.j());
    }
  }

    @Override
    public final void x(Activity activity) {
        F = true;
        i_2 currentContext = componentContext;
        // Attaching again with an activity other than the one behind the existing wrapper is
        // reported with the message below.
        boolean b = currentContext == null
                || dagger.hilt.android.internal.managers.g_2.c(currentContext) == activity;
        x_2.f(b,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        initContext();
        inject();
    }

  private void inject() {
    // Both x and y call inject. The flag makes the component lookup happen only on the first of
    // them.
    if (!injectionDone) {
      injectionDone = true; 
      MemberDialogInjector fragmentComponent = ((MemberDialogInjector) b());
      MemberDialogFragment memberDialogFragment = (MemberDialogFragment) this;
      fragmentComponent.getClass();
    }
  }

  @Override
  public final y0_2 getDefaultViewModelProviderFactory() {
      y0_2 factory = rc.i_2.B(this, super.getDefaultViewModelProviderFactory());
      return factory;
  }
}
