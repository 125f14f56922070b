/*
 * Collects the values of several providers into one set on the first get, then serves that same
 * set read-only to later callers.
 */
package app.inject;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.firebase.inject.Provider;

public final class SetFactory implements Provider {
 public volatile Set<Provider> contributions;

 public volatile Set result = null;

 public SetFactory(Collection<Provider> providers) {
  this.contributions = Collections.newSetFromMap(new ConcurrentHashMap<>());
  this.contributions.addAll(providers);
 }

 /**
  * Requires result to be assigned first. Afterwards contributions is set to null, which releases
  * the providers.
  */
 public final synchronized void drainContributions() {
  for (var contribution : contributions) {
   // Duplicate values collapse into one entry, and a null value makes the concurrent set throw
   // NullPointerException.
   result.add(contribution.get());
  }
  this.contributions = null;
 }

 @SuppressWarnings("unchecked")
 @Override
 public final Object get() {
  Set result = this.result;
  if (result == null) {
   synchronized (this) {
    result = this.result;
    if (result == null) {
     result = this.result = Collections.newSetFromMap(new ConcurrentHashMap<>());
     drainContributions();
    }
   }
  }

  return Collections.unmodifiableSet(result);
 }
}
