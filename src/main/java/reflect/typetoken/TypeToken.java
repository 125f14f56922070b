/*
 * Captures a generic Java type at runtime, either from the type argument of an anonymous direct
 * subclass or from an explicit Type. It stores the type, its raw class and a hash computed once.
 * Equality and the string form use helpers in v4_2.
 */
package reflect.typetoken;

import com.google.android.gms.internal.measurement.v4_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
    public final Class rawType;
    public final Type type;
    public final int hash;

    public TypeToken() {
        // The type is read from the generic superclass, so only a direct subclass declaring
        // TypeToken<X> works, and X is its first actual type argument.
        Type superclass = this.getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType && ((ParameterizedType) superclass).getRawType() == TypeToken.class) {
            this.type = v4_2.h(((ParameterizedType) superclass).getActualTypeArguments()[0]);
            this.rawType = v4_2.v(this.type);
            this.hash = this.type.hashCode();
        } else if (superclass == TypeToken.class) {
            // This is reached when TypeToken is subclassed without a type argument, or when its
            // generic signature has been stripped.
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        } else {
            throw new IllegalStateException("Must only create direct subclasses of TypeToken");
        }
    }

    public TypeToken(Type type) {
        // A null type throws NullPointerException before any helper is called.
        this.type = v4_2.h((Type)Objects.requireNonNull(type));
        this.rawType = v4_2.v(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeToken && v4_2.l(this.type, ((TypeToken) o).type);
    }

    @Override
    public final int hashCode() {
        // The hash is cached in each constructor from the stored type, so it stays consistent with
        // equals for equal types.
        return this.hash;
    }

    @Override
    public final String toString() {
        return v4_2.H(this.type);
    }

}
