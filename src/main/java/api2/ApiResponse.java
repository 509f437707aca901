package api2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiResponse<T> implements Serializable {
    @SerializedName("data")
    private T data;

    @SerializedName("msg")
    private String msg;

    @SerializedName("status")
    private int status;

    public final int getStatus() {
        return status;
    }

    public final String getMsg() {
        return msg;
    }

    /** The status, under the name the install tracker reads it by. */
    public final int getCode() {
        return status;
    }

    /** The message, under the name the install tracker reads it by. */
    public final String getMessage() {
        return msg;
    }

    public final T getData() {
        return data;
    }

    /**
     * Only status 1 counts as success. A missing status deserializes to 0 and therefore fails.
     */
    public final boolean isSuccess() {
        return status == 1;
    }
}
