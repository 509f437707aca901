/*
 * Holds metadata for one audio file; url is the only mutable field.
 */
package audio

data class AudioInfo(
  val duration: Int = 0,
  val md5: String = "",
  var url: String = "",
  val ext: String = "",
  val size: Int = 0
)
