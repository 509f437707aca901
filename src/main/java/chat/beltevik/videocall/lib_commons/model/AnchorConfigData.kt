/*
 * Holds the anchor-side configuration that is deserialized with Gson, with each property mapped
 * from a snake_case JSON key through @SerializedName. A few helper methods turn the tab, search
 * and moment settings into Boolean show or hide decisions, and only showMomentTab also checks the
 * interview mode and an AppJoint service lookup. Equality, hashing and string output are written
 * out by hand over the same 31 constructor properties, so a property added to the constructor has
 * to be added to all three, or instances that differ only in that property will compare equal.
 */
package chat.beltevik.videocall.lib_commons.model

import chat.beltevik.videocall.lib_commons.model.bag.PersonalDecorationsData
import com.google.gson.annotations.SerializedName
import com.beltevik.lib.appjoint.AppJoint
import chat.room.state.UploadController
import text.AppUtils
import util.isInterviewMode

/**
 * Only trader has no default value, so every other key can be missing from a Kotlin call site. The
 * nullable properties stay null unless the JSON supplies them, which is why the helpers below
 * check for null before reading nested values.
 */
data class AnchorConfigData(
    //通话配置
    @SerializedName("private_call_config")
    val privateCallConfig: PrivateCallConfig,

    //私密房配置
    @SerializedName("private_room_config")
    val privateRoomConfig: PrivateRoomConfig,

    //cdn域名
    @SerializedName("cdn_domain")
    val cdnDomains: String? = null,

    //礼物跑道配置
    @SerializedName("gift_runway_config")
    val giftRunwayConfig: GiftRunwayConfig? = null,

    //用户特效持续时长
    @SerializedName("user_level_effect_second")
    val userLevelEffectSecond: Int = 0,

    //是否展示搜索（1是）
    @SerializedName("show_search")
    val showSearch: Int = 0,

    //装扮配置
    @SerializedName("decoration_config")
    val decorationConfig: MutableList<DecorationConfig?>? = null,

    @SerializedName("package_items")
    val personalDecorations: PersonalDecorationsData? = null,

    //提现配置
    @SerializedName("withdraw_config")
    val withDrawConfig: WithDrawConfig? = null,

    //是否开启邀请奖励功能
    @SerializedName("invite_reward_enable")
    val inviteRewardEnable: Boolean? = false,

    //tab配置
    @SerializedName("tab_config")
    val tabConfig: TabConfig? = null,

    //存钱罐
    @SerializedName("money_jar")
    val moneyJar: MoneyJar? = null,

    //展示等级阈值
    @SerializedName("display_level_threshold")
    val displayLevelThreshold: Int = 0,

    //游戏资源配置
    @SerializedName("game_resources")
    val gameResources: List<GameResources?>? = emptyList(),

    @SerializedName("show_use_config")
    val showUseConfig: ShowUseConfig? = null,

    //直播配置
    @SerializedName("client_live_config")
    val liveConfig: ClientLiveConfig? = null,

    //全局开关配置
    @SerializedName("global_switch_config")
    val switchConfig: GlobalSwitchConfig? = null,

    // 排行榜更新时间等配置
    @SerializedName("rank_config")
    val rankUpdateDateConfig: RankUpdateDateConfig? = null,

    // cash类型的等级配置
    @SerializedName("cash_level_config")
    val cashLevelList: List<LevelConfig>? = null,
    // specie类型的等级配置
    @SerializedName("specie_level_config")
    val specieLevelList: List<LevelConfig>? = null,
    //是否开启私密房功能
    @SerializedName("private_room_function")
    val privateRoomFunction: Boolean = false,
    //亲密度配置
    @SerializedName("intimacy_anchor_config")
    val intimacyAnchorConfig: IntimacyAnchorConfig? = null,

    //消息通知配置
    @SerializedName("im_notify_config")
    val imNotifyConfig: ImNotifyConfig? = null,
    //IM消息过滤列表
    @SerializedName("im_filter_list")
    val imFilterList: List<String>? = null,

    //IM功能配置
    @SerializedName("im_config")
    val imConfig: ImConfig? = null,
    //用户通讯录标签
    @SerializedName("im_contacts_tag")
    val imContactsTag: List<ImContactsTag>? = null,

    //聊天室配置
    @SerializedName("chat_room_config")
    val chatRoomConfig: ChatRoomConfig? = null,
    //相册配置
    @SerializedName("album_config")
    val albumConfig: AlbumConfig? = null,
    //客户座位列表
    @SerializedName("customer_seat_list")
    val customerSeatList: MutableList<String?> = ArrayList<String?>(),
    //外呼配置
    @SerializedName("outbound_call_config")
    val outboundCallConfig: OutboundCallConfig?=null,

    val trader: Trader) {
    /**
     * 展示直播TAB
     */
    fun showLiveTab(): Boolean {
        // This is false when tabConfig is null, and true only for the exact value 1. For example,
        // a liveTab of 0 or 2 both hide the tab. The same rule applies to the private, party and
        // game tab checks below.
        return tabConfig != null && tabConfig.liveTab == 1
    }

    /**
     * 展示私密TAB
     */
    fun showPrivateTab(): Boolean {
        return tabConfig != null && tabConfig.privateRoomTab == 1
    }

    /**
     * 展示派对TAB
     */
    fun showPartyTab(): Boolean {
        return tabConfig != null && tabConfig.partyTab == 1
    }

    /**
     * 展示游戏TAB
     */
    fun showGameTab(): Boolean {
        return tabConfig != null && tabConfig.gameTab == 1
    }

    /**
     * 展示动态TAB
     */
    fun showMomentTab(): Boolean {
        // All three conditions must hold before the service lookup runs. The tab config must
        // exist, momentTab must be 1, and isInterviewMode() must return true. If any one of them
        // fails, the method returns false without calling AppJoint.
        if (tabConfig != null && tabConfig.momentTab == 1 && isInterviewMode()) {
            // Even when the flags allow the moment tab, it is shown only if AppJoint returns an
            // UploadController service. A null lookup hides the tab.
            return AppJoint.getService(UploadController::class.java) != null
        }
        return false
    }

    fun haveShowSearch(): Boolean {
        // showSearch defaults to 0, so search stays hidden when the JSON omits the key. Only 1
        // enables it.
        return showSearch == 1
    }

    // This replaces the equals that a data class would generate. Each check delegates to the
    // property's own equals, so list properties such as decorationConfig and customerSeatList
    // compare element by element, and the result depends on the nested config types' equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A data class cannot be subclassed, so this type check alone is enough for the comparison
        // to be symmetric.
        if (other !is AnchorConfigData) return false

        if (privateCallConfig != other.privateCallConfig) return false
        if (privateRoomConfig != other.privateRoomConfig) return false
        if (cdnDomains != other.cdnDomains) return false
        if (giftRunwayConfig != other.giftRunwayConfig) return false
        if (userLevelEffectSecond != other.userLevelEffectSecond) return false
        if (showSearch != other.showSearch) return false
        if (decorationConfig != other.decorationConfig) return false
        if (personalDecorations != other.personalDecorations) return false
        if (withDrawConfig != other.withDrawConfig) return false
        if (inviteRewardEnable != other.inviteRewardEnable) return false
        if (tabConfig != other.tabConfig) return false
        if (moneyJar != other.moneyJar) return false
        if (displayLevelThreshold != other.displayLevelThreshold) return false
        if (gameResources != other.gameResources) return false
        if (showUseConfig != other.showUseConfig) return false
        if (liveConfig != other.liveConfig) return false
        if (switchConfig != other.switchConfig) return false
        if (rankUpdateDateConfig != other.rankUpdateDateConfig) return false
        if (cashLevelList != other.cashLevelList) return false
        if (specieLevelList != other.specieLevelList) return false
        if (privateRoomFunction != other.privateRoomFunction) return false
        if (intimacyAnchorConfig != other.intimacyAnchorConfig) return false
        if (imNotifyConfig != other.imNotifyConfig) return false
        if (imFilterList != other.imFilterList) return false
        if (imConfig != other.imConfig) return false
        if (imContactsTag != other.imContactsTag) return false
        if (chatRoomConfig != other.chatRoomConfig) return false
        if (albumConfig != other.albumConfig) return false
        if (customerSeatList != other.customerSeatList) return false
        if (outboundCallConfig != other.outboundCallConfig) return false
        if (trader != other.trader) return false
        return true
    }

    // The hash is built in the usual 31-multiplier chain over the same properties equals compares,
    // in the same order, so objects that are equal always hash alike. For example, if the first
    // two property hashes were 7 and 3, the running result would be 7 * 31 + 3 = 220. Int overflow
    // simply wraps around and does not throw.
    override fun hashCode(): Int {
        var result = privateCallConfig.hashCode()
        result = 31 * result + privateRoomConfig.hashCode()
        // A null nullable property adds 0 to the running hash in place of its own hash code.
        result = 31 * result + (cdnDomains?.hashCode() ?: 0)
        result = 31 * result + (giftRunwayConfig?.hashCode() ?: 0)
        // Int properties are added as their raw values, so a userLevelEffectSecond of 5 adds 5
        // before the next multiplication.
        result = 31 * result + userLevelEffectSecond
        result = 31 * result + showSearch
        result = 31 * result + (decorationConfig?.hashCode() ?: 0)
        result = 31 * result + (personalDecorations?.hashCode() ?: 0)
        result = 31 * result + (withDrawConfig?.hashCode() ?: 0)
        // inviteRewardEnable is a nullable Boolean, so null contributes 0. On the JVM this differs
        // from the hash of false, which keeps a missing value and an explicit false apart here as
        // well as in equals.
        result = 31 * result + (inviteRewardEnable?.hashCode() ?: 0)
        result = 31 * result + (tabConfig?.hashCode() ?: 0)
        result = 31 * result + (moneyJar?.hashCode() ?: 0)
        result = 31 * result + displayLevelThreshold
        result = 31 * result + (gameResources?.hashCode() ?: 0)
        result = 31 * result + (showUseConfig?.hashCode() ?: 0)
        result = 31 * result + (liveConfig?.hashCode() ?: 0)
        result = 31 * result + (switchConfig?.hashCode() ?: 0)
        result = 31 * result + (rankUpdateDateConfig?.hashCode() ?: 0)
        result = 31 * result + (cashLevelList?.hashCode() ?: 0)
        result = 31 * result + (specieLevelList?.hashCode() ?: 0)
        // privateRoomFunction is non-null, so it needs no elvis fallback. Its Boolean hash is used
        // directly.
        result = 31 * result + privateRoomFunction.hashCode()
        result = 31 * result + (intimacyAnchorConfig?.hashCode() ?: 0)
        result = 31 * result + (imNotifyConfig?.hashCode() ?: 0)
        result = 31 * result + (imFilterList?.hashCode() ?: 0)
        result = 31 * result + (imConfig?.hashCode() ?: 0)
        result = 31 * result + (imContactsTag?.hashCode() ?: 0)
        result = 31 * result + (chatRoomConfig?.hashCode() ?: 0)
        result = 31 * result + (albumConfig?.hashCode() ?: 0)
        // customerSeatList is non-null and defaults to an empty ArrayList, so it is hashed without
        // a null check and an empty list still contributes a list hash.
        result = 31 * result + customerSeatList.hashCode()
        result = 31 * result + (outboundCallConfig?.hashCode() ?: 0)
        // trader is the one required property, and its hash is always included last.
        result = 31 * result + trader.hashCode()
        return result
    }

    // The output is built as a single template. Each label literal is first passed through
    // AppUtils.stripNoiseChars, and the property value follows it, with a closing parenthesis at
    // the end. Any property added to the constructor needs its own label and value inserted here
    // to appear in the output.
    override fun toString(): String {
        return "${AppUtils.stripNoiseChars("Anc\$hor%Con&fig'Dat(a(p)riv*ate+Cal,lCo-nfi.g=")}${privateCallConfig}${AppUtils.stripNoiseChars(", p\$riv%ate&Roo'mCo(nfi)g=")}${privateRoomConfig}${AppUtils.stripNoiseChars(", c\$dnD%oma&ins'=")}$cdnDomains${AppUtils.stripNoiseChars(", g\$ift%Run&way'Con(fig)=")}${giftRunwayConfig}${AppUtils.stripNoiseChars(", u\$ser%Lev&elE'ffe(ctS)eco*nd=")}${userLevelEffectSecond}${AppUtils.stripNoiseChars(", s\$how%Sea&rch'=")}${showSearch}${AppUtils.stripNoiseChars(", d\$eco%rat&ion'Con(fig)=")}${decorationConfig}${AppUtils.stripNoiseChars(", p\$ers%ona&lDe'cor(ati)ons*=")}${personalDecorations}${AppUtils.stripNoiseChars(", w\$ith%Dra&wCo'nfi(g=")}${withDrawConfig}${AppUtils.stripNoiseChars(", i\$nvi%teR&ewa'rdE(nab)le=")}${inviteRewardEnable}${AppUtils.stripNoiseChars(", t\$abC%onf&ig=")}${tabConfig}${AppUtils.stripNoiseChars(", m\$one%yJa&r=")}${moneyJar}${AppUtils.stripNoiseChars(", d\$isp%lay&Lev'elT(hre)sho*ld=")}${displayLevelThreshold}${AppUtils.stripNoiseChars(", g\$ame%Res&our'ces(=")}${gameResources}${AppUtils.stripNoiseChars(", s\$how%Use&Con'fig(=")}${showUseConfig}${AppUtils.stripNoiseChars(", l\$ive%Con&fig'=")}${liveConfig}${AppUtils.stripNoiseChars(", s\$wit%chC&onf'ig=")}${switchConfig}${AppUtils.stripNoiseChars(", r\$ank%Upd&ate'Dat(eCo)nfi*g=")}${rankUpdateDateConfig}${AppUtils.stripNoiseChars(", c\$ash%Lev&elL'ist(=")}${cashLevelList}${AppUtils.stripNoiseChars(", s\$pec%ieL&eve'lLi(st=")}${specieLevelList}${AppUtils.stripNoiseChars(", p\$riv%ate&Roo'mFu(nct)ion*=")}${privateRoomFunction}${AppUtils.stripNoiseChars(", i\$nti%mac&yAn'cho(rCo)nfi*g=")}${intimacyAnchorConfig}${AppUtils.stripNoiseChars(", i\$mNo%tif&yCo'nfi(g=")}${imNotifyConfig}${AppUtils.stripNoiseChars(", i\$mFi%lte&rLi'st=")}${imFilterList}${AppUtils.stripNoiseChars(", i\$mCo%nfi&g=")}${imConfig}${AppUtils.stripNoiseChars(", i\$mCo%nta&cts'Tag(=")}${imContactsTag}${AppUtils.stripNoiseChars(", c\$hat%Roo&mCo'nfi(g=")}${chatRoomConfig}${AppUtils.stripNoiseChars(", a\$lbu%mCo&nfi'g=")}${albumConfig}${AppUtils.stripNoiseChars(", c\$ust%ome&rSe'atL(ist)=")}${customerSeatList}${AppUtils.stripNoiseChars(", o\$utb%oun&dCa'llC(onf)ig=")}${outboundCallConfig}${AppUtils.stripNoiseChars(", t\$rad%er=")}${trader})"
    }
}
