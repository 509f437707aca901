package app.room.panel

import Iu.Iu_2
import acc.wB_2
import androidx.compose.runtime.aiH_2
import androidx.compose.runtime.gh
import anl.xv
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.e8_2
import model.RoomType
import unnamed.ChatHelperUtils
import utils.AppUtils

/**
 * Label text of a room type card.
 */
class RoomTitleText(@JvmField val roomItem: RoomType) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    override fun invoke(columnScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val columnScope: Iu_2 = columnScope as Iu_2
        val composer = composerArg as gh
        val changed: Int = (changedArg as Number).toInt()
        // This test is true only when bit 4 is set and bit 0 is clear, and gh() must also return
        // true. In every other case the label is emitted.
        if ((changed and 0x11) == 0x10 && composer.gh()) {
            composer.nw()
        } else {
            // The label is resolved from nameRes on every pass through this branch. The text is
            // drawn with padding 10 and 8, size 13, and the typography read between rg and py.
            val label = ChatHelperUtils.getStringResource(roomItem.nameRes, composer)
            composer.rg(1740237593)
            val typographyLocal: aiH_2 = bGU.a7_2.b5_5
            AppUtils.stripNoiseChars("CC(\$<ge%t-c&urr'ent(>):)Com*pos+iti,onL-oca.l.k/t#90igj1gp")
            val typography = composer.rI(typographyLocal) as bGU.b5
            composer.py()
            val textTypography: xv = typography.n
            val textColor = wB_2.aM
            NJ.u_2.n(
                label,
                androidx.compose.foundation.layout.bs.a7(androidx.compose.ui.a7_2.b5.n, 10f, 8f),
                textColor,
                e8_2.ha(13),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                textTypography,
                composer,
                3456,
                3120,
                55280
            )
        }
        return Unit
    }
}
