package modules;

/** The app's module: its bindings are written out in di.SingletonProvider. */
public final class AppModule {
}
