/*
 * Chooses the scale strategy object to use. A non-null customScaleType always wins; otherwise the
 * scaleType enum picks one of three lazily built instances, each created at most once per provider
 * and then reused.
 */
package app.scale

import app.scale.ScaleType.CENTER
import app.scale.ScaleType.CENTER_CROP
import app.scale.ScaleType.FIT_XY
import app.text.stripNoiseChars
import java.util.Objects

class ScaleTypeProvider {

  var primaryIndex = 0
  var secondaryIndex = 0
  var tertiaryIndex = 0
  var quaternaryIndex = 0

  var customScaleType: ScaleTypeBase? = null

  private val fitXyLazy by lazy { FitXyScaleType() }
  private val centerLazy by lazy { CenterScaleType() }
  private val centerCropLazy by lazy { ScaleTypeImpl() }

  @JvmField
  var scaleType = FIT_XY

  fun getScaleType(): ScaleTypeBase {
    // The local copy lets the null check smart-cast a mutable property.
    val customScaleType = customScaleType

    return if (customScaleType != null) {
      // Decoded message parts; the results are not used
      "Ani\$mPl%aye&r.S'cal(eTy)peU*til".stripNoiseChars()
      "cus\$tom% sc&ale'Typ(e".stripNoiseChars()
      customScaleType
    } else {
      "Ani\$mPl%aye&r.S'cal(eTy)peU*til".stripNoiseChars()
      "sca\$leT%ype&=".stripNoiseChars()
      Objects.toString(scaleType)

      // This when has no else branch, so every ScaleType constant needs a case here.
      when(scaleType) {
          FIT_XY -> fitXyLazy
          CENTER -> centerLazy
          CENTER_CROP -> centerCropLazy
        }
      
    }
  }

}
