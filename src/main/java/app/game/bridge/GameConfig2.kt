/*
 * Gson-serialized game settings, made of a scene mode and a currency icon, with a hand-built
 * toString.
 */
package app.game.bridge

import app.text.AppUtils
import text.BooleanFields as StringTailAppender
import com.google.gson.annotations.SerializedName
import unnamed.IntFieldAppender

data class GameConfig(
    @SerializedName("sceneMode") private var sceneMode: Int = 0,
    @SerializedName("currencyIcon") private var currencyIcon: String = AppUtils.decode(""),
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Gam\$eCo%nfi&g(s'cen(eMo)de="))
        // Each appender call gets the builder, one field value and the label of the next field;
        // the last call closes with ')'.
        IntFieldAppender.appendField(builder, sceneMode, ", c\$urr%enc&yIc'on=")
        return StringTailAppender.appendAndClose(builder, currencyIcon, ')')
    }
}
