/*
 * Wraps a single non-null intimacy reward status as a response object.
 */
package intimacy

data class GetIntimacyRewardStatusResp(
  val status: IntimacyRewardStatus
)
