package app.state2;

import app.userinfo.CallState;

public final class ValueHolder<T> {
    public T value;
    public String message;
    public Throwable error;
    public Integer errorCode;
    public Integer status;

    /**
     * Unchecked cast: the CallState is not checked against T here.
     */
    public final void setValue(CallState v) { value = (T) v; }
    public final void setStatus(Integer v) { status = v; }

    /** The fields under the getter names the live room's chat-room callbacks read them by. */
    public final Integer getStatus() { return status; }
    public final Integer getErrorCode() { return errorCode; }
    public final String getMessage() { return message; }
}
