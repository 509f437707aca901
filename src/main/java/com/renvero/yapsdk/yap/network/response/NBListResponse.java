package com.renvero.yapsdk.yap.network.response;

import com.google.gson.annotations.SerializedName;
import com.renvero.yapsdk.yap.model.NBModel;

import java.util.List;

/** The banks for net banking: all of them, and the popular ones shown first. */
public class NBListResponse extends ListResponse {
    @SerializedName("all_list")
    private List<NBModel> allList;
    @SerializedName("popular_list")
    private List<NBModel> popularList;

    public List<NBModel> getAllList() {
        return allList;
    }

    public List<NBModel> getPopularList() {
        return popularList;
    }
}
