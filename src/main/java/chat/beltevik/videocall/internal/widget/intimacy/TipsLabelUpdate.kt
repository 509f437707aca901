/*
 * Copies the current and next relation levels given at construction into an IntimacyTips label's
 * params, overwriting whatever levels they held.
 */
package chat.beltevik.videocall.internal.widget.intimacy

import kotlin.jvm.internal.Lambda
import tips.IntimacyTips

class TipsLabelUpdate(private val thisRelationLevel: Int, private val nextRelationLevel: Int) :
    Lambda<Unit>(1), Function1<IntimacyTips.Label.Params, Unit> {
    override fun invoke(param: IntimacyTips.Label.Params) {
        param.level = thisRelationLevel
        param.nextLevel = nextRelationLevel
    }
}
