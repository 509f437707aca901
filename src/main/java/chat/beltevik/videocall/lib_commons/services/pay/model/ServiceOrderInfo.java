/*
 * Holds the order the pay server returns, with every field a string that Gson reads from its own
 * JSON key. The caller sets the account country afterwards through setCountry. A caller either
 * hands the gateway fields (mid, checksum, channel, urls, pay type and value) to a pay SDK, or
 * opens jumpUrl. Equality, hash code and toString cover the 17 serialized fields and leave out the
 * country.
 */
package chat.beltevik.videocall.lib_commons.services.pay.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * An order created by the pay server: the order id, the amount and the gateway fields the pay
 * SDK needs, or a page to open (jumpUrl, in the system browser when jumpBrowser is "system").
 */
public final class ServiceOrderInfo {
    /**
     * The field and its accessors are spelled mOderId, while the JSON key is order_id. Renaming
     * the field is safe for parsing only while the annotation stays.
     */
    @SerializedName("order_id")
    private String mOderId;
    @SerializedName("mid")
    private String mid;
    @SerializedName("uid")
    private String uid;
    /**
     * payAmount and payAmountStr are separate strings from the reply. Nothing here derives one
     * from the other.
     */
    @SerializedName("pay_amount")
    private String payAmount;
    @SerializedName("pay_amount_str")
    private String payAmountStr;
    @SerializedName("unit")
    private String unit;
    @SerializedName("phone_num")
    private String phoneNum;
    @SerializedName("checksum")
    private String checksum;
    @SerializedName("channel_id")
    private String channelId;
    @SerializedName("order_name")
    private String orderName;
    @SerializedName("client_type")
    private String clientType;
    @SerializedName("call_back_url")
    private String callBackUrl;
    @SerializedName("return_url")
    private String returnUrl;
    @SerializedName("pay_type")
    private String payType;
    @SerializedName("pay_value")
    private String payValue;
    @SerializedName("jump_url")
    private String jumpUrl;
    /**
     * Compared as a string; a missing key leaves it null, which is not "system".
     */
    @SerializedName("jump_browser")
    private String jumpBrowser;
    /** The account's country, set on the order by the client after it is created (no field of the reply). */
    private transient String country;

    /**
     * Gson can fill the object through this constructor, and any key missing from the reply leaves
     * its field null.
     */
    public ServiceOrderInfo() {
    }

    /**
     * The getter and setter names follow the field spelling, so callers use getMOderId and
     * setMOderId.
     */
    public String getMOderId() {
        return mOderId;
    }

    public void setMOderId(String mOderId) {
        this.mOderId = mOderId;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayAmountStr() {
        return payAmountStr;
    }

    public void setPayAmountStr(String payAmountStr) {
        this.payAmountStr = payAmountStr;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public void setCallBackUrl(String callBackUrl) {
        this.callBackUrl = callBackUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayValue() {
        return payValue;
    }

    public void setPayValue(String payValue) {
        this.payValue = payValue;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getJumpBrowser() {
        return jumpBrowser;
    }

    public void setJumpBrowser(String jumpBrowser) {
        this.jumpBrowser = jumpBrowser;
    }

    /**
     * Gson skips transient fields, so this is null after parsing until the client calls
     * setCountry.
     */
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * country is not compared, so two orders that differ only in country are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ServiceOrderInfo)) return false;
        ServiceOrderInfo that = (ServiceOrderInfo) o;
        // All 17 serialized fields are compared null-safely in declaration order. One differing
        // field, for example payType, makes the orders unequal.
        return Objects.equals(mOderId, that.mOderId)
                && Objects.equals(mid, that.mid)
                && Objects.equals(uid, that.uid)
                && Objects.equals(payAmount, that.payAmount)
                && Objects.equals(payAmountStr, that.payAmountStr)
                && Objects.equals(unit, that.unit)
                && Objects.equals(phoneNum, that.phoneNum)
                && Objects.equals(checksum, that.checksum)
                && Objects.equals(channelId, that.channelId)
                && Objects.equals(orderName, that.orderName)
                && Objects.equals(clientType, that.clientType)
                && Objects.equals(callBackUrl, that.callBackUrl)
                && Objects.equals(returnUrl, that.returnUrl)
                && Objects.equals(payType, that.payType)
                && Objects.equals(payValue, that.payValue)
                && Objects.equals(jumpUrl, that.jumpUrl)
                && Objects.equals(jumpBrowser, that.jumpBrowser);
    }

    @Override
    public int hashCode() {
        // Hashes the same 17 fields that equals compares and leaves out country, so equal orders
        // hash alike.
        return Objects.hash(mOderId, mid, uid, payAmount, payAmountStr, unit, phoneNum, checksum, channelId, orderName, clientType, callBackUrl, returnUrl, payType, payValue, jumpUrl, jumpBrowser);
    }

    /**
     * Prints the 17 serialized fields, including phoneNum and checksum. country is not printed.
     */
    @Override
    public String toString() {
        return "ServiceOrderInfo(mOderId=" + mOderId + ", mid=" + mid + ", uid=" + uid + ", payAmount=" + payAmount + ", payAmountStr=" + payAmountStr + ", unit=" + unit + ", phoneNum=" + phoneNum + ", checksum=" + checksum + ", channelId=" + channelId + ", orderName=" + orderName + ", clientType=" + clientType + ", callBackUrl=" + callBackUrl + ", returnUrl=" + returnUrl + ", payType=" + payType + ", payValue=" + payValue + ", jumpUrl=" + jumpUrl + ", jumpBrowser=" + jumpBrowser + ")";
    }
}
