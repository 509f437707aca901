package app.room.panel

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.gh
import components.SettingItemsKt
import kotlin.jvm.internal.Lambda
import model.RoomType
import utils.AppUtils

/**
 * Content of one room type entry in the lazy row.
 */
class GameItemLambda(
    @JvmField val items: List<RoomType>,
    @JvmField val room: RoomSettings,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * The scope uses slot 0x6 and the index uses 0x30. Each slot is filled from the composer check
     * only when the caller left it zero.
     */
    override fun invoke(lazyItemScope: Any?, itemIdx: Any?, composer: Any?, flags: Any?): Any? {
        val lazyItemScope: Lq.u_2 = lazyItemScope as Lq.u_2
        val itemIdxValue = (itemIdx as Number).toInt()
        val composer: gh = composer as gh
        val altFlags = (flags as Number).toInt()
        AppUtils.stripNoiseChars("C17\$8@8%826&L22':La(zyD)sl.*kt#+428,nma")
        var changedFlags = if ((altFlags and 0x6) == 0) {
            (if (composer.n7(lazyItemScope)) 0x4 else 0x2) or altFlags
        } else {
            altFlags
        }
        if ((altFlags and 0x30) == 0) {
            changedFlags = changedFlags or (if (composer.a7(itemIdxValue)) 0x20 else 0x10)
        }
        // The second argument is false only when bit 0 is clear and both slots hold 2, i.e.
        // (changedFlags and 0x93) == 0x92. An itemIdx past items.size throws.
        if (composer.j1(changedFlags and 0x1, (changedFlags and 0x93) != 0x92)) {
            val item: RoomType = items[itemIdxValue]
            composer.rg(-174743754)
            // Selection compares this RoomType with settings using equals.
            val isCurrentSelected: Boolean = room.selectedRoomType == item
            val selectableModifier: FillElement = androidx.compose.foundation.layout.bQ.b5_5
            composer.rg(410008249)
            val changedByte = composer.b5(isCurrentSelected)
            var gameItemLambda: Any? = composer.nL()
            // The guard captures isCurrentSelected. It is rebuilt only when that value changes or
            // the slot is empty.
            if (changedByte || gameItemLambda == gh.b5.b5) {
                gameItemLambda = RoomModeChangeGuard(isCurrentSelected)
                composer.kt(gameItemLambda)
            }
            @Suppress("UNCHECKED_CAST")
            val gameItemLambda1 = gameItemLambda as () -> Any?
            composer.py()
            SettingItemsKt.SelectableCard(
                selectableModifier,
                gameItemLambda1,
                isCurrentSelected,
                SP.u_2.n(-1284151640, RoomTitleText(item), composer),
                composer,
                3078,
                0
            )
            composer.py()
        } else {
            composer.nw()
        }
        return Unit
    }
}
