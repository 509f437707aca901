package chat.beltevik.videocall.lib_commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import java.util.List;
import java.util.Objects;

/**
 * A VIP card promotion: the card type, the amount and instant reward, and the offers listed.
 */
public final class VipCardPromotion implements Parcelable {
    @SerializedName("card_type")
    private String cardType;
    @SerializedName("amount")
    private int amount;
    @SerializedName("instant_reward_amount")
    private int instantRewardAmount;
    @SerializedName("total_list")
    private List<Object> totalList;

    public VipCardPromotion() {
    }

    /** Read back as writeToParcel wrote it (the VIP promotion popup gets it in its arguments). */
    protected VipCardPromotion(Parcel in) {
        cardType = in.readString();
        amount = in.readInt();
        instantRewardAmount = in.readInt();
        if (in.readInt() != 0) {
            totalList = new ArrayList<>();
            in.readList(totalList, VipCardPromotion.class.getClassLoader());
        }
    }

    public static final Creator<VipCardPromotion> CREATOR = new Creator<VipCardPromotion>() {
        @Override
        public VipCardPromotion createFromParcel(Parcel in) {
            return new VipCardPromotion(in);
        }

        @Override
        public VipCardPromotion[] newArray(int size) {
            return new VipCardPromotion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /** The offers go by Parcel.writeList, so each must be a type a parcel can hold. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardType);
        dest.writeInt(amount);
        dest.writeInt(instantRewardAmount);
        dest.writeInt(totalList != null ? 1 : 0);
        if (totalList != null) {
            dest.writeList(totalList);
        }
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getInstantRewardAmount() {
        return instantRewardAmount;
    }

    public void setInstantRewardAmount(int instantRewardAmount) {
        this.instantRewardAmount = instantRewardAmount;
    }

    public List<Object> getTotalList() {
        return totalList;
    }

    public void setTotalList(List<Object> totalList) {
        this.totalList = totalList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VipCardPromotion)) return false;
        VipCardPromotion that = (VipCardPromotion) o;
        return Objects.equals(cardType, that.cardType)
                && amount == that.amount
                && instantRewardAmount == that.instantRewardAmount
                && Objects.equals(totalList, that.totalList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cardType, amount, instantRewardAmount, totalList);
    }

    @Override
    public String toString() {
        return "VipCardPromotion(cardType=" + cardType + ", amount=" + amount + ", instantRewardAmount=" + instantRewardAmount + ", totalList=" + totalList + ")";
    }
}
