/*
 * Lets callers register handlers before a real provider exists. While delegate is the marker,
 * whenAvailable chains handlers into initializer; once delegate holds anything else, a new handler
 * runs at once with it.
 */
package app.inject;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.firebase.inject.Provider;

public final class DelegatingProvider implements Provider, Deferred {
 public static final DeferredHandler NO_OP_INITIALIZER = provider -> { };

 public static final Provider UNINITIALIZED_MARKER = () -> null;

 public DeferredHandler initializer;

 public volatile Provider delegate;

 public DelegatingProvider(DeferredHandler initializer, Provider delegate) {
  this.initializer = initializer;
  this.delegate = delegate;
 }

 @Override
 public final void whenAvailable(DeferredHandler initializer) {
  // The fast path reads the volatile field without locking. The check is repeated under the lock
  // because the delegate can change in between.
  Provider delegate = this.delegate;
  if (delegate != UNINITIALIZED_MARKER) {
   initializer.handle(delegate);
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
    // Each new handler wraps the previous chain, so handlers run in registration order, starting
    // with the initializer given to the constructor.
    this.initializer = provider -> {
     oldInit.handle(provider);
     initializer.handle(provider);
    };
   }
  }

  if (toInform != null) {
   initializer.handle(delegate);
  }
 }

 @Override
 public final Object get() {
  return delegate.get();
 }
}
