package installresp;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to the install-time report (installapi.InstallTimeApi): its status, which the
 * reporting step logs. GUESS: the key status, as the backend's other answers (Response2) carry it.
 */
public class InstallTimeResp {
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return this.status;
    }
}
