package intimacy

import app.labels.UserRoomState
import chat.beltevik.videocall.data.model.user.PackageItem

/**
 * hadInvite is the only mutable field and is in the primary constructor. Changing it changes
 * equals and hashCode, so avoid mutating instances held in hashed collections.
 */
data class IntimacyDetail(
  val user: UserRoomState?,
  val currentScore: Long,
  val nextScore: Long,
  val bonusType: BonusType,
  val bonusValue: Long,
  val intimacyLevel: Long,
  val levelIcon: String?,
  val levelWhiteIcon: String?,
  val imDetailIcon: String?,
  val packageItem: PackageItem?,
  var hadInvite: Boolean = false
)
