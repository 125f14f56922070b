/*
 * Value type pairing a name with a property map, compared and hashed on both fields.
 */
package descriptor;

import java.util.Collections;
import java.util.Map;

import app.measurement.service.FieldBuilder;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) obj;
        return this.name.equals(that.name) && this.properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        // Combines both fields the same way equals compares them, so equal descriptors give equal
        // hashes: name.hashCode() * 31 + properties.hashCode().
        return this.properties.hashCode() + this.name.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // Prints only the map's values, so two descriptors that differ only in their keys look
        // alike here.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }

    public static FieldBuilder builderFor(String str) {
        return new FieldBuilder(str, 1);
    }

    public static FieldDescriptor ofName(String name) {
        // Builds a descriptor with no properties, backed by Collections.emptyMap, which cannot be
        // modified.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

}
