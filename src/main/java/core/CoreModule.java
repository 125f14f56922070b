package core;

/** The core module (application, IO dispatcher): its bindings are written out in di.SingletonProvider. */
public final class CoreModule {
}
