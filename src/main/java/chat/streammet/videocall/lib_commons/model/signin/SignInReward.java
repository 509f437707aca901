/*
 * Describes one reward both as a Gson model, with five string fields read by their JSON keys, and
 * as a Parcelable, so it can travel inside an Intent or Bundle and inside SignRewardData's parcel.
 * The parcel constructor reads back exactly what writeToParcel writes. All five fields take part
 * in equality and hash, so a reward that crosses a parcel compares equal to its source.
 */
package chat.streammet.videocall.lib_commons.model.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A reward of a sign-in day or a task: its icons, the amount text and the tips shown under it.
 */
public final class SignInReward implements Parcelable {
    /**
     * Android looks up this static CREATOR by name to rebuild rewards from a parcel.
     * SignRewardData passes it to createTypedArrayList for its reward list.
     */
    public static final Parcelable.Creator<SignInReward> CREATOR = new Parcelable.Creator<SignInReward>() {
        @Override
        public SignInReward createFromParcel(Parcel in) {
            return new SignInReward(in);
        }

        @Override
        public SignInReward[] newArray(int size) {
            return new SignInReward[size];
        }
    };

    @SerializedName("reward_icon")
    private String rewardIcon;
    @SerializedName("big_img")
    private String bigImg;
    @SerializedName("amount_text")
    private String amountText;
    @SerializedName("tips")
    private String tips;
    /** The reward's kind ("free_card", "vip", "coin" as the claim dialog tells them); the JSON key is a guess. */
    @SerializedName("type")
    private String type;

    public SignInReward() {
    }

    /**
     * Reads the strings in the same order writeToParcel writes them: rewardIcon, bigImg,
     * amountText, tips, type. A new field must be added at the same position in both methods, or
     * every later field is read shifted into the wrong slot.
     */
    protected SignInReward(Parcel in) {
        this.rewardIcon = in.readString();
        this.bigImg = in.readString();
        this.amountText = in.readString();
        this.tips = in.readString();
        this.type = in.readString();
    }

    public String getRewardIcon() {
        return rewardIcon;
    }

    public void setRewardIcon(String rewardIcon) {
        this.rewardIcon = rewardIcon;
    }

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public String getAmountText() {
        return amountText;
    }

    public void setAmountText(String amountText) {
        this.amountText = amountText;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.rewardIcon);
        dest.writeString(this.bigImg);
        dest.writeString(this.amountText);
        dest.writeString(this.tips);
        // Null fields are carried as null by writeString and come back as null from readString.
        dest.writeString(this.type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SignInReward)) return false;
        SignInReward that = (SignInReward) o;
        return Objects.equals(rewardIcon, that.rewardIcon)
                && Objects.equals(bigImg, that.bigImg)
                && Objects.equals(amountText, that.amountText)
                && Objects.equals(tips, that.tips)
                && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rewardIcon, bigImg, amountText, tips, type);
    }

    @Override
    public String toString() {
        return "SignInReward(rewardIcon=" + rewardIcon + ", bigImg=" + bigImg + ", amountText=" + amountText + ", tips=" + tips + ", type=" + type + ")";
    }
}
