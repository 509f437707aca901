/*
 * Holds one user's intimacy entry: scores, bonus, level, icons and an optional package item.
 */
package intimacy

import app.labels.UserRoomState
import chat.beltevik.videocall.data.model.user.PackageItem

data class IntimacyDetail @JvmOverloads constructor(
  @JvmField val user: UserRoomState?,
  @JvmField val currentScore: Long,
  @JvmField val nextScore: Long,
  @JvmField val bonusType: BonusType,
  @JvmField val bonusValue: Long,
  val intimacyLevel: Long,
  val levelIcon: String?,
  @JvmField val levelWhiteIcon: String?,
  val imDetailIcon: String?,
  val packageItem: PackageItem?,
  var hadInvite: Boolean = false
)
