/*
 * Annotation kept at runtime for types and other annotations, carrying one UserContentBinding
 * value.
 */
package app.jsbridge3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Scoped {
  // Defaults to CURRENT when the annotation gives no value.
  UserContentBinding value() default UserContentBinding.CURRENT;
}
