/*
 * Holds a game configuration that Gson reads by its SerializedName keys. It has a game list, a tip
 * type, an optional default game id and an optional entrance list. A hand-built toString replaces
 * the data-class one.
 */
package app.live.model2

import appender.ListClose
import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import com.google.gson.annotations.SerializedName
import format.ListAppend
import unnamed.IntAppend
import unnamed.TextAppend

data class GameConfig2(
    @SerializedName("list")
    val gameList: List<GameInfo> = ArrayList(),

    @SerializedName("tip_type")
    val tipType: Int = 0,

    @SerializedName("default_game_id")
    val defaultGameId: String? = null,
    @SerializedName("function_entrance_list")
    val functionEntranceList: List<EntranceInfo>? = ArrayList()
) {
    /**
     * Each helper call receives the builder, one field in declaration order and the string for the
     * next step. The close call gets functionEntranceList and ')', and its result is returned.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Liv\$eGa%meI&nfo'(li(st="))
        ListAppend.append(builder, gameList, ", t\$ipT%ype&=")
        IntAppend.append(builder, tipType, ", d\$efa%ult&Gam'eId(=")
        TextAppend.append(builder, defaultGameId, ", f\$unc%tio&nEn'tra(nce)Lis*t=")
        return ListClose.close(builder, functionEntranceList, ')')
    }
}
