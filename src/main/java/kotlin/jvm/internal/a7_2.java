package kotlin.jvm.internal;

import kotlin.reflect.KDeclarationContainer;

/**
 * Provides the Java class of this declaration container.
 */
public interface a7_2 extends KDeclarationContainer {
    /**
     * Returns the Java class of the container; bZ_2 casts its owner to this type to get it.
     */
    Class<?> n();
}
