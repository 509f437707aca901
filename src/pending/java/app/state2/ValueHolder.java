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
}
