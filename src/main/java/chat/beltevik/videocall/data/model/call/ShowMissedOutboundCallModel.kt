package chat.beltevik.videocall.data.model.call

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * title, content and intimacyLevel are private, yet as constructor properties they are still
 * parcelled and count in equals, hashCode and copy. The no-arg constructor yields showModel false,
 * empty strings and zeros, which cannot be told apart from real empty or zero values. Its
 * arguments are positional, so they must follow the declared field order.
 */
@Parcelize
data class ShowMissedOutboundCallModel(
    // region 显示控制字段
    /**
     * 用于控制是否展示的布尔开关字段。
     */
    val showModel: Boolean,

    // endregion

    // region 内容展示字段（标题与描述）
    /**
     * 内容的主标题字段。
     */
    private val title: String,

    /**
     * 内容的详细描述字段。
     */
    private val content: String,

    // endregion

    // region 用户基本信息
    /**
     * 头像地址字段。
     */
    val avatarUrl: String,

    /**
     * 昵称字段。
     */
    val nickname: String,

    /**
     * 年龄。
     */
    val age: Int,

    /**
     * 性别字段。
     */
    val gender: String,

    /**
     * 国家字段。
     */
    val country: String,

    // endregion

    // region 亲密度与奖励信息
    /**
     * 亲密度等级。
     */
    private val intimacyLevel: Int,

    /**
     * 亲密度等级的图标链接。
     */
    val intimacyIcon: String,

    /**
     * 通话返还时长（分钟）。
     */
    val callRebateMinute: Int,

    // endregion

    // region 通话信息
    /**
     * 主播的唯一标识 (UID)。
     */
    val anchorUid: String
) : Parcelable {

    // region 无参构造方法
    /**
     * 一个无参的构造函数，用于创建 [ShowMissedOutboundCallModel] 的默认空实例。
     *
     * - 所有字符串字段被设置为空字符串。
     * - 整型字段被初始化为 `0`。
     * - 布尔字段默认设置为 false。
     */
    constructor() : this(
        false,
        "", // title
        "", // content
        "", // avatarUrl
        "", // nickname
        0, // age
        "", // gender
        "", // country
        0, // intimacyLevel
        "", // intimacyIcon
        0, // callRebateMinute
        "" // anchorUid
    )
    // endregion
}
