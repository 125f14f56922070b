/*
 * Builds each app-wide object for SingletonComponent, with switchId choosing the case. A case gets
 * its inputs from the component's modules, from the application context, or by calling get on
 * other provider fields, so building one object can pull in a chain of others. SingletonComponent
 * wraps every instance in DoubleCheck, so through its fields each case runs once. Kotlin-style
 * parameter checks test each dependency before it reaches a constructor.
 */
package di;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;

import com.google.gson.Gson;
import com.jalmelia.fakeimess.app.PrankApp;
import com.prankmessage.data.source.local.dp.AppDatabase;

import prefs.AnalyticsTracker;
import app.chat2.AppComponents;
import app.chat2.AppConfig;
import app.chat2.DataModule;
import app.chat.mapper.ModelMapper;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import dagger.internal.Preconditions;

import core.CoreModule;

import javax.inject.Provider;

import java.util.ArrayList;

import media.MediaLoader;

import modules.AppModule;

import toast.AppUtils;
import toast.ToastHelper;

import usecase.ChatListUseCase;
import usecase.ConversationUseCase;
import usecase.CoroutineConfig;

public final class SingletonProvider implements Provider {

  // The parameter checks below are Kotlin's Intrinsics.checkNotNullParameter.
  private static final class NullChecks {
    /**
     * Throws, naming the parameter, when value is null.
     */
    static void checkParameter(Object value, String name) {
      Intrinsics.checkNotNullParameter(value, name);
    }
  }

  public final SingletonComponent singletonComponent;

  /**
   * Selects the case in get; SingletonComponent uses 0 to 14, each once, and any other value ends
   * in the AssertionError below.
   */
  public final int switchId;

  public SingletonProvider(SingletonComponent singletonComponent, int switchId) {
    this.singletonComponent = singletonComponent;
    this.switchId = switchId;
  }

