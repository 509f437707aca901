/*
 * Quick-pay configuration that Gson reads from JSON and that components pass around as a
 * Parcelable. The Parcel constructor must read enable, channel, channel detail and the recommended
 * UPI list in exactly the order writeToParcel writes them.
 */
package com.base.paysdk.pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuickConfig implements Parcelable {

	@SerializedName("enable")
	private int enable;
	@SerializedName("quick_pay_channel_detail")
	private String quickPayChannelDetail;
	@SerializedName("quick_pay_channel")
	private String quickPayChannel;
	@SerializedName("recommend_upi_list")
	private List<String> recommendUpiList;

	public QuickConfig(Parcel in) {
		enable = in.readInt();
		quickPayChannel = in.readString();
		quickPayChannelDetail = in.readString();
		// createStringArrayList pairs with writeStringList below, so a null list written there
		// reads back as null here.
		recommendUpiList = in.createStringArrayList();
	}

	public static final Creator<QuickConfig> CREATOR = new Creator<QuickConfig>() {
		@Override
		public QuickConfig createFromParcel(Parcel in) {
			return new QuickConfig(in);
		}

		@Override
		public QuickConfig[] newArray(int size) {
			return new QuickConfig[size];
		}
	};

	public final List<String> getRecommendUpiList() {
		return recommendUpiList;
	}

	public final String getQuickPayChannelDetail() {
		return quickPayChannelDetail;
	}

	/** {@link #getEnable}, under the name the payment manager reads it by (1 = the quick config applies). */
	public final int getType() {
		return getEnable();
	}

	public final int getEnable() {
		return enable;
	}

	public final String getQuickPayChannel() {
		return quickPayChannel;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// This write order is the contract with the Parcel constructor. A new field must be added
		// at the same position on both sides, or every later value is read into the wrong field.
		dest.writeInt(enable);
		dest.writeString(quickPayChannel);
		dest.writeString(quickPayChannelDetail);
		dest.writeStringList(recommendUpiList);
	}
}
