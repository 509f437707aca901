/*
 * Holds one raw HashMap that the whole process shares through a static field.
 */
package app.call.report;

import java.util.HashMap;

public final class SessionRegistry {
    public static final HashMap sValues = new HashMap<>();
}
