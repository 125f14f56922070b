package di;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component of a view inflated in MainActivity (for example MainStatusLayout); views inject
 * their fields from the singleton component's providers.
 */
public final class ViewComponentImpl implements ViewComponent, GeneratedComponent {
  public final SingletonComponent singletonComponent;

  public ViewComponentImpl(SingletonComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
