/*
 * Runtime-retained type annotation naming which ServiceType an API interface belongs to.
 */
package app.network.form;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ServiceBinding {
    ServiceType service();
}
