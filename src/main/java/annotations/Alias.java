package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime-retained name with optional alternate names.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Alias {
    String value();

    /**
     * Empty by default, so an annotation may give only the primary name.
     */
    String[] alternate() default {};
}
