package util.cache;

import n2.o_2;

/**
 * Immutable pair of a type and its handler.
 */
public final class Binding {
    public final Class type;
    public final o_2 handler;

    public Binding(Class type, o_2 handler) {
        this.type = type;
        this.handler = handler;
    }
}
