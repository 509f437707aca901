package app.live.model2

/**
 * All fields are var, so a combo can change after creation.
 */
data class ComboInfo(
    var comboTime: Long = 0,     // 连送时间
    var giftId: String? = null,    // 礼物ID
    var comboId: String? = null,    // 连击ID
    var comboCount: Int = 0,       // 连送数数量
)
