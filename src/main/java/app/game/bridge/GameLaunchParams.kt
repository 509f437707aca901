/*
 * Gson-serialized launch parameters for a game (channel, ids, code, room, mode, language, a nested
 * GameConfig and gsp), with a toString built by appender helpers rather than the data-class
 * default.
 */
package app.game.bridge

import app.camera.impl.LongAppender
import app.text.AppUtils
import com.google.gson.annotations.SerializedName
import ui.layout.CharAppender
import unnamed.StringFieldAppender

/**
 * Every field has a default, so the class can be built with no arguments, and gameConfig starts as
 * an all-default GameConfig.
 */
data class GameLaunchParams(
    @SerializedName("appChannel") private var appChannel: String = AppUtils.decode(""),
    @SerializedName("appId") private var appId: Long = 0L,
    @SerializedName("userId") private var userId: String = AppUtils.decode(""),
    @SerializedName("code") private var code: String = AppUtils.decode(""),
    @SerializedName("roomId") private var roomId: String = AppUtils.decode(""),
    @SerializedName("gameMode") private var gameMode: String = AppUtils.decode(""),
    @SerializedName("language") private var language: String = AppUtils.decode("2"),
    @SerializedName("gameConfig") private var gameConfig: GameConfig = GameConfig(),
    @SerializedName("gsp") private var gsp: Int = 101

) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Gam\$eCo%nfi&gDa'ta((app)Cha*nne+l="))
        // Each call takes the builder, one field's value and the label of the field after it.
        StringFieldAppender.appendField(builder, appChannel, ", a\$ppI%d=")
        LongAppender.appendField(builder, appId, ", u\$ser%Id=")
        StringFieldAppender.appendField(builder, userId, ", c\$ode%=")
        StringFieldAppender.appendField(builder, code, ", r\$oom%Id=")
        StringFieldAppender.appendField(builder, roomId, ", g\$ame%Mod&e=")
        StringFieldAppender.appendField(builder, gameMode, ", l\$ang%uag&e=")
        StringFieldAppender.appendField(builder, language, ", g\$ame%Con&fig'=")
        // gameConfig is appended through its own toString, and gsp, an Int, is written before the
        // closing ')'.
        return CharAppender.appendAndClose(builder.append(gameConfig).append(AppUtils.decode(", g\$sp=")), gsp, ')')
    }
}
