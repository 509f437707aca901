/*
 * Radio-group listener that writes the chosen gift count into a shared Ref.IntRef, which the
 * caller reads later; each of the three buttons maps to one entry, by index, of
 * giftModel.giftCountGears.
 */
package app.dialog5

import android.widget.RadioGroup
import app.live.notify.GiftShowerCmd
import chat.beltevik.videocall.R
import kotlin.jvm.internal.Ref

class GiftNumChangeListener(
    private val numRef: Ref.IntRef,
    private val giftModel: GiftShowerCmd
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup?, id: Int) {
        if (id == R.id.rbGiftNum1) {
            // Falls back to a fixed count (1, 7 or 17) when the gears list is null or too short
            // for that index; any other checked id leaves the ref unchanged.
            numRef.element = giftModel.giftCountGears?.getOrNull(0)?.count ?: 1
        } else if (id == R.id.rbGiftNum2) {
            numRef.element = giftModel.giftCountGears?.getOrNull(1)?.count ?: 7
        } else if (id == R.id.rbGiftNum3) {
            numRef.element = giftModel.giftCountGears?.getOrNull(2)?.count ?: 17
        }
    }
}
