/*
 * Adds the wallets under all_list to ListResponse's status and message. The list is null when the
 * reply omits it.
 */
package com.renvero.yapsdk.yap.network.response;

import com.google.gson.annotations.SerializedName;
import com.renvero.yapsdk.yap.model.Melrivo;

import java.util.List;

/** The wallets the user can pay with. */
public class MelrivoListResponse extends ListResponse {
    @SerializedName("all_list")
    private List<Melrivo> allList;

    public List<Melrivo> getAllList() {
        return allList;
    }
}
