/*
 * Card model that Gson fills from JSON through the SerializedName keys, with the name field
 * inherited from NamedItem, and that Android components pass around as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the fields in the same order.
 */
package com.base.paysdk.pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Card extends NamedItem implements Parcelable {

	@SerializedName("cardId")
	private String mCardId;

	@SerializedName("maskedCard")
	private String mMaskedCard;

	@SerializedName("cardType")
	private String mCardType;

	@SerializedName("cardScheme")
	private String mCardScheme;

	@SerializedName("bankName")
	private String mBankName;

	private boolean isAddCard = false;

	public Card() {

	}

	/**
	 * Reads the five strings in the order writeToParcel writes them: bank name, id, scheme, type,
	 * masked number. Reordering either side shifts every later value into the wrong field.
	 */
	public Card(Parcel in) {
		mBankName = in.readString();
		mCardId = in.readString();
		mCardScheme = in.readString();
		mCardType = in.readString();
		mMaskedCard = in.readString();
	}

	public static final Creator<Card> CREATOR = new Creator() {

		public Card createFromParcel(Parcel source) {
			return new Card(source);
		}

		public Card[] newArray(int size) {
			return new Card[size];
		}
	};

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mBankName);
		dest.writeString(mCardId);
		dest.writeString(mCardScheme);
		dest.writeString(mCardType);
		dest.writeString(mMaskedCard);
	}
}
