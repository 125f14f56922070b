package di;

import component.GeneratedComponent;
import inject.Provider;
import retained.RetainedComponent;
import scoping.CachingProvider;

/**
 * Depends only on the singleton component. It is the parent passed to both ViewModelComponent and
 * ViewModelFactories.
 */
public final class ActivityRetainedComponent
    implements
        RetainedComponent,
        dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2,
        GeneratedComponent {
  public final SingletonComponent singletonComponent;

  public final ActivityRetainedComponent self = this;

  public ActivityRetainedComponent(SingletonComponent singletonComponent) {

    this.singletonComponent = singletonComponent;

    // Runs last in the constructor, so builderProvider is set before the component is used.
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {

    this.builderProvider = CachingProvider.wrap(new ComponentBuilderProvider());
  }

  public Provider builderProvider;

}
