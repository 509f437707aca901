/*
 * Holds one encryption-algorithm trial setting: an on/off flag, integer codes for an asymmetric
 * and a symmetric algorithm, a retry interval and a retry time limit. The codes come either from a
 * two-part test name parsed in the constructor or from setters, and the getters expose them as
 * AsymmetricType and SymmetryType through their value lookups. isAvailable allows use only when
 * the flag is on and the current time has passed retryTtl, and getKey builds a key only when that
 * check passes. The same five fields are carried through JSON (toJson/fromJson), an Android Parcel
 * (writeToParcel/readFromParcel, which must keep the same field order) and Java serialization, and
 * all of them take part in equals and hashCode.
 */
package com.netease.nimlib.abtest.config;

import app.camera.impl.LongAppender;

import app.text.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.netease.nimlib.log.c.LogManager;
import com.netease.nimlib.util.DateUtil;
import com.netease.nimlib.push.packet.asymmetric.AsymmetricType;
import com.netease.nimlib.push.packet.symmetry.SymmetryType;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONObject;

import unnamed.CompositeMediaFactory;

import Builders.BooleanAppender;

import app.camera.impl.FieldAppender;

/**
 * <p>加密算法试验配置</p>
 *
 */
public class AbTestConfig implements Parcelable, Serializable {
    private boolean enabled;
    /**
     * Raw integer codes are stored rather than enum values, so JSON, Parcel and equality all work
     * on the ints; the enums are only built in the getters.
     */
    private int asymmetricType;
    private int symmetryType;
    private long retryInterval;
    /**
     * Compared directly with DateUtil.currentTime() in isAvailable, so it must use that clock's
     * unit; 0 leaves an enabled config available whenever the clock reads above 0.
     */
    private long retryTtl;

    /**
     * The default state is disabled with all codes and times zero; fromJson starts from this state
     * and keeps it when parsing fails.
     */
    public AbTestConfig() {
        this.enabled = false;
        this.asymmetricType = 0;
        this.symmetryType = 0;
        this.retryInterval = 0;
        this.retryTtl = 0;
    }

