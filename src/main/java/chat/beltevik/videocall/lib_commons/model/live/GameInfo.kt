/*
 * Gson-mapped description of one live game, also passed between Android components as a
 * Parcelable. Raw fields come straight from JSON keys. safeRatio and gameType turn raw fields into
 * non-null values. writeToParcel and Creator must read and write the same fields in the same
 * order.
 */
package chat.beltevik.videocall.lib_commons.model.live

import app.avatar3.GameType
import app.text.AppUtils
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GameInfo(
        @SerializedName(value = "id")
        val gameId: String? = null,
        @SerializedName(value = "icon")
        val gameCoverUrl: String? = null,
        @SerializedName(value = "name")
        val gameName: String? = null,
        @SerializedName(value = "url")
        val gameUrl: String? = null,
        @SerializedName(value = "selected")
        var selected: Boolean = false,
        @SerializedName(value = "theme_bg_url") //主题背景
        val themeBgUrl: String? = AppUtils.decode(""),
        @SerializedName(value = "party_theme_url") //派对主题
        val partyThemeUrl: String? = AppUtils.decode(""),
        @SerializedName(value = "type") //游戏类型
        val type: Int = 0,
        @SerializedName(value = "display_mode") //游戏展示模式
        val displayMode: Int = 0,
        @SerializedName(value = "display_ratio") //游戏画面宽高比
        val ratio: String? = null,
        @SerializedName(value = "start_live_icon") //开播按钮图标
        val startLiveIcon: String? = null,
) : Parcelable {
        /**
         * Falls back to the decoded default when ratio is null or empty, so callers always get a
         * non-null string.
         */
        val safeRatio: String
                get() =   ratio.takeUnless { it.isNullOrEmpty() } ?: AppUtils.decode("1:1")
        /**
         * Does a linear scan of the enum for an entry whose type equals this type field; a type
         * that no entry carries yields GameType.NONE.
         */
        val gameType: GameType
                get() = GameType.values().find { type == it.type } ?: GameType.NONE

        fun isNormalTheme(): Boolean {
                // This is Kotlin's nullable String.equals, so a null gameId returns false instead
                // of throwing.
                return gameId.equals("chat")
        }

        override fun toString(): String {
                return AppUtils.decode("Gam\$eIn%fo(&gam'eId(=") + gameId + ", g\$ame%Cov&erU'rl=" + gameCoverUrl +
                        ", g\$ame%Nam&e=" + gameName + ", g\$ame%Url&=" + gameUrl + ", s\$ele%cte&d=" + selected +
                        ", t\$hem%eBg&Url'=" + themeBgUrl + ", p\$art%yTh&eme'Url(=" + partyThemeUrl +
                        ", t\$ype%=" + type + ", d\$isp%lay&Mod'e=" + displayMode + ", r\$ati%o=" + ratio +
                        ", s\$tar%tLi&veI'con(=" + startLiveIcon + ")"
        }

        /**
         * Fields are written in a fixed order that createFromParcel reads back positionally;
         * changing this order, or adding a field here only, shifts every later read.
         */
        override fun writeToParcel(
                parcel: Parcel,
                flags: Int
        ) {
                parcel.writeString((gameId))
                parcel.writeString((gameCoverUrl))
                parcel.writeString((gameName))
                parcel.writeString((gameUrl))
                // Parcel has no boolean writer here, so selected travels as 1 or 0 and is restored
                // with != 0.
                parcel.writeInt(if (selected) 1 else 0)
                parcel.writeString((themeBgUrl))
                parcel.writeString((partyThemeUrl))
                parcel.writeInt(type)
                parcel.writeInt(displayMode)
                parcel.writeString(ratio)
                parcel.writeString(startLiveIcon)
        }

        /**
         * No file descriptors are written, so the content flags are 0.
         */
        override fun describeContents(): Int {
                return 0
        }

        class Creator : Parcelable.Creator<GameInfo> {

                override fun createFromParcel(parcel: Parcel): GameInfo {
                        // Reads in exactly the order writeToParcel writes: four strings, the
                        // selected int, two strings, type, displayMode, then ratio and
                        // startLiveIcon.
                        return GameInfo(
                                gameId = parcel.readString(), gameCoverUrl = parcel.readString(),
                                gameName = parcel.readString(), gameUrl = parcel.readString(),
                                selected = parcel.readInt() != 0, themeBgUrl = parcel.readString(),
                                partyThemeUrl = parcel.readString(), type = parcel.readInt(),
                                displayMode = parcel.readInt(), ratio = parcel.readString(), startLiveIcon = parcel.readString()
                        )
                }

                /**
                 * Returns an array of nulls that the Parcel framework fills in.
                 */
                override fun newArray(size: Int): Array<GameInfo?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<GameInfo> = Creator()
        }

}
