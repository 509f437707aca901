package audio

import audio.UploadState as AfterCallAction
import java.io.File

data class AnchorAudioTemplateRecord(
  val type: String = "",
  var audio: AudioInfo? = null,
  val text: String = "",
  val status: Int = -1
) {
  /**
   * Declared outside the primary constructor, so equals, hashCode and copy() ignore uploadState
   * and file. A copy recomputes uploadState from status and starts with file null.
   */
  @JvmField var uploadState: AfterCallAction
  @JvmField var file: File? = null

  init {
    // statuses 0 and 1 count as already uploaded
    uploadState = when (status) {
      // The default status of -1 falls to NONE.
      0, 1 -> AfterCallAction.UPLOAD_SUCCESS
      else -> AfterCallAction.NONE
    }
  }
}
