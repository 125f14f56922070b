// Stand-in for the helpers of Moshi's internal Util (com.squareup.moshi.internal.Util, moshi
// 1.15) that the typeimpl copies call: canonicalize and the empty array are Moshi's own;
// typeToString and checkNotPrimitive are package-private there, so they are written out here as
// Moshi words them.
package typeimpl;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Type;

public final class Types {
    public static final Type[] EMPTY_TYPE_ARRAY = Util.EMPTY_TYPE_ARRAY;

    private Types() {
    }

    public static Type canonicalize(Type type) {
        return Util.canonicalize(type);
    }

    public static String typeToString(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    public static void checkNotPrimitive(Type type) {
        if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
            throw new IllegalArgumentException("Unexpected primitive " + type + ". Use the boxed type.");
        }
    }
}
