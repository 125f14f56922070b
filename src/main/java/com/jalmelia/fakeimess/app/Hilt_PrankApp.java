package com.jalmelia.fakeimess.app;

import com.ixbevia.nextlibabc.app.NextGenApp;

import core.CoreModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import di.SingletonComponent;
import modules.AppModule;

/**
 * Hilt's application base for PrankApp, written out: it holds the app's object graph (the root
 * di.SingletonComponent), which activities and fragments reach through Hilt's managers.
 */
public abstract class Hilt_PrankApp extends NextGenApp implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new SingletonComponent(new CoreModule(), new ApplicationContextModule(this), new AppModule()));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    /** Builds the graph before the app starts; PrankApp has no injected fields. */
    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            generatedComponent();
        }
    }
}
