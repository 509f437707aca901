/*
 * Kotlin's lazy thread-safety modes as static constants, for Java callers of LazyFactory.
 */
package common;

import kotlin.LazyThreadSafetyMode;

/** kotlin.LazyThreadSafetyMode's constants under another name. */
public final class LazyMode {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
    /**
     * PUBLICATION lets threads race the initializer, and the first result wins.
     */
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private LazyMode() {
    }
}
