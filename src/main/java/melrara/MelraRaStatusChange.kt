package melrara

import app.melrara.MelraRaInfo
import app.melrara.MelraRaStatus

data class MelraRaStatusChange(
  val melraRaInfo: MelraRaInfo?,
  val msg: String,
  val updateAt: Long
) {
  /**
   * No-argument form for an empty placeholder. melraRaInfo is null, so isMelraRaActive is false.
   */
  constructor() : this(melraRaInfo = null, msg = "", updateAt = 0)
  /**
   * True only when the status is PROCESSING or RESULT. A null melraRaInfo, or any other status,
   * gives false.
   */
  val isMelraRaActive: Boolean
    get() = melraRaInfo?.status == MelraRaStatus.PICK_ME_STATUS_PROCESSING ||
            melraRaInfo?.status == MelraRaStatus.PICK_ME_STATUS_RESULT
}
