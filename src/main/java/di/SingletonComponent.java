/*
 * Root of the app's object graph: it keeps three modules and fifteen cached providers, each a
 * SingletonProvider whose number picks the object it builds. The providers are created in the
 * constructor but build nothing until get is first called, so a dependency resolves by reading
 * another field at that moment. SingletonProvider and ViewModelFactoryProvider read these public
 * fields directly. The retained builder below makes the next component level down.
 */
package di;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.internal.GeneratedComponent;

import core.CoreModule;

import javax.inject.Provider;

import modules.AppModule;

import dagger.internal.DoubleCheck;


public final class SingletonComponent
    implements
        dagger.hilt.components.SingletonComponent,
        FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {
  // Each provider is wrapped in Dagger's DoubleCheck, so it builds its object once.
  private static final class CachingProvider {
    static Provider wrap(Provider provider) {
      return DoubleCheck.provider(provider);
    }
  }

  /**
   * SingletonProvider reads these module fields; each of its cases calls getClass on one, which
   * throws if it is null.
   */
  public final AppModule appModule;

  public final ApplicationContextModule applicationContextModule;

  public final CoreModule coreModule;

  /**
   * Used where a bare this would mean an anonymous builder.
   */
  public final SingletonComponent self = this;

  public SingletonComponent(
      CoreModule coreModule,
      ApplicationContextModule applicationContextModule,
      AppModule appModule) {

    this.appModule = appModule;

    this.applicationContextModule = applicationContextModule;

    this.coreModule = coreModule;

    initialize(coreModule, applicationContextModule, appModule);
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final CoreModule coreModuleParam,
      final ApplicationContextModule applicationContextModuleParam,
      final AppModule appModuleParam) {

    // The number is the case in SingletonProvider.get and need not follow field order: application
    // is 3 and screenSize is 2. Assignment order here does not matter because no get runs during
    // construction.
    this.contextHelper = CachingProvider.wrap(new SingletonProvider(self, 0));
    this.mediaHelper = CachingProvider.wrap(new SingletonProvider(self, 1));
    this.application = CachingProvider.wrap(new SingletonProvider(self, 3));
    this.screenSize = CachingProvider.wrap(new SingletonProvider(self, 2));
    this.dataMapper = CachingProvider.wrap(new SingletonProvider(self, 6));
    this.appDatabase = CachingProvider.wrap(new SingletonProvider(self, 7));
    this.ioDispatcher = CachingProvider.wrap(new SingletonProvider(self, 8));
    this.gson = CachingProvider.wrap(new SingletonProvider(self, 9));
    this.messageRepository = CachingProvider.wrap(new SingletonProvider(self, 5));
    // Example chain: chatUseCase's first get runs case 4, which reads messageRepository (case 5),
    // which reads dataMapper, appDatabase, ioDispatcher and gson (cases 6 to 9); appDatabase first
    // pulls application (case 3).
    this.chatUseCase = CachingProvider.wrap(new SingletonProvider(self, 4));
    this.conversationRepository = CachingProvider.wrap(new SingletonProvider(self, 11));
    this.conversationUseCase = CachingProvider.wrap(new SingletonProvider(self, 10));
    this.mediaLoader = CachingProvider.wrap(new SingletonProvider(self, 14));
    this.photoRepository = CachingProvider.wrap(new SingletonProvider(self, 13));
    this.photoUseCase = CachingProvider.wrap(new SingletonProvider(self, 12));
  }

  /**
   * Raw Provider fields, so every reader casts the result, e.g. (PrankApp) application.get(); a
   * wrong case number surfaces as a ClassCastException at that cast.
   */
  public Provider contextHelper;
  public Provider mediaHelper;
  public Provider application;
  public Provider screenSize;
  public Provider dataMapper;
  public Provider appDatabase;
  public Provider ioDispatcher;
  public Provider gson;
  public Provider messageRepository;
  public Provider chatUseCase;
  public Provider conversationRepository;
  public Provider conversationUseCase;
  public Provider mediaLoader;
  public Provider photoRepository;
  public Provider photoUseCase;

  /** Builds the activity-retained component under this one (Hilt asks for it per activity). */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // The holder is ignored; nothing built under this builder receives it.
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityRetainedComponent build() {
        // Each build makes a separate ActivityRetainedComponent, and all of them share this one
        // singleton graph.
        return new ActivityRetainedComponent(self);
      }
    };
  }

  /** No module sets the flag, so Hilt's default applies. */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }
}
