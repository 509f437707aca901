/*
 * Describes an anchor parsed by Gson. avatarURL and specieLevel read the annotated JSON keys,
 * while nickname and uid use their own names as keys.
 */
package chat.beltevik.videocall.lib_commons.model

import app.StringDecoder

import print.MatrixPrinter

import com.google.gson.annotations.SerializedName

import strings.StringBuilderUtils

data class AnchorInfo(
    @SerializedName("avatar_url")
    val avatarURL: String,
    val nickname: String,
    @SerializedName("specie_level")
    val specieLevel: String,
    val uid: String,
) {
    override fun toString(): String {
        // Passes the decoded prefix and each field through the helpers, ending with ')' after uid.
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Anc\$hor%Inf&o(a'vat(arU)RL="))
        MatrixPrinter.appendString(builder, avatarURL, ", n\$ick%nam&e=")
        MatrixPrinter.appendString(builder, nickname, ", s\$pec%ieL&eve'l=")
        MatrixPrinter.appendString(builder, specieLevel, ", u\$id=")
        return StringBuilderUtils.finishWithString(builder, uid, ')')
    }
}
