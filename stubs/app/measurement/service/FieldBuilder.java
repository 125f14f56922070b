// Stand-in for firebase-encoders' FieldDescriptor.Builder (its constructor is package-private),
// merged by R8 with other classes under a mode: descriptor/FieldDescriptor.builderFor starts it.
package app.measurement.service;

public final class FieldBuilder {
    public final String name;
    public final int mode;

    public FieldBuilder(String name, int mode) {
        this.name = name;
        this.mode = mode;
    }
}
