package app.live.model2

import com.google.gson.annotations.SerializedName

data class RoundStatus(
    @SerializedName("has_round") private val hasRound: Boolean = false,
    @SerializedName("round") val round: RoundBoxInfo? = null,
    /**
     * Set on a claimed gem box reward when the round's time still counts on: the gem box dialog
     * then sends no "done" event. JSON key GUESSED (snake_case of the name; the tree shows none).
     */
    @SerializedName("count_time") val countTime: Boolean = false,
) {
    // 0: no round, 2: target reached, 1: round still running
    val roundState: Int get() = if (hasRound) {
        // A null round with hasRound set gives 0 - 0 and so state 2; going past the target gives
        // 1.
        if ((round?.targetDuration ?: 0) - (round?.acDuration ?: 0) == 0) 2 else 1
    } else 0

    /** [round] under the name the gem box dialog reads the round's reward, box type and id by. */
    val reward: RoundBoxInfo? get() = round

    val roundScoreA: Int get() = round?.acDuration ?: 0
    val roundScoreB: Int get() = round?.targetDuration ?: 0
    fun isRoundOpen(): Boolean = round != null && round.boxType == 1
    fun hasRound(): Boolean = hasRound
}
