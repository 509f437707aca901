package chat.room.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Re-invokes HourlyRankHeader with updated changed flags
internal class RankingContentWrapper(
    private val changedFlags: Int,
    private val onAction: () -> Unit
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override operator fun invoke(composer: Composer?, changed: Int) {
        // Reuses the flags captured at creation, not the `changed` argument, with bit 1 set before
        // re-invoking the header.
        val updatedFlags = ComposeFlags.updateChangedFlags(changedFlags or 1)

        HourlyRankHeader(onAction, composer, updatedFlags)
    }
}