    /**
     * testName is expected to hold two integer codes around a separator, asymmetric first. A null
     * or empty name forces enabled to false. A name that does not split into exactly two parts
     * keeps the passed flag but leaves both codes at 0. A part that is not an integer logs the
     * error and forces enabled to false, possibly after asymmetricType was already set from the
     * first part.
     */
    public AbTestConfig(boolean enabled, String testName, long retryInterval, long retryTtl) {
        this.asymmetricType = 0;
        this.symmetryType = 0;
        this.retryInterval = 0;
        this.retryTtl = 0;

        this.enabled = enabled;
        if (!TextUtils.isEmpty(testName)) {
            try {
                // The separator is whatever stripNoiseChars returns, and String.split treats it as
                // a regular expression.
                String[] split = testName.split(AppUtils.stripNoiseChars("_"));
                if (split.length == 2) {
                    this.asymmetricType = Integer.parseInt(split[0]);
                    this.symmetryType = Integer.parseInt(split[1]);
                }
            } catch (Exception e) {
                LogManager.LogProxy.logFatal(AppUtils.stripNoiseChars("AB1$5Te%st"), AppUtils.stripNoiseChars("AB1$5Te%st &asy'mSy(m e)rro*r"), e);
                this.enabled = false;
            }
        } else {
            this.enabled = false;
        }
        // The retry values are assigned whether or not parsing succeeded.
        this.retryInterval = retryInterval;
        this.retryTtl = retryTtl;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAsymmetricType(int asymmetricType) {
        this.asymmetricType = asymmetricType;
    }

    public void setSymmetryType(int symmetryType) {
        this.symmetryType = symmetryType;
    }

    public void setRetryInterval(long retryInterval) {
        this.retryInterval = retryInterval;
    }

    public void setRetryTtl(long retryTtl) {
        this.retryTtl = retryTtl;
    }

    /**
     * Converts the stored code on every call; what an unknown code maps to depends on
     * AsymmetricType.value.
     */
    public AsymmetricType getAsymmetricType() {
        return AsymmetricType.value(asymmetricType);
    }

    public SymmetryType getSymmetryType() {
        return SymmetryType.value(symmetryType);
    }

    public long getRetryInterval() {
        return retryInterval;
    }

    /**
     * Example: an enabled config with retryTtl 1000 returns false while DateUtil.currentTime() is
     * 1000 or less, and true once it reaches 1001; a disabled config is never available.
     */
    public boolean isAvailable() {
        return enabled && DateUtil.currentTime() > retryTtl;
    }

    /**
     * Availability is checked at call time, so the same object can return the fallback value early
     * and a real key later. The key is asymmetricType, the separator passed to the helper, then
     * symmetryType.
     */
    public String getKey() {
        if (!isAvailable()) {
            return AppUtils.stripNoiseChars("");
        }
        StringBuilder sb = new StringBuilder();
        CompositeMediaFactory.appendIntAndString(sb, asymmetricType, "_");
        return sb.append(symmetryType).toString();
    }

    @Override
    public String toString() {
        // Each helper call takes one value plus the label of the next field; only the opening
        // labels go through stripNoiseChars here, and the later labels are passed to the helpers
        // as literals.
        final StringBuilder sb = new StringBuilder(AppUtils.stripNoiseChars("AB1$5Te%st{"));
        sb.append(AppUtils.stripNoiseChars("ena$ble%d="));
        BooleanAppender.appendBooleanAndString(sb, enabled, ", a$sym%met&ric'Typ(e=");
        CompositeMediaFactory.appendIntAndString(sb, asymmetricType, ", s$ymm%etr&yTy'pe=");
        CompositeMediaFactory.appendIntAndString(sb, symmetryType, ", r$etr%yIn&ter'val(=");
        LongAppender.appendLongAndString(sb, retryInterval, ", r$etr%yTT&L=");
        return FieldAppender.appendLongAndChar(sb, retryTtl, '}');
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AbTestConfig)) return false;
        AbTestConfig that = (AbTestConfig) o;
        // All five raw fields are compared, matching hashCode, so two configs with the same codes
        // but different retry times are not equal.
        return enabled == that.enabled &&
            asymmetricType == that.asymmetricType &&
            symmetryType == that.symmetryType &&
            retryInterval == that.retryInterval &&
            retryTtl == that.retryTtl;
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, asymmetricType, symmetryType, retryInterval, retryTtl);
    }

    /**
     * Writes the raw integer codes, not enum names; any error is logged and the partly filled
     * object is still returned.
     */
    public JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {
            result.put(AppUtils.stripNoiseChars("ena$ble%d"), enabled);
            result.put(AppUtils.stripNoiseChars("asy$mme%tri&cTy'pe"), asymmetricType);
            result.put(AppUtils.stripNoiseChars("sym$met%ryT&ype"), symmetryType);
            result.put(AppUtils.stripNoiseChars("ret$ryI%nte&rva'l"), retryInterval);
            result.put(AppUtils.stripNoiseChars("ret$ryT%TL"), retryTtl);
        } catch (Throwable throwable) {
            LogManager.LogProxy.logFatal(AppUtils.stripNoiseChars("AB1$5Te%st"), AppUtils.stripNoiseChars("AB1$5Te%st &toJ'son( er)ror"), throwable);
        }
        return result;
    }

    /**
     * Never returns null: null or invalid JSON is logged and yields the default disabled config,
     * and missing keys fall back to the opt defaults of false or 0. Keys must match the ones
     * written by toJson.
     */
    public static AbTestConfig fromJson(String jsonStr) {
        AbTestConfig config = new AbTestConfig();
        try {
            JSONObject json = new JSONObject(jsonStr);
            config.setEnabled(json.optBoolean(AppUtils.stripNoiseChars("ena$ble%d")));
            config.setAsymmetricType(json.optInt(AppUtils.stripNoiseChars("asy$mme%tri&cTy'pe")));
            config.setSymmetryType(json.optInt(AppUtils.stripNoiseChars("sym$met%ryT&ype")));
            config.setRetryInterval(json.optLong(AppUtils.stripNoiseChars("ret$ryI%nte&rva'l")));
            config.setRetryTtl(json.optLong(AppUtils.stripNoiseChars("ret$ryT%TL")));
        } catch (Throwable throwable) {
            LogManager.LogProxy.logFatal(AppUtils.stripNoiseChars("AB1$5Te%st"), AppUtils.stripNoiseChars("AB1$5Te%st &fro'mJs(on )err*or,+jso,n =- ") + jsonStr, throwable);
        }
        return config;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // enabled is written as one byte; readFromParcel must read the fields back in exactly this
        // order and with the same widths.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.asymmetricType);
        dest.writeInt(this.symmetryType);
        dest.writeLong(this.retryInterval);
        dest.writeLong(this.retryTtl);
    }

    public void readFromParcel(Parcel source) {
        this.enabled = source.readByte() != 0;
        this.asymmetricType = source.readInt();
        this.symmetryType = source.readInt();
        this.retryInterval = source.readLong();
        this.retryTtl = source.readLong();
    }

    /**
     * Used by CREATOR; readFromParcel overwrites the defaults at once.
     */
    public AbTestConfig(Parcel in) {
        this.enabled = false;
        this.asymmetricType = 0;
        this.symmetryType = 0;
        this.retryInterval = 0;
        this.retryTtl = 0;

        readFromParcel(in);
    }

    public static final Parcelable.Creator<AbTestConfig> CREATOR = new Parcelable.Creator<AbTestConfig>() {
        @Override
        public AbTestConfig createFromParcel(Parcel source) {
            return new AbTestConfig(source);
        }

        @Override
        public AbTestConfig[] newArray(int size) {
            return new AbTestConfig[size];
        }
    };
}
