/*
 * Forwards game status changes from the page to the optional listener. execute reads a status
 * string and a parameter map, and does nothing unless that map is present. For the init status it
 * first logs an analytics event built from the map, and only then calls the listener.
 */
package app.jsbridge3

import analytics.AudioMixingHelper
import app.device2.JsonUtils
import app.game4.Logger
import unnamed.LogPacketHelper
import app.text.StringDecoder
import com.beltevik.lib.game.model.status.GameStatusParams
import listeners.SoundEventListener

/**
 * 处理页面通知的游戏状态变化
 */
class GameStatusHandler(val listener: SoundEventListener?) : JsCommand {

    val tag = GameStatusHandler::class.java.simpleName

    override suspend fun execute(params: Map<*,*>?): Map<*,*>? {
        Logger.instance.d(tag, LogPacketHelper.concatWithMap("bf987f0415", params))
        val status = params?.get(StringDecoder.AppUtils.decrypt("sta\$tus")) as String?
        (params?.get(StringDecoder.AppUtils.decrypt("par\$am")) as? Map<*, *>)?.let { map ->
            if(status == "status_game_init"){
                // The map is serialised back to JSON and parsed again, so GameStatusParams gets
                // its gameId, code and msg from the page's own keys.
                val gameStatusParams = JsonUtils.gson.fromJson(JsonUtils.toJson(map), GameStatusParams::class.java)
                AudioMixingHelper.logEvent(
                    StringDecoder.AppUtils.decrypt("fl_\$gam%e_s&tat'us_(ini)t"),StringDecoder.AppUtils.decrypt("coc\$os"), gameStatusParams.gameId,
                    Pair(StringDecoder.AppUtils.decrypt("err\$or_%cod&e"), gameStatusParams.code.toString()),
                    Pair(StringDecoder.AppUtils.decrypt("err\$or_%mes&sag'e"), gameStatusParams.msg)
                )
            }
            // This runs for any status, including null, whenever the map exists; execute returns
            // null in every case.
            listener?.onEvent( status,  map as Map<String, Any>)
        }
        return null
    }

    override fun name(): String = StringDecoder.AppUtils.decrypt("onG\$ame%Sta&tus'Cha(nge")
}
