package com.renvero.yapsdk.yap.model;

import com.google.gson.annotations.SerializedName;

/**
 * A saved bank card, as the card list gives it (id, masked number, type, scheme, bank), or the
 * "add card" entry of the list, which has only a name.
 */
public class Card extends HeaderListData {
    @SerializedName("cardId")
    private String cardId;
    @SerializedName("maskedCard")
    private String maskedCard;
    @SerializedName("cardType")
    private String cardType;
    @SerializedName("cardScheme")
    private String cardScheme;
    @SerializedName("bankName")
    private String bankName;
    private boolean addCard;

    public Card() {
    }

    public Card(Card other) {
        super(other.name);
        this.cardId = other.cardId;
        this.maskedCard = other.maskedCard;
        this.cardType = other.cardType;
        this.cardScheme = other.cardScheme;
        this.bankName = other.bankName;
        this.addCard = other.addCard;
    }

    public String getCardId() {
        return cardId;
    }

    public String getMaskedCard() {
        return maskedCard;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardScheme() {
        return cardScheme;
    }

    public String getBankName() {
        return bankName;
    }

    public boolean isAddCard() {
        return addCard;
    }

    public void setAddCard(boolean addCard) {
        this.addCard = addCard;
    }
}
