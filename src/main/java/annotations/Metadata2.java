package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * The marker the image-loading request models (ResourceModel, RequestModelLabels) carry: it tells
 * that a class came from Kotlin source. It has no values and nothing reads it at run time.
 */
@Target(ElementType.TYPE)
public @interface Metadata2 {
}
