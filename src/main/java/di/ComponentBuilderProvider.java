package di;

import inject.Provider;
import viewmodel.RetainedLifecycle;

/**
 * Returns a new RetainedLifecycle on every call. ActivityRetainedComponent uses it only through
 * CachingProvider.wrap.
 */
public final class ComponentBuilderProvider implements Provider {
  @Override
  public Object get() {
    return new RetainedLifecycle();
  }
}
