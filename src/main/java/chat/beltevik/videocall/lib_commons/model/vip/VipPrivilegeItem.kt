/*
 * Serializable card of resource ids for one VIP privilege, plus a mutable anchor nickname and
 * avatar URL.
 */
package chat.beltevik.videocall.lib_commons.model.vip

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

data class VipPrivilegeItem(
	@DrawableRes val imgId: Int,
	@StringRes val titleStrId: Int,
	@StringRes val desStrId: Int,
	@DrawableRes val tabIconId: Int,
	@StringRes val tabStrId: Int
) : Serializable {

	/**
	 * These sit in the body, so equals, hashCode and toString ignore them, and copy resets both to
	 * empty strings.
	 */
	var anchorNickname: String? = ""
	var anchorAvatarUrl: String? = ""
}
