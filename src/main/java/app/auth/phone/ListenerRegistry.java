/*
 * A process-wide static list, shared by all code that reaches it, with no locking.
 */
package app.auth.phone;

import java.util.ArrayList;

public final class ListenerRegistry {
    public static final ArrayList listeners = new ArrayList<>();
}
