package di;

import component.GeneratedComponent;
import service.ServiceComponentEntry;

/**
 * Holds only the singleton component and adds no bindings of its own.
 */
public final class ServiceComponent implements ServiceComponentEntry, GeneratedComponent {
  public final SingletonComponent singletonComponent;

  public ServiceComponent(SingletonComponent singletonComponent) {

    this.singletonComponent = singletonComponent;
  }
}
