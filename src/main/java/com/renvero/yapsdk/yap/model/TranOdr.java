/*
 * Holds one payment order's fields, with Gson annotations naming their JSON keys, plus three
 * extension maps. getTranType and getPMidGroup resolve a per-option value by trying the given
 * country, then an all-countries key, then the plain field. writeToParcel and the Parcel
 * constructor carry every field across processes and must keep the same order. printString builds
 * a one-line labelled dump, and two nested classes hold constant strings.
 */
package com.renvero.yapsdk.yap.model;

import Builders.BooleanAppender;

import app.pay6.ConfigKeys;
import app.text.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import unnamed.FragmentedMp4Factory;

public class TranOdr implements Parcelable {
    /**
     * Parcelable needs this static CREATOR; it rebuilds an order through the Parcel constructor
     * and allocates arrays for the framework.
     */
    public static final Creator<TranOdr> CREATOR = new Creator<TranOdr>() {
        @Override
        public TranOdr createFromParcel(Parcel in) {
            return new TranOdr(in);
        }

        @Override
        public TranOdr[] newArray(int size) {
            return new TranOdr[size];
        }
    };
    /**
     * Each SerializedName gives the JSON key that Gson reads and writes for the field, which can
     * differ from the Java name.
     */
    @SerializedName("callback_url")
    public String callbackUrl;
    @SerializedName("channel_id")
    public String channelId;
    @SerializedName("checksum")
    public String checksum;
    /**
     * Still written to and read from the Parcel, so removing it means changing both methods
     * together.
     */
    @SerializedName("client_type")
    @Deprecated
    public String clientType;
    @SerializedName("country")
    public String country;
    @SerializedName("email")
    public String email;
    /**
     * Free-form extras keyed by string; having no SerializedName, Gson uses the field name, and
     * writeToParcel needs every value to be Serializable.
     */
    public HashMap<String, Object> mExtMap = new HashMap();
    /**
     * Per-option overrides keyed by a TranOptionInfo built from an option and a country; lookups
     * rely on TranOptionInfo's equals and hashCode, and keys must be Serializable for the Parcel
     * write.
     */
    public HashMap<TranOptionInfo, String> mExtTranType = new HashMap<>();
    public HashMap<TranOptionInfo, String> mExtPMidGroup = new HashMap<>();
    @SerializedName("mid")
    public String mid;
    @SerializedName("m_order_id")
    public String mOdrId;
    @SerializedName("order_name")
    public String odrName;
    @SerializedName("phone_number")
    public String phoneNumber;
    @SerializedName("product_id")
    public String productId;
    @SerializedName("return_url")
    public String returnUrl;
    @SerializedName("p_mid_group")
    public String pMidGroup;
    @SerializedName("pay_channel")
    public String tranChannel;
    @SerializedName("pay_type")
    public String tranType;
    /**
     * Has no SerializedName, so Gson uses its own field name; in the Parcel it travels as an int,
     * 1 for true.
     */
    public boolean isRealPhone;
    @SerializedName("pay_amount")
    public String tranAmt;
    @SerializedName("unit")
    public String unit;
    @SerializedName("uid")
    public String uid;
    @SerializedName("user_name")
    public String userName;

    public TranOdr() {
    }

    /**
     * Getter and setter names do not always match their fields: getSelectTranType returns tranType
     * and getSelectPMidGroup returns pMidGroup.
     */
    public String getmOdrId() {
        return this.mOdrId;
    }

    public void setmOdrId(String mOdrId) {
        this.mOdrId = mOdrId;
    }

