package j21;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The marker annotation the code places on some classes and top-level functions under this short
 * name. It carries no values and nothing reads it.
 */
@Retention(RetentionPolicy.CLASS)
public @interface b5 {
}
