package app.model3;

import com.google.gson.annotations.SerializedName;

/**
 * Holds only a status. markSuccess is the one method that changes it after parsing.
 */
public final class StatusOnlyResponse {
    @SerializedName(value = "status")
    private int status;
    public final void markSuccess() {
        status = 1;
    }
}
