package app.inject;

import com.applovin.exoplayer2.m.t_2;

import provider.Deferred;
import provider.Provider;
import provider.Subscriber;

public final class DelegatingProvider implements Provider, Deferred {
 public static final t_2 NO_OP_INITIALIZER = new t_2(17);

 public static final Sentinel UNINITIALIZED_MARKER = new Sentinel(1);

 public Subscriber initializer;

 public volatile Provider delegate;

 public DelegatingProvider(t_2 initializer, Provider delegate) {
  this.initializer = initializer;
  this.delegate = delegate;
 }

 /**
  * Runs initializer at once if the delegate is ready. Otherwise chains it after the pending
  * initializers.
  */
 public final void onProviderReady(Subscriber initializer) {
  Provider delegate = this.delegate;
  // This check runs without the lock. It repeats inside synchronized because the delegate may
  // change in between.
  if (delegate != UNINITIALIZED_MARKER) {
   initializer.initialize(delegate);
   return;
  }

  Provider toInform = null;
  synchronized (this) {
   delegate = this.delegate;
   if (delegate != UNINITIALIZED_MARKER) {
    toInform = delegate;
   } else {
    // chain the new handler after the ones already waiting
    final var oldInit = this.initializer;
    this.initializer = new com.applovin.exoplayer2.a.n_2(oldInit, 10, initializer);
   }
  }

  // Runs outside the lock, so a slow callback does not hold this monitor.
  if (toInform != null) {
   initializer.initialize(delegate);
  }
 }

 @Override
 public final Object get() {
  return delegate.get();
 }
}
