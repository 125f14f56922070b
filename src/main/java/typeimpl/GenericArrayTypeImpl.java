/*
 * Value type for a generic array type such as List<String>[], storing the component type after
 * Types.canonicalize. equals defers to Moshi's Types.equals, so it can match any GenericArrayType,
 * not only this class. hashCode uses only the component type.
 */
package typeimpl;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import common.Utils;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = Types.canonicalize(componentType);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof GenericArrayType && com.squareup.moshi.Types.equals(this, (GenericArrayType) other);
    }

    @Override
    public final Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the component through Types.typeToString and appends one pair of brackets per
        // array level.
        return Types.typeToString(componentType) + "[]";
    }
}
