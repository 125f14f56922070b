/*
 * Holds the application instance as a Context, the MediaLoader and a CoroutineDispatcher in final
 * fields set once by the constructor, so callers receive all three together.
 */
package app.chat2;

import android.content.Context;

import com.jalmelia.fakeimess.app.PrankApp;

import media.MediaLoader;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppComponents {

    public final Context context;
    public final MediaLoader repository;

    public final CoroutineDispatcher scope;

    public AppComponents(PrankApp context,
        MediaLoader repository, CoroutineDispatcher scope) {
        this.context = context;
        this.repository = repository;
        this.scope = scope;
    }
}
