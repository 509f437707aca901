package app.model3;

import com.base.paysdk.pay.model.ChannelInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills the lists from JSON, and a missing key leaves a list null. The request sets status
 * after parsing.
 */
public final class ProductListResponse {
    @SerializedName(value = "status")
    private int status;
    @SerializedName(value = "all")
    private List<ChannelInfo> all;
    @SerializedName(value = "popular")
    private List<ChannelInfo> popular;

    public final  void setStatus(int i){
        status =i;
    }

    public final List<ChannelInfo> getAll() {
        return all;
    }

    public final List<ChannelInfo> getPopular() {
        return popular;
    }
}
