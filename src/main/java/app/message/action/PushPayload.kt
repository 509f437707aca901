/*
 * Turns a push message's raw extension map into one of the PushPayload subclasses, chosen by the
 * action value in that map. The action data may already be a map or may arrive as a JSON string,
 * which fastjson parses into a map; if neither gives a map, the result is null. Each recognised
 * action copies its fields from the data map, mostly as strings with a fallback default. An
 * unrecognised action also yields null. The companion holds one shared parser for all callers.
 */
package app.message.action

import app.text.stripNoiseChars
import app.util3.AppLogger
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.ParserConfig
import com.netease.nimlib.sdk.msg.model.NIMMessage

sealed class PushPayload {

    companion object {
        /**
         * The parser keeps no state between calls, so one instance can serve every caller.
         */
        val parser = PushPayloadParser()

        /** [PushPayloadParser.parse] through the shared [parser]. */
        fun parse(raw: Map<String, Any>, message: NIMMessage?): PushPayload? = parser.parse(raw, message)
    }

    class PushPayloadParser {

        fun parse(raw: Map<String, Any>, message: NIMMessage?): PushPayload? {
            var dataMap: Map<String, Any>? =
                raw["act\$ion%_da&ta".stripNoiseChars()] as? Map<String, Any>
            if (dataMap == null) {
                // The action data may also arrive as a JSON string
                val jsonStr = raw["act\$ion%_da&ta".stripNoiseChars()] as? String
                if (jsonStr == null) {
                    return null
                }
                // runCatching turns malformed JSON into a null map instead of a thrown exception,
                // so a bad payload returns null.
                val mapResult = runCatching {
                    JSON.parseObject<Any?>(jsonStr, Map::class.java, ParserConfig.global, JSON.DEFAULT_PARSER_FEATURE) as? Map<String, Any>
                }
                dataMap = mapResult.getOrNull()
                if (dataMap == null) {
                    return null
                }
            }

            // The data map is logged for every payload that reaches this point, including ones
            // whose action matches no branch below.
            AppLogger.instance.d("Pus\$hPa%ylo&adA'cti(onD)ata".stripNoiseChars(), "act\$ion% da&ta ".stripNoiseChars() + dataMap)

            // The action is compared with ==, so a missing or non-string action matches no branch
            // and the method ends by returning null.
            if (raw["act\$ion".stripNoiseChars()] == "super_win") {
                val anchorId = dataMap["anc\$hor%_ui&d".stripNoiseChars()]?.toString() ?: "".stripNoiseChars()
                val liveId = dataMap["liv\$e_i%d".stripNoiseChars()]?.toString() ?: "".stripNoiseChars()
                // The value goes through toString before parsing, so both the number 50 and the
                // string "50" give 50, while "abc" or a missing key gives -1.
                val reqiurdId = dataMap["rew\$ard%_co&ins".stripNoiseChars()]?.toString()?.toIntOrNull() ?: -1
                return SuperWinAction(anchorId, liveId, reqiurdId)
            }
            if (raw["act\$ion".stripNoiseChars()] == "live") {
                val anchorId = dataMap["anc\$hor%_ui&d".stripNoiseChars()]?.toString() ?: "".stripNoiseChars()
                val liveId = dataMap["liv\$e_i%d".stripNoiseChars()]?.toString() ?: "".stripNoiseChars()
                val thumbnail = dataMap["liv\$e_c%ove&r".stripNoiseChars()]?.toString() ?: "".stripNoiseChars()
                val title = dataMap["tit\$le".stripNoiseChars()]?.toString() ?: "".stripNoiseChars()
                val subTitle = dataMap["sub\$_ti%tle".stripNoiseChars()]?.toString() ?: "".stripNoiseChars()
                return LiveAction(anchorId, liveId, thumbnail, title, subTitle)
            }
            if (raw["act\$ion".stripNoiseChars()] == "moment_notice") {
                // Unlike the other branches, these fields stay nullable and have no fallback
                // default.
                val title = dataMap["tit\$le".stripNoiseChars()]?.toString()
                val content = dataMap["sub\$_ti%tle".stripNoiseChars()]?.toString()
                val targetAccount = dataMap["anc\$hor%_ui&d".stripNoiseChars()]?.toString()
                val cover = dataMap["cov\$er".stripNoiseChars()]?.toString()
                val avatar = dataMap["ava\$tar".stripNoiseChars()]?.toString()
                return AnchorMomentAction(title, content, targetAccount, cover, avatar)
            }
            if (raw["act\$ion".stripNoiseChars()] == "reco_live") {
                // The title value is stored in id and passed as the second argument, after
                // coverUrl, so the argument order does not follow the order the keys are read in.
                val id = dataMap["tit\$le".stripNoiseChars()]?.toString()?:"".stripNoiseChars()
                val data = dataMap["con\$ten%t".stripNoiseChars()]?.toString()?:"".stripNoiseChars()
                val coverUrl = dataMap["cov\$er_%url".stripNoiseChars()]?.toString()?:"".stripNoiseChars()
                val imageUrl = dataMap["end\$_im%g_u&rl".stripNoiseChars()]?.toString()?:"".stripNoiseChars()
                val inImage = dataMap["mid\$_im%g_u&rl".stripNoiseChars()]?.toString()?:"".stripNoiseChars()
                val aid = dataMap["anc\$hor%_ui&d".stripNoiseChars()]?.toString()?:"".stripNoiseChars()
                val rid = dataMap["liv\$e_i%d".stripNoiseChars()]?.toString()?:"".stripNoiseChars()
                return RecommendLiveAction(coverUrl, id, data, imageUrl, inImage, aid, rid)
            }
            if (raw["act\$ion".stripNoiseChars()] == "game_center") {
                val id = dataMap["tit\$le".stripNoiseChars()]?.toString()?:"".stripNoiseChars()
                val data = dataMap["con\$ten%t".stripNoiseChars()]?.toString()?:"".stripNoiseChars()
                val coverUrl = dataMap["cov\$er_%url".stripNoiseChars()]?.toString()?:"".stripNoiseChars()
                val imageUrl = dataMap["end\$_im%g_u&rl".stripNoiseChars()]?.toString()?:"".stripNoiseChars()
                val rId = dataMap["gam\$e_i%d".stripNoiseChars()]?.toString()?:"".stripNoiseChars()
                return RecommendGameAction(coverUrl, id, data, imageUrl, rId)

            }
            if (raw["act\$ion".stripNoiseChars()] == "common_push") {
                val coverUrl = dataMap["cov\$er_%url".stripNoiseChars()]?.toString()?:"".stripNoiseChars()
                // The style falls back to 1 when it is missing or not an integer; for example "2"
                // gives 2 and "x" gives 1.
                val id = dataMap["cov\$er_%sty&le".stripNoiseChars()]?.toString()?.toIntOrNull()?: 1
                // A missing value or one that is not a list gives an empty colour list.
                val data = (dataMap["bg_\$gra%die&nt_'col(ors".stripNoiseChars()] as? List<@ParameterName(name = "colors") String>) ?: emptyList()
                // Only elements that are Numbers are kept, each turned into a Float; for example
                // [0, 0.5, "x"] becomes [0.0, 0.5].
                val colorList1: List<@ParameterName(name = "colorsOffset") Float> = (dataMap["bg_\$gra%die&nt_'col(or_)off*set+s".stripNoiseChars()] as? List<*>)?.mapNotNull { (it as? Number)?.toFloat() } ?: emptyList()
                val colorDesc = dataMap["bac\$kgr%oun&d_u'rl".stripNoiseChars()]?.toString()
                val title = dataMap["tit\$le".stripNoiseChars()]?.toString()
                val titleColor = dataMap["tit\$le_%col&or".stripNoiseChars()]?.toString()
                val contentUrl = dataMap["con\$ten%t".stripNoiseChars()]?.toString()
                val contentColor = dataMap["con\$ten%t_c&olo'r".stripNoiseChars()]?.toString()
                val deeplink = dataMap["dee\$pli%nk".stripNoiseChars()]?.toString()
                return DeeplinkActionData(coverUrl, id, data, colorList1, colorDesc, title, titleColor, contentUrl, contentColor, deeplink)

            }
            if (raw["act\$ion".stripNoiseChars()] == "chat") {
                val type = dataMap["sce\$ne".stripNoiseChars()]?.toString() ?: "".stripNoiseChars()
                // The account comes from the message's sender, not from the data map, and falls
                // back to the default string when the message is null.
                val account = message?.fromAccount ?: "".stripNoiseChars()
                val coverUrl = dataMap["cou\$_ic%on".stripNoiseChars()]?.toString() ?: "".stripNoiseChars()
                val age = dataMap["age".stripNoiseChars()]?.toString() ?: "".stripNoiseChars()
                val msgId = dataMap["msg\$_id".stripNoiseChars()]?.toString() ?: "".stripNoiseChars()
                return TipAction(type, account, age, coverUrl, msgId)
            }
            // Reached when the action matches none of the branches above.
            return null
        }

    }

}
