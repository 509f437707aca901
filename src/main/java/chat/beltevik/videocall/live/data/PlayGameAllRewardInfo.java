/*
 * Groups a game's info with its daily and weekly reward progress, read by Gson from the game_info,
 * daily and weekly keys. When parceled, gameInfo goes through writeParcelable. Each reward block
 * is preceded by an int presence flag and written inline with PlayGameRewardInfo's own layout. The
 * creator reads these back in the same order.
 */
package chat.beltevik.videocall.live.data;

import android.os.Parcel;
import android.os.Parcelable;

import chat.beltevik.videocall.lib_commons.model.live.GameInfo;

import com.google.gson.annotations.SerializedName;

public final class PlayGameAllRewardInfo implements Parcelable {
    public static final int $stable = 8;
    public static final Parcelable.Creator<PlayGameAllRewardInfo> CREATOR = new PlayGameAllRewardInfoCreator();
    @SerializedName("game_info")
    private final GameInfo gameInfo;
    @SerializedName("daily")
    private final PlayGameRewardInfo gameRewardDailyInfo;
    @SerializedName("weekly")
    private final PlayGameRewardInfo gameRewardWeeklyInfo;


    public PlayGameAllRewardInfo(GameInfo gameInfo, PlayGameRewardInfo gameRewardDailyInfo, PlayGameRewardInfo gameRewardWeeklyInfo) {
        this.gameInfo = gameInfo;
        this.gameRewardDailyInfo = gameRewardDailyInfo;
        this.gameRewardWeeklyInfo = gameRewardWeeklyInfo;
    }

    public final PlayGameRewardInfo getGameRewardWeeklyInfo() {
        return this.gameRewardWeeklyInfo;
    }

    public final GameInfo getGameInfo() {
        return this.gameInfo;
    }

    public final PlayGameRewardInfo getGameRewardDailyInfo() {
        return this.gameRewardDailyInfo;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.gameInfo, i);
        // A 0 flag stands for a missing block. A 1 flag is followed by the block's fields written
        // directly, with no class name because the type is fixed.
        if (this.gameRewardDailyInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.gameRewardDailyInfo.writeToParcel(parcel, i);
        }
        if (this.gameRewardWeeklyInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.gameRewardWeeklyInfo.writeToParcel(parcel, i);
        }
    }

    public static final class PlayGameAllRewardInfoCreator implements Parcelable.Creator<PlayGameAllRewardInfo> {
        @Override
        public final PlayGameAllRewardInfo createFromParcel(Parcel parcel) {
            // Arguments are read left to right: gameInfo first, then the daily flag and body, then
            // the weekly flag and body. A 0 flag yields null for that block. GameInfo is loaded
            // with this class's class loader.
            return new PlayGameAllRewardInfo((GameInfo) parcel.readParcelable(PlayGameAllRewardInfo.class.getClassLoader()), parcel.readInt() == 0 ? null : PlayGameRewardInfo.CREATOR.createFromParcel(parcel), parcel.readInt() != 0 ? PlayGameRewardInfo.CREATOR.createFromParcel(parcel) : null);
        }

        @Override
        public final PlayGameAllRewardInfo[] newArray(int i) {
            return new PlayGameAllRewardInfo[i];
        }
    }
}