    public String getMid() {
        return this.mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTranAmt() {
        return this.tranAmt;
    }

    public void setTranAmt(String tranAmt) {
        this.tranAmt = tranAmt;
    }

    public String getUnit() {
        return this.unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCallbackUrl() {
        return this.callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public String getReturnUrl() {
        return this.returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getSelectTranType() {
        return this.tranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProductId() {
        return this.productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getOdrName() {
        return this.odrName;
    }

    public void setOdrName(String odrName) {
        this.odrName = odrName;
    }

    public String getClientType() {
        return this.clientType;
    }

    @Deprecated
    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getChecksum() {
        return this.checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public boolean isRealPhone() {
        return this.isRealPhone;
    }

    public void setRealPhone(boolean realPhone) {
        this.isRealPhone = realPhone;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSelectPMidGroup() {
        return this.pMidGroup;
    }

    public void setPMidGroup(String pMidGroup) {
        this.pMidGroup = pMidGroup;
    }

    public String getTranChannel() {
        return this.tranChannel;
    }

    public void setTranChannel(String tranChannel) {
        this.tranChannel = tranChannel;
    }

    /**
     * The null checks matter because the map fields are public and the Parcel constructor assigns
     * whatever readSerializable returns; with a null map, puts are dropped and gets return null.
     */
    public void putExtInfo(String key, Object obj) {
        HashMap<String, Object> map = this.mExtMap;
        if (map != null) {
            map.put(key, obj);
        }
    }

    public Object getExtInfo(String key) {
        HashMap<String, Object> map = this.mExtMap;
        if (map != null) {
            return map.get(key);
        }
        return null;
    }

    /**
     * Stores an override for one option and country pair; a later put with an equal key replaces
     * the earlier value.
     */
    public void putExtTranType(TranOptionInfo tranOptionInfo, String tranType) {
        HashMap<TranOptionInfo, String> map = this.mExtTranType;
        if (map != null) {
            map.put(tranOptionInfo, tranType);
        }
    }

    public String getExtTranType(TranOptionInfo tranOptionInfo) {
        HashMap<TranOptionInfo, String> map = this.mExtTranType;
        if (map != null) {
            return map.get(tranOptionInfo);
        }
        return null;
    }

    public void putExtPMidGroup(TranOptionInfo tranOptionInfo, String pMidGroup) {
        HashMap<TranOptionInfo, String> map = this.mExtPMidGroup;
        if (map != null) {
            map.put(tranOptionInfo, pMidGroup);
        }
    }

    public String getExtPMidGroup(TranOptionInfo option) {
        HashMap<TranOptionInfo, String> map = this.mExtPMidGroup;
        if (map != null) {
            return map.get(option);
        }
        return null;
    }

    // Looks up the country-specific value first, then the value for all countries, then the selected default.
    public String getTranType(TranOption option, String country) {
        // An empty or null country becomes the all-countries key, so the second lookup is skipped.
        // Example: for option O and country "vn", with no (O,"vn") entry but an (O, all) entry,
        // that entry is returned; with neither, the tranType field is returned, even if it is
        // null.
        if (TextUtils.isEmpty(country)) {
            country = AppUtils.stripNoiseChars("all");
        }
        String tranType = getExtTranType(new TranOptionInfo(option, country));
        // An empty stored string counts as missing and falls through to the next level.
        if (TextUtils.isEmpty(tranType) && !AppUtils.stripNoiseChars("all").equals(country)) {
            tranType = getExtTranType(new TranOptionInfo(option, AppUtils.stripNoiseChars("all")));
        }
        if (TextUtils.isEmpty(tranType)) {
            return getSelectTranType();
        }
        return tranType;
    }

    /**
     * Uses the same three-step lookup as getTranType, over mExtPMidGroup and ending at the
     * pMidGroup field. Example: a null country becomes the all-countries key, one lookup runs, and
     * if it finds nothing or an empty string the pMidGroup field is returned.
     */
    public String getPMidGroup(TranOption option, String country) {
        if (TextUtils.isEmpty(country)) {
            country = AppUtils.stripNoiseChars("all");
        }
        String pMidGroup = getExtPMidGroup(new TranOptionInfo(option, country));
        if (TextUtils.isEmpty(pMidGroup) && !AppUtils.stripNoiseChars("all").equals(country)) {
            pMidGroup = getExtPMidGroup(new TranOptionInfo(option, AppUtils.stripNoiseChars("all")));
        }
        if (TextUtils.isEmpty(pMidGroup)) {
            return getSelectPMidGroup();
        }
        return pMidGroup;
    }

    /**
     * Starts with the label for mid, and each appendField call pairs a field value with the text
     * for the following entry, so tranChannel, the last field, is appended bare. This order
     * differs from the Parcel order and does not affect it.
     */
    public String printString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.stripNoiseChars("mid$ :"));
        FragmentedMp4Factory.appendField(builder, this.mid, ", m$Odr%Id &:");
        FragmentedMp4Factory.appendField(builder, this.mOdrId, ", u$id %:");
        FragmentedMp4Factory.appendField(builder, this.uid, ", t$ran%Amt& :");
        FragmentedMp4Factory.appendField(builder, this.tranAmt, ", u$nit% :");
        FragmentedMp4Factory.appendField(builder, this.unit, ", p$hon%eNu&mbe'r :");
        FragmentedMp4Factory.appendField(builder, this.phoneNumber, ", c$all%bac&kUr'l :");
        FragmentedMp4Factory.appendField(builder, this.callbackUrl, ", r$etu%rnU&rl ':");
        FragmentedMp4Factory.appendField(builder, this.returnUrl, ", t$ran%Typ&e :");
        FragmentedMp4Factory.appendField(builder, this.tranType, ", c$oun%try& :");
        FragmentedMp4Factory.appendField(builder, this.country, ", p$rod%uct&Id ':");
        FragmentedMp4Factory.appendField(builder, this.productId, ", c$han%nel&Id ':");
        FragmentedMp4Factory.appendField(builder, this.channelId, ", o$drN%ame& :");
        FragmentedMp4Factory.appendField(builder, this.odrName, ", c$lie%ntT&ype' :");
        FragmentedMp4Factory.appendField(builder, this.clientType, ", c$hec%ksu&m :");
        FragmentedMp4Factory.appendField(builder, this.checksum, ", i$sRe%alP&hon'e :");
        // isRealPhone is a boolean, so it goes through BooleanAppender instead.
        BooleanAppender.appendField(builder, this.isRealPhone, ", u$ser%Nam&e :");
        FragmentedMp4Factory.appendField(builder, this.userName, ", e$mai%l :");
        FragmentedMp4Factory.appendField(builder, this.email, ", p$Mid%Gro&up ':");
        FragmentedMp4Factory.appendField(builder, this.pMidGroup, ", t$ran%Cha&nne'l :");
        return builder.append(this.tranChannel).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mid);
        dest.writeString(this.mOdrId);
        dest.writeString(this.uid);
        dest.writeString(this.tranAmt);
        dest.writeString(this.unit);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.callbackUrl);
        dest.writeString(this.returnUrl);
        dest.writeString(this.tranType);
        dest.writeString(this.clientType);
        dest.writeString(this.channelId);
        dest.writeString(this.odrName);
        dest.writeString(this.checksum);
        dest.writeInt(this.isRealPhone ? 1 : 0);
        dest.writeString(this.country);
        dest.writeString(this.productId);
        dest.writeString(this.userName);
        dest.writeString(this.email);
        dest.writeString(this.pMidGroup);
        dest.writeString(this.tranChannel);
        // The three maps go last as Java-serialized HashMaps; a key or value that is not
        // Serializable makes the write throw.
        dest.writeSerializable(this.mExtMap);
        dest.writeSerializable(this.mExtTranType);
        dest.writeSerializable(this.mExtPMidGroup);
    }

    public TranOdr(Parcel in) {
        this.mid = in.readString();
        this.mOdrId = in.readString();
        this.uid = in.readString();
        this.tranAmt = in.readString();
        this.unit = in.readString();
        this.phoneNumber = in.readString();
        this.callbackUrl = in.readString();
        this.returnUrl = in.readString();
        this.tranType = in.readString();
        this.clientType = in.readString();
        this.channelId = in.readString();
        this.odrName = in.readString();
        this.checksum = in.readString();
        // Only 1 maps to true, matching the 1 or 0 that writeToParcel stores.
        this.isRealPhone = in.readInt() == 1;
        this.country = in.readString();
        this.productId = in.readString();
        this.userName = in.readString();
        this.email = in.readString();
        this.pMidGroup = in.readString();
        this.tranChannel = in.readString();
        // These unchecked casts assume the Parcel came from writeToParcel; a null written for a
        // null map reads back as null.
        this.mExtMap = (HashMap) in.readSerializable();
        this.mExtTranType = (HashMap) in.readSerializable();
        this.mExtPMidGroup = (HashMap) in.readSerializable();
    }

    /**
     * Names for payment types, each taken from a ConfigKeys field when this class initializes.
     */
    public static final class TRAN_TYPE {
        public static final String FC = ConfigKeys.packageKey;
        public static final String FC_WEB = ConfigKeys.webKey;
        public static final String GPLAY = ConfigKeys.ylpKey;
        public static final String HWTRAN = ConfigKeys.yapKey;
        public static final String IPU = ConfigKeys.ikpKey;
        public static final String MTP = ConfigKeys.mainKey;
        public static final String PMAX = ConfigKeys.xkrKey;
        public static final String PYSION = ConfigKeys.nisKey;
        public static final String WEBTRAN = ConfigKeys.yakKey;
        public static final String YAPU = ConfigKeys.upKey;
    }

    /**
     * Country codes as plain literals; getTranType and getPMidGroup build their all-countries key
     * through stripNoiseChars rather than reading ALL.
     */
    public static final class TRAN_COUNTRY {
        public static final String ALL = "all";
        public static final String ID = "id";
        public static final String IN = "in";
        public static final String VN = "vn";
    }
}
