/*
 * Holds an API reply's status, message and payload. The payload has no setter here, and clearData
 * only empties it.
 */
package app.error2;

import java.io.Serializable;

public final class ApiResult<T> implements Serializable {

    private Integer status;
    private String msg;
    private T data;

    public final Integer getStatus() {
        return status;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final String getMessage() {
        return msg;
    }

    public final void setMessage(String message) {
        msg = message;
    }

    public final T getData() {
        return data;
    }

    public final void clearData() {

        data = null;
    }

    public final boolean isSuccess() {

        // Success needs a non-null status equal to 1. Checking null first keeps the Integer
        // unboxing from failing, so status null or 0 both give false.
        return status != null && status == 1;
    }
}
