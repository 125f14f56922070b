/*
 * Makes a new RetainedLifecycleImpl per get; ActivityRetainedComponent caches the first one.
 */
package di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

public final class ComponentBuilderProvider implements Provider {
  @Override
  public Object get() {
    return new RetainedLifecycleImpl();
  }
}
