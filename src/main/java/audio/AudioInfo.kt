package audio

/**
 * Every field has a default, so the class also gets a no-argument constructor. Only url can be
 * changed afterwards.
 */
data class AudioInfo(
  val duration: Int = 0,
  val md5: String = "",
  var url: String = "",
  val ext: String = "",
  val size: Int = 0
) {
  /** The constructor in the form the audio template list fetch (app.pay.provider.ListFetchContinuation) builds it by: size second. */
  constructor(duration: Int, size: Int, md5: String, url: String, ext: String) : this(duration, md5, url, ext, size)

  /**
   * The constructor in the form the voice recorder's file info step (app.util3.FileInfoTask) builds it
   * by: md5, duration, size and extension, then a defaults mask; the url, which it does not give,
   * keeps its default.
   */
  @Suppress("UNUSED_PARAMETER")
  constructor(md5: String, duration: Int, size: Int, ext: String, defaultsMask: Int) : this(duration, md5, "", ext, size)
}
