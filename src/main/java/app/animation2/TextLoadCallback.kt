package app.animation2

import app.text.stripNoiseChars

/**
 * Stores fetched text on [owner], using an empty string for null, and then
 * signals [completion].
 *
 * @property owner TextureTarget receiving the text data
 * @property completion CompletionCallback signalled once the text is stored
 */
class TextLoadCallback(
  private val owner: TextureTarget,
  private val completion: CompletionCallback,
) : (String?) -> Unit {
  /**
   * Stores fetched text data and signals completion.
   *
   * @param name Text string from data source (may be null)
   */
  override fun invoke(name: String?) {
    // Null text is replaced, so owner.text is always assigned before completion is signalled.
    owner.text = name ?: "".stripNoiseChars()
    // Decoded message parts; the results are not used
    "Ani\$mPl%aye&r.M'ixA(nim)Plu*gin".stripNoiseChars()
    "fet\$ch %tex&t ".stripNoiseChars()
    " fi\$nis%h t&xt 'is ".stripNoiseChars()
    // This is called last, so whatever runs on completion already sees the stored text.
    CompletionCallback.complete(completion)
  }
}
