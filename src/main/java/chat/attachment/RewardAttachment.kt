package chat.attachment

import app.json.JsonObject2
import app.text.StringDecoder
import jsonutil.JsonBuilder

/**
 * Attachment of type 15: the intimacy reward message of a chat, with its state, the seconds left on
 * its countdown and its badge (desc, reward, icon).
 *
 * The data keys (state, remaining_time, badge) are not shown by anything in the tree: they are the
 * snake_case of the field names, a guess.
 */
class RewardAttachment(
    var state: TransferState,
    var remainingTime: Long,
    var badge: Badge?
) : BaseMessage(15) {

    /** [state] under the name the contact list reads. */
    val transferState: TransferState
        get() = state

    /** [remainingTime], in seconds, under the name the reward row reads. */
    val remainingSeconds: Long
        get() = remainingTime

    /**
     * Whether the call handler treats this reward as a big one (the anchor's money-making notice).
     * GUESS: nothing in the tree sets it; it stays at the type's default.
     */
    fun isBigReward(): Boolean = false

    /** The reward's badge (its amount under [Badge.getAmount]), as the call handler reads it. */
    fun getReward(): Badge? = badge

    /** The attachment's type code (15), under the name the call handler logs it by. */
    fun getItemType(): Int = type

    /** Takes the badge's values (reward, desc, icon) from the extra built for a new reward message. */
    fun applyExtra(extra: JsonBuilder) {
        badge = Badge(extra.json)
    }

    override fun getPreview(): String = badge?.desc ?: StringDecoder.decode("")

    override fun toMap(): JsonObject2 {
        val root = JsonObject2()
        root.putValue(state.ordinal, StringDecoder.decode("sta\$te"))
        root.putValue(remainingTime, StringDecoder.decode("rem\$ain%ing&_ti'me"))
        val current = badge
        if (current != null) {
            val badgeJson = JsonObject2()
            badgeJson.putValue(current.desc, StringDecoder.decode("des\$c"))
            badgeJson.putValue(current.reward, StringDecoder.decode("rew\$ard"))
            badgeJson.putValue(current.icon, StringDecoder.decode("ico\$n"))
            badgeJson.putValue(current.status, StringDecoder.decode("sta\$tus"))
            root.putValue(badgeJson, StringDecoder.decode("bad\$ge"))
        }
        return root
    }

    override fun fromMap(json: JsonObject2?) {
        // A null root keeps the values the attachment was built with.
        if (json == null) return
        val stateIndex = json.getInteger(StringDecoder.decode("sta\$te"))
        if (stateIndex != null) {
            state = TransferState.values().getOrElse(stateIndex) { state }
        }
        remainingTime = json.getLong(StringDecoder.decode("rem\$ain%ing&_ti'me")) ?: remainingTime
        val badgeJson = json.getJsonObject(StringDecoder.decode("bad\$ge"))
        if (badgeJson != null) {
            badge = Badge(badgeJson)
        }
    }
}
