/*
 * Holds one payment order as string fields that Gson maps to snake_case JSON keys, plus three
 * extra maps, and passes it between Android components as a Parcelable. Callers fill it through
 * the setters and read it through the getters or the alias getters further down, which return the
 * same fields under other names. getPayTypeFor and getPMidGroupFor resolve a value per PayOption
 * and code in three steps: the entry for the given code, then the entry for the default code, then
 * the order-wide field. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, with the three maps last.
 */
package com.base.paysdk.pay.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import Builders.BooleanAppender;
import app.pay4.PayFlow;
import unnamed.FragmentedMp4Factory;
import app.text.AppUtils;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class PayOrder implements Parcelable {

	@SerializedName("m_order_id")
	private String mOrderId; //merchent order id

	@SerializedName("uid")
	private String uid;// 用户ID

	@SerializedName("pay_amount")
	private String payAmount;// 充值的金额

	@SerializedName("unit")
	private String unit;// 货币

	@SerializedName("phone_number")
	private String phoneNumber;// Phone Number

	@SerializedName("callback_url")
	private String callbackUrl;// 充值成功后的回调

	@SerializedName("return_url")
	private String returnUrl;// 支付完成后的跳转地址

	@SerializedName("pay_type")
	private String payType;// 渠道支付方式

	@SerializedName("country")
	private String country = AppUtils.stripNoiseChars("in");// 用户国家

	@SerializedName("mid")
	private String mid;

	@SerializedName("product_id")
	private String productId; // 商品ID

	@SerializedName("sku_type")
	private String skuType; // 销售类型

	@SerializedName("channel_id")
	private String channelId; // 支付渠道

	@SerializedName("order_name")
	private String orderName; // 订单名字

	@SerializedName("pay_channel")
	private String payChannel;

	@SerializedName("email")
	private String email;

	@SerializedName("client_type")
	@Deprecated
	private String clientType;

	@SerializedName("checksum")
	private String checksum;

	// 用户名字
	@SerializedName("user_name")
	private String userName;

	@SerializedName("p_mid_group")
	private String pMidGroup;

	/**
	 * This class has no setter for it, so it changes only when read back from a Parcel and a newly
	 * built order reports false.
	 */
	private boolean isRealPhone;

	/**
	 * Parcelled with writeSerializable, so every value must be Serializable; putExt only ever adds
	 * Strings.
	 */
	private HashMap<String, Object> mExtMap = new HashMap<>();
	/**
	 * Keyed by option and code; PayTypeKey's equals and hashCode make two keys built from the same
	 * pair find the same entry, which is what lets getPayTypeFor build fresh keys for each lookup.
	 */
	private HashMap<PayTypeKey, String> mExtPayType = new HashMap<>();

	/**
	 * Per-option group values read by getPMidGroupFor, with the same keying as mExtPayType.
	 */
	private HashMap<PayTypeKey, String> mExtPMidGroup = new HashMap<>();

	public PayOrder() {
		int flowState = PayFlow.INITIAL_STATE;
	}

	public final String getMid() {
		return mid;
	}

	public final String getOrderName() {
		return orderName;
	}

	public final String getChannelId() {
		return channelId;
	}

	public final String getPayChannel() {
		return payChannel;
	}

	public final String getUid() {
		return uid;
	}

	public final String getChecksum() {
		return checksum;
	}

	public final String getEmail() {
		return email;
	}

	public final String getSkuType() {
		return skuType;
	}

	public final String getClientType() {
		return clientType;
	}

	public final String getPayAmount() {
		return payAmount;
	}

	public final String getUnit() {
		return unit;
	}

	public final String getPhoneNumber() {
		return phoneNumber;
	}

	public final String getCallbackUrl() {
		return callbackUrl;
	}

	public final String getReturnUrl() {
		return returnUrl;
	}

	public final String getPayType() {
		return payType;
	}

	public final String getCountry() {
		return country;
	}

	public final String getProductId() {
		return productId;
	}

	public final String getOrderId() {
		return mOrderId;
	}

	public final String getUserName() {
		return userName;
	}

	/**
	 * 获取支付渠道透传的数据
	 */
	public final String getExtPayType(PayTypeKey key) {
		// The field initializers make the maps non-null, but the Parcel constructor reassigns them
		// from readSerializable; with a null map the getter returns null, as it would for a
		// missing key.
		return mExtPayType != null ? mExtPayType.get(key) : null;
	}

	public final String getExtPMidGroup(PayTypeKey key) {
		return mExtPMidGroup != null ? mExtPMidGroup.get(key) : null;
	}

	public final Object getExt(String key) {
		return mExtMap != null ? mExtMap.get(key) : null;
	}

	public final void setMid(String mid) {
		this.mid = mid;
	}

	public final void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public final void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	public final void setUid(String uid) {
		this.uid = uid;
	}

	public final void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public final void setEmail(String email) {
		this.email = email;
	}

	public final void setProductId(String productId) {
		this.productId = productId;
	}

	public final void setSkuType(String skuType) {
		this.skuType = skuType;
	}

	@Deprecated
	public final void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public final void setUserName(String userName) {
		this.userName = userName;
	}

	public final void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public final void setUnit(String unit) {
		this.unit = unit;
	}

	public final void setPayType(String payType) {
		this.payType = payType;
	}

	public final void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public final void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}

	public final void setReturnUrl(String returnUrl) {
		this.returnUrl = returnUrl;
	}

	public final void setOrderId(String orderId) {
		mOrderId = orderId;
	}

	public final void setCountry(String country) {
		this.country = country;
	}

	public final String getPMidGroupFor(PayOption option, String code) {
		int flowState = PayFlow.INITIAL_STATE;

		// A null or empty code is swapped for the default code, so the first lookup then targets
		// the default entry.
		if (TextUtils.isEmpty(code)) {
			code = AppUtils.stripNoiseChars("all");
		}

		String result = getExtPMidGroup(new PayTypeKey(option, code));

		// Example: for code "x" with no entry under (option, "x"), the second lookup tries
		// (option, default code); if code already is the default, this second lookup is skipped
		// because it would repeat the first. A stored empty string counts as missing.
		if (TextUtils.isEmpty(result) && !AppUtils.stripNoiseChars("all").equals(code)) {
			result = getExtPMidGroup(new PayTypeKey(option, AppUtils.stripNoiseChars("all")));
		}

		// The last fallback is the order-wide value set through setMPMidGroup or setPMidGroup,
		// which may itself be null.
		if (TextUtils.isEmpty(result)) result = pMidGroup;

		return result;
	}

	/**
	 * 先按 code 查找，找不到再用默认 code 查找，最后回退到 payType
	 */
	public final String getPayTypeFor(PayOption option, String code) {
		int flowState = PayFlow.INITIAL_STATE;

		if (TextUtils.isEmpty(code)) {
			code = AppUtils.stripNoiseChars("all");
		}

		String result = getExtPayType(new PayTypeKey(option, code));

		if (TextUtils.isEmpty(result) && !AppUtils.stripNoiseChars("all").equals(code)) {
			result = getExtPayType(new PayTypeKey(option, AppUtils.stripNoiseChars("all")));
		}

		// The order-wide payType is the last fallback, so the result can still be null when no
		// setter has filled it.
		if (TextUtils.isEmpty(result)) result = payType;

		return result;
	}

	/**
	 * A second put under an equal key replaces the earlier value; with a null map the call does
	 * nothing.
	 */
	public final void putExtPMidGroup(PayTypeKey key, String pMidGroup) {
		if (mExtPMidGroup != null) {
			mExtPMidGroup.put(key, pMidGroup);
		}
	}

	public final void putExtPayType(PayTypeKey key, String payType) {
		if (mExtPayType != null) {
			mExtPayType.put(key, payType);
		}
	}

	public final void putExt(String key, String value) {
		if (mExtMap != null) {
			mExtMap.put(key, value);
		}
	}

	/**
	 * Sets the order-wide fallback read by getPMidGroupFor when neither per-option lookup finds a
	 * value.
	 */
	public final void setMPMidGroup(String pMidGroup) {
		this.pMidGroup = pMidGroup;
	}

	public final boolean isRealPhone() {
		return isRealPhone;
	}

	// The order's fields under the names other pay SDK classes read them by: the events they
	// build send them under the same keys as PayReporter's (game_pay_mid, m_order_id, amount, unit,
	// phone, callback_url, pay_channel, p_mid_group, channel_id, order_name, checksum).

	public final void setPMidGroup(String pMidGroup) {
		setMPMidGroup(pMidGroup);
	}

	public final String getAppId() {
		return getMid();
	}

	/**
	 * Returns mid alone; channelId is not consulted.
	 */
	public final String getChannelIdOrMid() {
		return getMid();
	}

	public final String getTradeNo() {
		return getOrderId();
	}

	public final String getAmount() {
		return getPayAmount();
	}

	public final String getDenomination() {
		return getUnit();
	}

	public final String getCurrency() {
		return getUnit();
	}

	public final String getContact() {
		return getPhoneNumber();
	}

	public final String getPhone() {
		return getPhoneNumber();
	}

	public final String getEndpoint() {
		return getCallbackUrl();
	}

	public final String getNotifyUrl() {
		return getCallbackUrl();
	}

	/**
	 * Runs the same three-step fallback as getPayTypeFor.
	 */
	public final String resolveChannelKey(PayOption option, String code) {
		return getPayTypeFor(option, code);
	}

	public final String resolveGroup(PayOption option, String code) {
		return getPMidGroupFor(option, code);
	}

	public final String getRegion() {
		return getCountry();
	}

	public final String getSource() {
		return getChannelId();
	}

	public final String getTitle() {
		return getOrderName();
	}

	public final String getDigest() {
		return getChecksum();
	}

	public final String getSignature() {
		return getChecksum();
	}

	public final String toLogString() {
		return toDebugString();
	}

	/**
	 * Builds one line of labels and values: each appendTwoStrings call appends the previous
	 * field's value and then the next label, so the two alternate and payChannel is appended on
	 * its own at the end.
	 */
	public final String toDebugString() {

		final StringBuilder result = new StringBuilder();

		result.append(AppUtils.stripNoiseChars("mid$ :"));
		FragmentedMp4Factory.appendTwoStrings(result, mid, ", m$Ord%erI&d :");
		FragmentedMp4Factory.appendTwoStrings(result, mOrderId, ", u$id %:");
		FragmentedMp4Factory.appendTwoStrings(result, uid, ", p$ayA%mou&nt ':");
		FragmentedMp4Factory.appendTwoStrings(result, payAmount, ", u$nit% :");
		FragmentedMp4Factory.appendTwoStrings(result, unit, ", p$hon%eNu&mbe'r :");
		FragmentedMp4Factory.appendTwoStrings(result, phoneNumber, ", c$all%bac&kUr'l :");
		FragmentedMp4Factory.appendTwoStrings(result, callbackUrl, ", r$etu%rnU&rl ':");
		FragmentedMp4Factory.appendTwoStrings(result, returnUrl, ", p$ayT%ype& :");
		FragmentedMp4Factory.appendTwoStrings(result, payType, ", c$oun%try& :");
		FragmentedMp4Factory.appendTwoStrings(result, country, ", p$rod%uct&Id ':");
		FragmentedMp4Factory.appendTwoStrings(result, productId, ", s$kuT%ype& :");
		FragmentedMp4Factory.appendTwoStrings(result, skuType, ", c$han%nel&Id ':");
		FragmentedMp4Factory.appendTwoStrings(result, channelId, ", o$rde%rNa&me ':");
		FragmentedMp4Factory.appendTwoStrings(result, orderName, ", c$lie%ntT&ype' :");
		FragmentedMp4Factory.appendTwoStrings(result, clientType, ", c$hec%ksu&m :");
		FragmentedMp4Factory.appendTwoStrings(result, checksum, ", i$sRe%alP&hon'e :");
		// isRealPhone is a boolean, so it goes through BooleanAppender instead of the string
		// helper.
		BooleanAppender.appendBooleanAndString(result, isRealPhone, ", u$ser%Nam&e :");
		FragmentedMp4Factory.appendTwoStrings(result, userName, ", e$mai%l :");
		FragmentedMp4Factory.appendTwoStrings(result, email, ", p$Mid%Gro&up ':");
		FragmentedMp4Factory.appendTwoStrings(result, pMidGroup, ", p$ayC%han&nel' :");
		result.append(payChannel);

		return result.toString();
	}


	///////////////////// Parcelable functions ///////////////////////////////////////////////////////////////////
	public static final Creator<PayOrder> CREATOR = new Creator() {

		public PayOrder createFromParcel(Parcel source) {
			return new PayOrder(source);
		}

		public PayOrder[] newArray(int size) {
			return new PayOrder[size];
		}
	};

	@Override
	public final int describeContents() {
		// Zero flags that the parcelled contents hold no file descriptors.
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {

		// Fields are written in a fixed order that the Parcel constructor reads back one for one,
		// so adding or moving a field means changing both places together.
		dest.writeString(mid);
		dest.writeString(mOrderId);
		dest.writeString(uid);
		dest.writeString(payAmount);
		dest.writeString(unit);
		dest.writeString(phoneNumber);
		dest.writeString(callbackUrl);
		dest.writeString(returnUrl);
		dest.writeString(payType);
		dest.writeString(clientType);
		dest.writeString(channelId);
		dest.writeString(orderName);
		dest.writeString(checksum);
		// Parcel has no boolean writer here, so the flag goes as 1 or 0.
		dest.writeInt(isRealPhone ? 1 : 0);
		dest.writeString(country);
		dest.writeString(productId);
		dest.writeString(skuType);
		dest.writeString(userName);
		dest.writeString(email);
		dest.writeString(pMidGroup);
		dest.writeString(payChannel);

		// The maps go last as serialized objects; PayTypeKey implements Serializable so the two
		// keyed maps can be written this way.
		dest.writeSerializable(mExtMap);
		dest.writeSerializable(mExtPayType);
		dest.writeSerializable(mExtPMidGroup);
	}

	@SuppressWarnings("unchecked")
	public PayOrder(Parcel in) {
		int flowState = PayFlow.INITIAL_STATE;

		mid = in.readString();
		mOrderId = in.readString();
		uid = in.readString();
		payAmount = in.readString();
		unit = in.readString();
		phoneNumber = in.readString();
		callbackUrl = in.readString();
		returnUrl = in.readString();
		payType = in.readString();
		clientType = in.readString();
		channelId = in.readString();
		orderName = in.readString();
		checksum = in.readString();
		// Only 1 maps to true; any other int reads as false.
		isRealPhone = in.readInt() == 1;
		country = in.readString();
		productId = in.readString();
		skuType = in.readString();
		userName = in.readString();
		email = in.readString();
		pMidGroup = in.readString();
		payChannel = in.readString();

		// The casts check only for HashMap, since generic types are erased, so entries of an
		// unexpected type would fail only when used.
		mExtMap = (HashMap<String, Object>) in.readSerializable();
		mExtPayType = (HashMap<PayTypeKey, String>) in.readSerializable();
		mExtPMidGroup = (HashMap<PayTypeKey, String>) in.readSerializable();
	}
}
