/*
 * Pairs a class with the Glide Encoder for values of that class; both are fixed at construction.
 */
package util.cache;

import com.bumptech.glide.load.Encoder;

public final class Binding {
    public final Class type;
    public final Encoder handler;

    public Binding(Class type, Encoder handler) {
        this.type = type;
        this.handler = handler;
    }
}
