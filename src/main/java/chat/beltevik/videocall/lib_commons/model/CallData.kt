package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a call check: the channel to join with its token, the other side's token
 * and priority, the rate shown and whether the call may go on. [code] and [blocked] are set by the
 * caller from the response status. Serializable, so the call screen can be started with it.
 */
class CallData(
    @SerializedName("channel_id")
    var channelId: String? = null,
    @SerializedName("agora_token")
    var agoraToken: String? = null,
    @SerializedName("opposite_token")
    var oppositeToken: String? = null,
    @SerializedName("display_rate")
    var displayRate: Int = 0,
    @SerializedName("serv_time")
    var servTime: Long = 0L,
    @SerializedName("is_allow2call")
    var isAllow2Call: Boolean = false,
    /** The call's signal type, a number: the call screen carries it as KEY_SIGNAL and reads it back as an int (its channel type). */
    @SerializedName("signal")
    var signal: Int = 0,
    @SerializedName("online_status")
    var onlineStatus: Int? = null,
    @SerializedName("retry_sec")
    var retrySec: Int = 0,
    @SerializedName("free_gift")
    var freeGift: Boolean = false,
    @SerializedName("transfer")
    var transfer: Transfer? = null,
    @SerializedName("priority")
    var priority: Int = 0,
    @SerializedName("specie_per_min")
    var speciePerMin: Int? = null,
    @SerializedName("call_rebate_minute")
    var callRebateMinute: Int = 0,
    @SerializedName("new_process")
    var newProcess: String? = null,
) : java.io.Serializable {
    /** The response status, copied in after the request. */
    var code: Int = 0

    /** Either side has blocked the other. */
    @get:JvmName("isBlocked")
    var blocked: Boolean = false

    /** Local call data for an incoming call whose tokens came with the call message. */
    var myId: String? = null
    var currentUserCallTime: Int = 0
    var currentUserInputTime: Int = 0
    var callMessage: String? = null
    var repeatedCall: Boolean = false
    var callDirection: Int = 0
    var extraData: String? = null

    constructor(
        myId: String?,
        callDuration: Int,
        currentUserCallTime: Int,
        currentUserInputTime: Int,
        callMessage: String?,
        token: String?,
        channelName: String?,
        oppToken: String?,
        startTime: Long,
        transfer: Transfer?,
        repeatedCall: Boolean,
        priority: Int,
        callDirection: Int,
        extraData: String?,
    ) : this(
        channelId = channelName,
        agoraToken = token,
        oppositeToken = oppToken,
        displayRate = callDuration,
        servTime = startTime,
        transfer = transfer,
        priority = priority,
    ) {
        this.myId = myId
        this.currentUserCallTime = currentUserCallTime
        this.currentUserInputTime = currentUserInputTime
        this.callMessage = callMessage
        this.repeatedCall = repeatedCall
        this.callDirection = callDirection
        this.extraData = extraData
    }

    /** A missing online status counts as online; only 0 is offline. */
    val isOnline: Boolean
        get() = onlineStatus?.let { it != 0 } ?: true
}
