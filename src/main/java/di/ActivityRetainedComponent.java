/*
 * Holds state that outlives a single activity instance: SingletonComponent's retained builder
 * makes one per build. It in turn builds the activity-level ViewModelComponent and hands out one
 * lazily created retained lifecycle object.
 */
package di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedComponent
    implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
  // Each provider is wrapped in Dagger's DoubleCheck, so it builds its object once.
  private static final class CachingProvider {
    static Provider wrap(Provider provider) {
      return DoubleCheck.provider(provider);
    }
  }

  public final SingletonComponent singletonComponent;

  /**
   * Lets the anonymous builder below pass this component on, where a bare this would mean the
   * builder.
   */
  public final ActivityRetainedComponent self = this;

  public ActivityRetainedComponent(SingletonComponent singletonComponent) {

    this.singletonComponent = singletonComponent;

    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {

    // Called from the constructor, so builderProvider is set before any caller can reach it.
    this.builderProvider = CachingProvider.wrap(new ComponentBuilderProvider());
  }

  public Provider builderProvider;

  /** Builds the activity's component (ViewModelComponent) under this one. */
  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        // The activity argument is ignored; the built component depends only on the two stored
        // components.
        return this;
      }

      @Override
      public ActivityComponent build() {
        return new ViewModelComponent(singletonComponent, self);
      }
    };
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The first call creates a RetainedLifecycleImpl and every later call on this component
    // returns that one, so all activities sharing this component see one lifecycle.
    return (ActivityRetainedLifecycle) builderProvider.get();
  }
}
