/*
 * Forwards a tap on a grid item to the panel's selectGift with the tapped position.
 */
package app.chat.session3

import android.view.View
import kotlin.jvm.internal.Lambda

/**
 * 选中指定位置的礼物。
 */
class PositionSelectHandler(
    val panel: app.chat.session3.GiftPanelFragment
) : Function2<View, Int, Unit>, Lambda<kotlin.Unit>(2) {
    override fun invoke(view: View, value: Int): kotlin.Unit {
        panel.selectGift(value)
        return kotlin.Unit
    }
}
