/*
 * Value type for a generic type built from an owner, a raw type and type arguments, for example
 * Map.Entry<K, V> with owner Map. The constructor checks the owner against the raw class's
 * enclosing class and runs each argument through a null check and Types.checkNotPrimitive. It then
 * stores a canonicalized copy of the arguments, and getActualTypeArguments hands out a fresh copy,
 * so callers never hold the internal array. equals defers to Moshi's Types.equals.
 */
package typeimpl;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

import common.Utils;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {

        // Owner checks run only when the raw type is a Class. A nested class needs an owner whose
        // raw type is its enclosing class, and a top-level class must have no owner. For example,
        // raw Map.Entry accepts owner Map, while raw String with any owner throws.
        if (rawType instanceof Class<?>) {
            Class<?> enclosingClass = ((Class<?>) rawType).getEnclosingClass();
            if (ownerType != null) {
                if (enclosingClass == null || com.squareup.moshi.Types.getRawType(ownerType) != enclosingClass) {
                    throw new IllegalArgumentException("unexpected owner type for " + rawType + ": " + ownerType);
                }
            } else if (enclosingClass != null) {
                throw new IllegalArgumentException("unexpected owner type for " + rawType + ": null");
            }
        }

        this.ownerType = (ownerType == null) ? null : Types.canonicalize(ownerType);
        this.rawType = Types.canonicalize(rawType);
        // Cloning first means the canonicalized values replace entries in this object's own array,
        // never in the caller's varargs array.
        this.typeArguments = typeArguments.clone();
        for (int t = 0; t < this.typeArguments.length; t++) {
            // A null argument throws NullPointerException here, before checkNotPrimitive or
            // canonicalize sees it.
            Objects.requireNonNull(this.typeArguments[t]);
            Types.checkNotPrimitive(this.typeArguments[t]);
            this.typeArguments[t] = Types.canonicalize(this.typeArguments[t]);
        }
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public final Type getRawType() {
        return rawType;
    }

    @Override
    public final Type getOwnerType() {
        return ownerType;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ParameterizedType && com.squareup.moshi.Types.equals(this, (ParameterizedType) other);
    }

    @Override
    public final int hashCode() {
        // An absent owner contributes 0. Arguments are hashed by content, so instances built from
        // equal arguments, raw type and owner hash the same.
        return Arrays.hashCode(typeArguments)
                ^ rawType.hashCode()
                ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Reserves about 30 characters per name, raw type included; for example, 2 arguments
        // reserve 90.
        StringBuilder stringBuilder = new StringBuilder(30 * (typeArguments.length + 1));
        stringBuilder.append(Types.typeToString(rawType));

        // With no arguments only the raw type is printed, with no empty angle brackets.
        if (typeArguments.length == 0) {
            return stringBuilder.toString();
        }

        stringBuilder.append("<").append(Types.typeToString(typeArguments[0]));
        for (int i = 1; i < typeArguments.length; i++) {
            stringBuilder.append(", ").append(Types.typeToString(typeArguments[i]));
        }

        return stringBuilder.append(">").toString();
    }
}
