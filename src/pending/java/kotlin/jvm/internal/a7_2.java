package kotlin.jvm.internal;

import reflection.DeclarationContainer;

/**
 * Provides the Java class of this declaration container.
 */
public interface a7_2 extends DeclarationContainer {
    /**
     * Returns the Java class of the container; bZ_2 casts its owner to this type to get it.
     */
    Class<?> n();
}
