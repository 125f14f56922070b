/*
 * Annotation holding one double value, kept at runtime for reflection.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime-retained numeric value.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Ratio {
    double value();
}
