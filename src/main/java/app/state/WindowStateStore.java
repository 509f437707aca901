/*
 * Exposes one process-wide raw HashMap through a static field.
 */
package app.state;

import java.util.HashMap;

public final class WindowStateStore {
    public static final HashMap entries = new HashMap();
}
