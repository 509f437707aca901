package app.util3

import app.account3.AccountRepository as AnchorConfigStore
import app.concurrency.CoroutineScopes
import app.collect.AppUtils
import chat.beltevik.videocall.lib_commons.model.PartOpenConfig
import chat.beltevik.videocall.lib_commons.model.UserConfigData
import chat.beltevik.videocall.lib_commons.model.pay.PayMethod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.text.StringDecoder

/**
 * 用户配置状态存储
 * 统一管理用户配置的获取和更新
 */
object UserConfigStore {
    
    /**
     * 用户配置数据 - 支持响应式更新
     */
    @JvmField
    val userConfigFlow = MutableStateFlow<UserConfigData?>(null)
    
    /**
     * 半开数据 - 从 userConfigFlow 转换而来
     */
    val partOpenConfigState: StateFlow<PartOpenConfig?> = userConfigFlow
        .map { config -> config?.partOpenConfig }
        .stateIn(
            scope = CoroutineScopes.appScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )
    
    /**
     * 半开状态（半开配置是否可用）- 从 partOpenConfigState 转换而来
     */
    @JvmField val partOpenEnabledState: StateFlow<Boolean> = partOpenConfigState
        .map { config -> config != null && config.isPartOpen() }
        .stateIn(
            scope = CoroutineScopes.appScope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )
    
    /**
     * 临时文本
     */
    @JvmField var tempText: String = StringDecoder.decode("")
    
    /**
     * 获取充值活动的活动Code
     */
    fun getRechargeActCode(): Int = getUserConfig()?.activities?.rechargeAct?.rechargeActCd ?: 0
    
    /**
     * Mutates the current config object in place and is a no-op when no config or no recharge
     * activity is loaded. Observers of the flows are not notified.
     */
    fun setRechargeActCode(code: Int) { getUserConfig()?.activities?.rechargeAct?.rechargeActCd = code }
    
    /**
     * 获取充值活动的活动UI
     */
    fun getRechargeActUi(): Int = getUserConfig()?.activities?.rechargeAct?.rechargeActUi ?: 0
    
    /**
     * Same in-place write as the code setter, with no flow emission.
     */
    fun setRechargeActUi(rechargeActUi: Int) { getUserConfig()?.activities?.rechargeAct?.rechargeActUi = rechargeActUi }
    
    /**
     * 是否有经纪人
     */
    @JvmStatic fun isTraderShown(): Boolean {
        // In interview mode the trader settings come from the anchor config instead of the user
        // config. A missing config or field gives false.
        val config = if (AppUtils.isInterviewMode()) {
            AnchorConfigStore.anchorConfig?.trader
        } else {
            getUserConfig()?.trader
        }
        return config?.showTrader ?: false
    }
    
    /** [isTraderShown] under the name the me page reads it by. */
    fun isTraderEnabled(): Boolean = isTraderShown()

    /** [isTraderShown] under the name the payment pages read it by (the resellers are the traders). */
    fun isResellerEnabled(): Boolean = isTraderShown()

    /** [isCustomerSeat] under the name the chat screen skips its guide for such seats by. */
    fun isExemptUser(seatNo: String?): Boolean = isCustomerSeat(seatNo)

    /**
     * 是否客服坐席号
     */
    @JvmStatic fun isCustomerSeat(seatNo: String?): Boolean {
        if (seatNo == null) return false
        val customerSeatList = if (AppUtils.isInterviewMode()) {
            AnchorConfigStore.anchorConfig?.customerSeatList
        } else {
            getUserConfig()?.customerSeatList
        }
        // An empty-string match counts as not found, so a seat number of "" is never a customer
        // seat, even if it is listed.
        return !customerSeatList?.find { it == seatNo }.isNullOrEmpty()
    }
    
    /**
     * 更新用户配置 - 使用 StateFlow 确保响应式更新
     */
    fun updateUserConfig(config: UserConfigData) {
        // 更新低价活动截止时间
        config.activities?.lpfrAct?.updateSec()
        // 通过 StateFlow 发出通知，所有观察者都会收到新值
        userConfigFlow.value = config
    }
    
    /**
     * 获取本地用户配置（同步）
     */
    @JvmStatic fun getUserConfig(): UserConfigData? {
        // Returns the latest value without suspending. This is null until the first
        // updateUserConfig call.
        return userConfigFlow.value
    }

    /**
     * The channel type the me page's recharge dialog checks for 5. GUESS: no setting or config
     * field of that name is in the tree, so it stays 0.
     */
    @JvmStatic fun channelType(): Int = 0

    /** [getUserConfig] under the name the anchor chat list reads the list-merge flag by. */
    val config: UserConfigData?
        get() = getUserConfig()
    
    /**
     * 获取低价活动剩余时间（秒）
     */
    fun getLowPayRemainingSec(): Int {
        val config = getUserConfig()
        // effectiveSec is compared with currentTimeMillis, so it holds epoch milliseconds despite
        // its name.
        val effectiveSec = config?.activities?.lpfrAct?.effectiveSec ?: 0L
        if (effectiveSec > 0) {
            // Integer division truncates: 90_500 ms left gives 90. After the deadline passes the
            // result is negative.
            return ((effectiveSec - System.currentTimeMillis()) / 1000).toInt()
        }
        return 0
    }
    
    /**
     * 检查支付方式是否在低价活动支付列表中
     */
    @JvmStatic
    fun hasLowPayMethod(method: PayMethod): Boolean {
        val config = getUserConfig()
        val payMethods = config?.activities?.lpfrAct?.payMethods ?: return false
        // A method matches only when both value and type are equal. A missing activity or list
        // gives false.
        return payMethods.any { it.value == method.value && it.type == method.type }
    }
    
    /** The half pay page's form of hasLowPayMethod. */
    @JvmStatic
    fun isLowPayMethod(method: PayMethod): Boolean = hasLowPayMethod(method)

    /** The coin kind of the pay config (0 when no config has come). */
    @JvmStatic
    fun getCoinType(): Int = getUserConfig()?.clientPayConfig?.coinType ?: 0

    /**
     * 获取充值活动的活动类型 getRechargeActType
     */
    @JvmStatic
    fun getRechargeActType(): Int = getUserConfig()?.activities?.rechargeAct?.actType ?: 0

    /** [getRechargeActType], under the name the pay launcher sets the pay window type from. */
    val actType: Int get() = getRechargeActType()

    /** [getRechargeActType] and [getLowPayRemainingSec] as the properties the coin pay dialog reads. */
    @get:JvmName("rechargeActTypeValue")
    val rechargeActType: Int get() = getRechargeActType()

    @get:JvmName("lowPayRemainingSecValue")
    val lowPayRemainingSec: Int get() = getLowPayRemainingSec()
}
