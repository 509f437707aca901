/*
 * Holds one intimacy reward status; desc and icon may be null.
 */
package intimacy

data class IntimacyRewardStatus(
  val available: Boolean,
  val leftTime: Long,
  val reward: Long,
  val desc: String?,
  val icon: String?
)
