/*
 * Value type for a wildcard: "?", "? extends X" or "? super X". The constructor accepts exactly
 * one upper bound and at most one lower bound, and allows a lower bound only when the upper bound
 * is Object. Each bound is stored as a single canonicalized field, and the getters build a new
 * one-element array, or return Types.EMPTY_TYPE_ARRAY, on each call. equals defers to Moshi's
 * Types.equals.
 */
package typeimpl;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

import common.Utils;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // Bound counts are checked before any bound is read. For example, upper [Object] with
        // lower [Integer] is accepted, while upper [Number] with lower [Integer] throws.
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        } else if (upperBounds.length != 1) {
            throw new IllegalArgumentException();
        } else if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            Types.checkNotPrimitive(lowerBounds[0]);
            // A lower bound requires Object as the upper bound, which is how "? super X" is
            // represented.
            if (upperBounds[0] != Object.class) {
                throw new IllegalArgumentException();
            } else {
                this.lowerBound = Types.canonicalize(lowerBounds[0]);
                this.upperBound = Object.class;
            }
        } else {
            // With no lower bound, the single upper bound is kept; Object.class here yields the
            // plain "?" in toString.
            Objects.requireNonNull(upperBounds[0]);
            Types.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = Types.canonicalize(upperBounds[0]);
        }
    }

    @Override
    public final Type[] getUpperBounds() {
        // Builds a new array on each call, so callers cannot alter the stored bound.
        return new Type[]{upperBound};
    }

    @Override
    public final Type[] getLowerBounds() {
        return (lowerBound != null) ? new Type[]{lowerBound} : Types.EMPTY_TYPE_ARRAY;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WildcardType && com.squareup.moshi.Types.equals(this, (WildcardType) other);
    }

    @Override
    public final int hashCode() {
        // An absent lower bound contributes 1 and a present one contributes 31 plus its hash,
        // XORed with 31 plus the upper bound's hash. For example, "?" hashes to 1 ^ (31 +
        // Object.class.hashCode()).
        return (lowerBound != null ? 31 + lowerBound.hashCode() : 1)
                ^ (31 + upperBound.hashCode());
    }

    @Override
    public final String toString() {
        if (lowerBound != null) {
            return "? super " + Types.typeToString(lowerBound);
        } else if (upperBound == Object.class) {
            return "?";
        } else {
            return "? extends " + Types.typeToString(upperBound);
        }
    }
}
