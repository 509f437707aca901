/*
 * Outcome of a command: a status code, a message and a typed response payload.
 */
package app.result2;

import com.beltevik.lib.js_bridge.biz.model.BaseCommandResponse;

public final class CommandResult<T extends BaseCommandResponse> {

    public final T data;
    public final int code;
    public final String message;

    public CommandResult(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /**
     * Only code 200 counts as success, so 201 or 204 return false.
     */
    public final boolean isSuccess() {
        return code == 200;
    }
}
