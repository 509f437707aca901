/*
 * Immutable parcelable coupon record holding identity, price, validity window and opaque extra
 * bytes, plus one mutable local deadline timestamp. writeToParcel writes the eleven constructor
 * values in a fixed order, and the nested creator reads them back in that same order. localValidTs
 * is not parcelled, so a copy rebuilt from a Parcel starts at 0 until setLocalValidTs is called.
 * getLeftSeconds measures the time remaining against that timestamp.
 */
package chat.beltevik.videocall.repository.repo.coupon;

import app.text.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import okio.ByteString;

public final class CouponInfo implements Parcelable {
  private final String couponId;
  private final String couponName;
  private final String couponDescription;

  private final int validSeconds;
  private final String countryCode;
  private final String amount;
  private final String currency;
  private final String currencySymbol;
  /**
   * Opaque bytes carried through parceling with writeSerializable, then cast back to ByteString
   * when read.
   */
  private final ByteString unknownFields;
  private final long createTime;
  private final long expireTime;

  /**
   * Local deadline in milliseconds, compared with System.currentTimeMillis in getLeftSeconds. It
   * defaults to 0 and changes only through setLocalValidTs.
   */
  private long localValidTs = 0;

  public final void setLocalValidTs(long localValidTs) {
    this.localValidTs = localValidTs;
  }

  public final long getLocalValidTs() {
    return localValidTs;
  }

  /** Seconds until localValidTs, as the golden egg dialog counts them; read by the coupon row binding. */
  public final int getLeftSeconds() {
    // The millisecond difference is divided by 1000, which truncates toward zero, and the result
    // is narrowed to int. For example, a deadline 2500 ms ahead gives 2. A past deadline gives a
    // negative count, and so does a localValidTs still at 0.
    return (int) ((localValidTs - System.currentTimeMillis()) / 1000);
  }

  public CouponInfo(
      String couponId,
      String couponName,
      String couponDescription,
      int validSeconds,
      String countryCode,
      String amount,
      String currency,
      String currencySymbol,
      ByteString unknownFields,
      long createTime,
      long expireTime) {
    this.couponId = couponId;
    this.couponName = couponName;
    this.couponDescription = couponDescription;
    this.validSeconds = validSeconds;
    this.countryCode = countryCode;
    this.amount = amount;
    this.currency = currency;
    this.currencySymbol = currencySymbol;
    this.unknownFields = unknownFields;
    this.createTime = createTime;
    this.expireTime = expireTime;
  }

  /**
   * Default instance with zero validity and times and empty extra bytes. Each string field comes
   * from stripNoiseChars.
   */
  public CouponInfo() {
    this(
        AppUtils.stripNoiseChars(""),
        AppUtils.stripNoiseChars(""),
        AppUtils.stripNoiseChars(""),
        0,
        AppUtils.stripNoiseChars(""),
        AppUtils.stripNoiseChars(""),
        AppUtils.stripNoiseChars(""),
        AppUtils.stripNoiseChars(""),
        ByteString.EMPTY,
        0L,
        0L);
  }

  public final String getCouponId() {
    return this.couponId;
  }

  public final String getCouponName() {
    return this.couponName;
  }

  public final int getValidSeconds() {
    return this.validSeconds;
  }

  public final String getAmount() {
    return this.amount;
  }

  public final String getCurrencySymbol() {
    return this.currencySymbol;
  }

  public final long getCreateTime() {
    return this.createTime;
  }

  public final long getExpireTime() {
    return this.expireTime;
  }

  public final String getDisplayAmount() {
    // The symbol is prepended with no separator, so symbol "$" and amount "9.99" give "$9.99". A
    // null field appears as the text null, by Java string concatenation.
    return this.currencySymbol + this.amount;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.couponId);
    dest.writeString(this.couponName);
    dest.writeString(this.couponDescription);
    dest.writeInt(this.validSeconds);
    dest.writeString(this.countryCode);
    dest.writeString(this.amount);
    dest.writeString(this.currency);
    dest.writeString(this.currencySymbol);
    // Stored as a Serializable so that the creator can cast it back to ByteString.
    dest.writeSerializable(this.unknownFields);
    dest.writeLong(this.createTime);
    dest.writeLong(this.expireTime);
  }

  /**
   * The Android framework finds the creator under the CREATOR name when it rebuilds instances from
   * a Parcel.
   */
  public static final Parcelable.Creator<CouponInfo> CREATOR = new ParcelCreator();

  /**
   * Raw Creator type, so createFromParcel returns Object and newArray returns a CouponInfo[] typed
   * as Object[].
   */
  public static final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
      // Arguments are read in constructor order, which matches writeToParcel. The rebuilt object's
      // localValidTs is 0.
      return new CouponInfo(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (ByteString) in.readSerializable(),
          in.readLong(),
          in.readLong());
    }

    @Override
    public final Object[] newArray(int size) {
      return new CouponInfo[size];
    }
  }
}
