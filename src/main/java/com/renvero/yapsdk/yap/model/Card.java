/*
 * Gson fills these rows from the card list, and Parcelable carries them between Android
 * components. The parcel constructor must read in exactly the order writeToParcel writes: the
 * inherited name, then the five card strings, then addCard as one byte. Changing either side
 * without the other shifts every later field. The copy constructor copies every field, including
 * the name.
 */
package com.renvero.yapsdk.yap.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A saved bank card, as the card list gives it (id, masked number, type, scheme, bank), or the
 * "add card" entry of the list, which has only a name.
 */
public class Card extends HeaderListData implements Parcelable {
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
    /**
     * Marks the list's add-card entry and is set through setAddCard. It travels in the parcel as
     * one byte, 1 for true.
     */
    private boolean addCard;

    public Card() {
    }

    /**
     * The fields are Strings, which are immutable, so sharing them leaves the copy independent of
     * the original.
     */
    public Card(Card other) {
        super(other.name);
        this.cardId = other.cardId;
        this.maskedCard = other.maskedCard;
        this.cardType = other.cardType;
        this.cardScheme = other.cardScheme;
        this.bankName = other.bankName;
        this.addCard = other.addCard;
    }

    protected Card(Parcel in) {
        super(in.readString());
        cardId = in.readString();
        maskedCard = in.readString();
        cardType = in.readString();
        cardScheme = in.readString();
        bankName = in.readString();
        // Any non-zero byte reads as true, while writeToParcel writes only 0 or 1.
        addCard = in.readByte() != 0;
    }

    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel in) {
            return new Card(in);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(cardId);
        dest.writeString(maskedCard);
        dest.writeString(cardType);
        dest.writeString(cardScheme);
        dest.writeString(bankName);
        dest.writeByte((byte) (addCard ? 1 : 0));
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
