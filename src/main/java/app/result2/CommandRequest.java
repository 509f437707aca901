/*
 * Pairs a command name with its parameters; the constructor casts the wildcard map to Map<String,
 * Object> and keeps that same reference.
 */
package app.result2;

import java.util.Map;

public final class CommandRequest {

    public final Map<String, Object> params;
    public final String command;

    public CommandRequest(String command, Map<String, ?> params) {
        this.command = command;
        this.params = (Map<String, Object>) params;
    }
}
