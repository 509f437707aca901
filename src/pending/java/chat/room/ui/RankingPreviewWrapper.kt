package chat.room.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Re-invokes SendGiftRankSection with updated changed flags
internal class RankingPreviewWrapper(
    private val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override operator fun invoke(composer: Composer?, changed: Int) {
        // The `changed` argument is ignored; the captured flags with bit 1 set are passed instead.
        SendGiftRankSection(composer, ComposeFlags.updateChangedFlags(changedFlags or 1))
    }
}
