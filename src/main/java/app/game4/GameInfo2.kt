/*
 * Mutable holder of a game id, an optional room id and a data map. Equality and hashing cover all
 * three fields.
 */
package app.game4

import analytics.params.LogBuilderUtils
import app.text.StringDecoder
import unnamed.StringBuilderHelper

class GameInfo2 {
    /**
     * gameId must be set before equals, hashCode or toString runs, because reading an unset
     * lateinit property throws UninitializedPropertyAccessException.
     */
    public lateinit var gameId:String
    @JvmField public var roomId:String?=null
    public var data:Map<String,Any?>?=null

    override fun equals(other: Any?): Boolean {
        if (this ===other){
            return true
        }
        if (other !is GameInfo2){
            return false
        }

        if (gameId != other.gameId) return false
        if (roomId != other.roomId) return false
        if (data != other.data) return false

        return true
    }

    /**
     * The fields are mutable, so changing one after the object is used as a hash set element or
     * map key changes its hash and makes it unfindable there.
     */
    override fun hashCode(): Int {
        var result = gameId.hashCode()
        result = 31 * result + (roomId?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Gam\$eIn%fo(&gam'eId(="))
        StringBuilderHelper.appendPair(builder, gameId, ", r\$oom%Id=")
        StringBuilderHelper.appendPair(builder, roomId, ", d\$ata%=")
        return LogBuilderUtils.appendAndClose(builder, data, ')')
    }
}
