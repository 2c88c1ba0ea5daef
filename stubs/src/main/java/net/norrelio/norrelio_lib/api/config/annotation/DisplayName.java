// Replaces the maker's library (stubs/): the display name of a config.
package net.norrelio.norrelio_lib.api.config.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface DisplayName {
    String value();

    boolean remap() default true;
}
