/*
 * Runtime-retained annotation for methods that carries one required int value, readable through
 * reflection.
 */
package annotation.marker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MethodIntMarkerA {
    int value();
}
