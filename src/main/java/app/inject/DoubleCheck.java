/*
 * Memoizes a provider: the first get call runs it under a lock, caches the value and drops the
 * provider.
 */
package app.inject;

import com.google.firebase.inject.Provider;

public final class DoubleCheck implements Provider {
 public static final Object UNINITIALIZED = new Object();

 public volatile Provider provider;

 public volatile Object instance = UNINITIALIZED;

 public DoubleCheck(Provider provider) {
  this.provider = provider;
 }

 @Override
 public final Object get() {
  Object result = instance;
  if (result == UNINITIALIZED) {
   synchronized (this) {
    result = instance;
    if (result == UNINITIALIZED) {
     // Any value, null included, is cached, because only the sentinel triggers another call.
     instance = result = provider.get();
     provider = null;
    }
   }
  }

  return result;
 }
}
