package di;

import com.google.android.gms.internal.ads.vc_2;

import component.GeneratedComponent;

import core.CoreModule;

import inject.Provider;

import modules.AppModule;

import scoping.CachingProvider;

import singleton.SingletonComponentEntry;

/**
 * Root of the graph; every other component keeps a reference to it. Its providers read appModule,
 * coreModule and applicationContextModule from this object at get() time.
 */
public final class SingletonComponent
    implements
        ApplicationComponent,
        SingletonComponentEntry,
        dagger.hilt.android.internal.managers.d_2,
        GeneratedComponent {
  public final AppModule appModule;

  public final vc_2 applicationContextModule;

  public final CoreModule coreModule;

  public final SingletonComponent self = this;

  public SingletonComponent(
      CoreModule coreModule,
      vc_2 applicationContextModule,
      AppModule appModule) {

    this.appModule = appModule;

    this.applicationContextModule = applicationContextModule;

    this.coreModule = coreModule;

    // Called after the three module fields are assigned, since the providers created inside reach
    // them through self.
    initialize(coreModule, applicationContextModule, appModule);
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final CoreModule coreModuleParam,
      final vc_2 applicationContextModuleParam,
      final AppModule appModuleParam) {

    // Field order does not match the ids (application is 3, screenSize is 2), so pair each field
    // with its number, not its position. A provider reads other fields (for example, id 5 reads
    // dataMapper, appDatabase, ioDispatcher and gson), so all must be assigned before any get().
    this.contextHelper = CachingProvider.wrap(new SingletonProvider(self, 0));
    this.mediaHelper = CachingProvider.wrap(new SingletonProvider(self, 1));
    this.application = CachingProvider.wrap(new SingletonProvider(self, 3));
    this.screenSize = CachingProvider.wrap(new SingletonProvider(self, 2));
    this.dataMapper = CachingProvider.wrap(new SingletonProvider(self, 6));
    this.appDatabase = CachingProvider.wrap(new SingletonProvider(self, 7));
    this.ioDispatcher = CachingProvider.wrap(new SingletonProvider(self, 8));
    this.gson = CachingProvider.wrap(new SingletonProvider(self, 9));
    this.messageRepository = CachingProvider.wrap(new SingletonProvider(self, 5));
    this.chatUseCase = CachingProvider.wrap(new SingletonProvider(self, 4));
    this.conversationRepository = CachingProvider.wrap(new SingletonProvider(self, 11));
    this.conversationUseCase = CachingProvider.wrap(new SingletonProvider(self, 10));
    this.mediaLoader = CachingProvider.wrap(new SingletonProvider(self, 14));
    this.photoRepository = CachingProvider.wrap(new SingletonProvider(self, 13));
    this.photoUseCase = CachingProvider.wrap(new SingletonProvider(self, 12));
  }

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
}
