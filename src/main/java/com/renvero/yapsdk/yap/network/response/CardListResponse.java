/*
 * Adds the saved cards under card_list to ListResponse's status and message. The list is null when
 * the reply omits it.
 */
package com.renvero.yapsdk.yap.network.response;

import com.google.gson.annotations.SerializedName;
import com.renvero.yapsdk.yap.model.Card;

import java.util.List;

/** The user's saved cards. */
public class CardListResponse extends ListResponse {
    @SerializedName("card_list")
    private List<Card> cardList;

    public List<Card> getCardList() {
        return cardList;
    }
}
