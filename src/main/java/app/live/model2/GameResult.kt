/*
 * Holds a game result code, a time and a status string read from JSON. The result defaults to -1,
 * so a response lacking that key stays distinct from a result of zero.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * 游戏结果
 */
data class GameResult(
    @SerializedName("result")
    val result: Int = -1,
    @SerializedName("time")
    val time: Int = 0,
    // 状态
    @SerializedName("status")
    val status: String? = ""
) {
    override fun toString(): String {
        // Time defaults to 0 and status to empty when missing.
        return StringDecoder.decode("Gam\$eMi%nim&ize'Sta(tus)(re*sul+t=") + result +
            StringDecoder.decode(", t\$ime%=") + time +
            StringDecoder.decode(", s\$tat%us=") + status + ")"
    }
}