  @Override
  public Object get() {
    switch (switchId) {
      case 0: {
        AppModule module = singletonComponent.appModule;
        // Takes the application context straight from Hilt's module rather than the application
        // field, so cases 0 and 1 do not depend on case 3.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule);
        Preconditions.checkNotNull(context);
        // Calling getClass on a null module throws a NullPointerException, so a missing module
        // fails here; the same step recurs in every case.
        module.getClass();
        ToastHelper helper = new ToastHelper(context);
        return helper;
      }
      // Serves the mediaHelper field; like case 0 it needs only the application context.
      case 1: {
        AppModule module = singletonComponent.appModule;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule);
        Preconditions.checkNotNull(context);
        module.getClass();
        AnalyticsTracker helper = new AnalyticsTracker(context);
        return helper;
      }
      case 2: {
        AppModule module = singletonComponent.appModule;
        PrankApp app = (PrankApp) singletonComponent.application.get();
        module.getClass();
        NullChecks.checkParameter(app, "app");
        ArrayList reactionIcons = AppUtils.REACTION_ICONS;
        // Reads the system display metrics, so a 1080 by 2340 pixel display gives Point(1080,
        // 2340); since the result is cached, later requests get the size read on the first one.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        Point point = new Point(screenWidth, screenHeight);
        return point;
      }
      case 3: {
        CoreModule module = singletonComponent.coreModule;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule);
        Preconditions.checkNotNull(context);
        module.getClass();
        // Throws ClassCastException if the application context is not a PrankApp, so the app's
        // Application class must be PrankApp.
        return (PrankApp) context;
      }
      case 4: {
        AppModule module = singletonComponent.appModule;
        // Reads the repository from case 5, so the first chat use case request also creates the
        // database.
        DataModule repositoryImpl = (DataModule) singletonComponent.messageRepository.get();
        module.getClass();
        NullChecks.checkParameter(repositoryImpl, "repositoryImpl");
        ChatListUseCase chatListUseCase = new ChatListUseCase(repositoryImpl);
        return chatListUseCase;
      }
      case 5: {
        AppModule module = singletonComponent.appModule;
        ModelMapper dataMapper = (ModelMapper) singletonComponent.dataMapper.get();
        AppDatabase appDatabase = (AppDatabase) singletonComponent.appDatabase.get();
        CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) singletonComponent.ioDispatcher.get();
        Gson gson = (Gson) singletonComponent.gson.get();
        module.getClass();
        NullChecks.checkParameter(dataMapper, "dataMapper");
        NullChecks.checkParameter(appDatabase, "appDatabase");
        NullChecks.checkParameter(ioDispatcher, "ioDispatcher");
        NullChecks.checkParameter(gson, "gson");
        // The same four inputs go into AppConfig in case 11, which adds the screen size.
        DataModule dataModule = new DataModule(dataMapper, appDatabase, ioDispatcher, gson);
        return dataModule;
      }
      case 6: {
        singletonComponent.appModule.getClass();
        // ModelMapper takes no arguments; being cached, cases 5 and 11 get the same instance.
        ModelMapper modelMapper = new ModelMapper();
        return modelMapper;
      }
      case 7: {
        AppModule module = singletonComponent.appModule;
        PrankApp app = (PrankApp) singletonComponent.application.get();
        module.getClass();
        NullChecks.checkParameter(app, "app");
        RoomDatabase.Builder<AppDatabase> roomBuilder =
            Room.databaseBuilder(
                app,
                AppDatabase.class,
                "prank-message.db");
        // When the schema version changes with no migration path, Room deletes and recreates the
        // database instead of failing, on upgrades here and on downgrades by the next line, so
        // stored data is lost then.
        roomBuilder.fallbackToDestructiveMigration();
        roomBuilder.fallbackToDestructiveMigrationOnDowngrade();
        AppDatabase appDatabase = (AppDatabase) roomBuilder.build();
        return appDatabase;
      }
      case 8: {
        CoreModule module = singletonComponent.coreModule;
        module.getClass();
        // Kotlin's shared IO dispatcher; cached here, so every repository gets the same one.
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        Preconditions.checkNotNull(ioDispatcher);
        return ioDispatcher;
      }
      case 9: {
        singletonComponent.appModule.getClass();
        // A default Gson, shared by both repositories through the cache.
        Gson gson = new Gson();
        return gson;
      }
      case 10: {
        AppModule module = singletonComponent.appModule;
        // Example: conversationUseCase asks for case 11, which reads five singletons including
        // screenSize, so the first conversation request also computes the stored screen size.
        AppConfig repositoryImpl = (AppConfig) singletonComponent.conversationRepository.get();
        module.getClass();
        NullChecks.checkParameter(repositoryImpl, "repositoryImpl");
        ConversationUseCase conversationUseCase = new ConversationUseCase(repositoryImpl);
        return conversationUseCase;
      }
      case 11: {
        AppModule module = singletonComponent.appModule;
        ModelMapper dataMapper = (ModelMapper) singletonComponent.dataMapper.get();
        AppDatabase appDatabase = (AppDatabase) singletonComponent.appDatabase.get();
        CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) singletonComponent.ioDispatcher.get();
        Gson gson = (Gson) singletonComponent.gson.get();
        Point point = (Point) singletonComponent.screenSize.get();
        module.getClass();
        NullChecks.checkParameter(dataMapper, "dataMapper");
        NullChecks.checkParameter(appDatabase, "appDatabase");
        NullChecks.checkParameter(ioDispatcher, "ioDispatcher");
        NullChecks.checkParameter(gson, "gson");
        NullChecks.checkParameter(point, "point");
        AppConfig messageConfig =
            new AppConfig(dataMapper, appDatabase, ioDispatcher, gson, point);
        return messageConfig;
      }
      case 12: {
        AppModule module = singletonComponent.appModule;
        // photoRepository resolves to case 13, which needs the media loader from case 14.
        AppComponents repositoryImpl = (AppComponents) singletonComponent.photoRepository.get();
        module.getClass();
        NullChecks.checkParameter(repositoryImpl, "repositoryImpl");
        CoroutineConfig photoUseCase = new CoroutineConfig(repositoryImpl);
        return photoUseCase;
      }
      case 13: {
        AppModule module = singletonComponent.appModule;
        PrankApp app = (PrankApp) singletonComponent.application.get();
        MediaLoader mediaLoader = (MediaLoader) singletonComponent.mediaLoader.get();
        CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) singletonComponent.ioDispatcher.get();
        module.getClass();
        NullChecks.checkParameter(app, "app");
        NullChecks.checkParameter(mediaLoader, "mediaLoader");
        NullChecks.checkParameter(ioDispatcher, "ioDispatcher");
        AppComponents appComponents =
            new AppComponents(app, mediaLoader, ioDispatcher);
        return appComponents;
      }
      case 14: {
        AppModule module = singletonComponent.appModule;
        PrankApp app = (PrankApp) singletonComponent.application.get();
        module.getClass();
        NullChecks.checkParameter(app, "app");
        MediaLoader mediaLoader =
            new MediaLoader(app);
        return mediaLoader;
      }

      default:
        // Reached only for an id outside 0 to 14; the id becomes the assertion message.
        throw new AssertionError(switchId);
    }
  }
}
