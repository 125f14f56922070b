/*
 * Groups the model mapper, the database, a coroutine dispatcher, a Gson instance and the screen
 * size in final fields set once by the constructor. getIoContext hands back the same dispatcher
 * stored in scope.
 */
package app.chat2;

import android.graphics.Point;

import com.google.gson.Gson;
import com.prankmessage.data.source.local.dp.AppDatabase;

import app.chat.mapper.ModelMapper;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppConfig {
    public final ModelMapper store;
    public final AppDatabase database;
    public final CoroutineDispatcher scope;
    public final Gson gson;
    /**
     * Display dimensions; ThumbnailGenerator reads both and keeps the larger as its size bound.
     */
    public final Point screenSize;

    public AppConfig(ModelMapper store, AppDatabase database, CoroutineDispatcher scope, Gson gson, Point screenSize) {
        this.store = store;
        this.database = database;
        this.scope = scope;
        this.gson = gson;
        this.screenSize = screenSize;
    }

    /** The dispatcher the conversation tasks run on. */
    public final CoroutineDispatcher getIoContext() {
        return scope;
    }
}
