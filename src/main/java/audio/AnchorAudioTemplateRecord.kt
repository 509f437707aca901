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

  /**
   * The constructor in the form the audio template list fetch (app.pay.provider.ListFetchContinuation)
   * builds a template without audio by: type and text, then the defaults mask (audio and status left
   * at their defaults).
   */
  constructor(type: String, text: String, mask: Int) : this(type = type, text = text)

  init {
    // statuses 0 and 1 count as already uploaded
    uploadState = when (status) {
      // The default status of -1 falls to NONE.
      0, 1 -> AfterCallAction.UPLOAD_SUCCESS
      else -> AfterCallAction.NONE
    }
  }
}
