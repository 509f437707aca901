/*
 * Marker annotation kept at runtime on types and annotations; EventBus.registerIfSubscribed
 * registers only instances whose class carries it or one of three others.
 */
package app.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface Subscribe {
}
