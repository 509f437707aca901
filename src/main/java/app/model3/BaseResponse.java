package app.model3;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    private final static int markedResOk = 1;
    /**
     * Any status other than 1 or -501 is reported as neither success nor cancelled.
     */
    private final static int markedResCancelled = -501;
    @SerializedName(value = "status")
    private int status;

public final void markSuccess() {
    status = 1;
}
    public final boolean isCancelled() {
        return markedResCancelled == status;
    }
    public final boolean isSuccess() {
        return markedResOk == status;
    }
}
