/*
 * Gson-mapped reply about VIP status: a string flag, payment status, expiry time and level.
 */
package chat.beltevik.videocall.lib_commons.model.vip

import com.google.gson.annotations.SerializedName

/**
 * vip 是否开通信息
 */
data class VipOrderResultData(
	// 是否成为vip：yes（是vip）no（不是vip）
	@SerializedName("is_vip")
	var isVip: String? = "no",
	// vip状态
	@SerializedName("pay_status")
	val payStatus: Int,
	// vip过期时间
	@SerializedName("vip_expire")
	val vipExpire: Long,
	// vip类型
	@SerializedName("vip_level")
	val vipLevel: Int
) {

	/**
	 * True only for the exact text "yes"; "no", null or "YES" all give false.
	 */
	fun hasBecomeVip(): Boolean = (isVip == "yes")
}
