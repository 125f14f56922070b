/*
 * Component for services; it only keeps the app-wide SingletonComponent and declares no bindings
 * of its own.
 */
package di;

import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
  public final SingletonComponent singletonComponent;

  public ServiceComponent(SingletonComponent singletonComponent) {

    this.singletonComponent = singletonComponent;
  }
}
