package app.model3;

import com.base.paysdk.pay.model.ChannelConfig;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class WalletListResponse {
    @SerializedName(value = "status")
    private int status;
    @SerializedName(value = "all")
    private List<ChannelConfig> all;

    public final List<ChannelConfig> getAll() {
        return all;
    }

    /**
     * WalletListRequest sets this from the outer envelope's status after parsing the inner list.
     */
    public final void setStatus(int i) {
        status = i;
    }

}
