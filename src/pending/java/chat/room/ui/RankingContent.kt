package chat.room.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.text.AppUtils
import chat.beltevik.videocall.R
import kotlin.jvm.internal.Lambda

// Main ranking content composable
internal class RankingContent(
    private val onClick: () -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits of `changed` equal 2 and the composer allows skipping;
        // otherwise the whole tree is emitted again.
        if ((changed and 3) != 2 || !composer.skipping) {
            // Main container
            val containerModifier = Modifier.fillMaxWidth()
            // Size constraint with 574
            val sizedModifier = androidx.compose.foundation.layout.bQ.a7(containerModifier, 0.0F, 574.0F, 1)
            // The gradient is clipped to a 16dp rounded shape, and every child below draws inside
            // this box.
            val containerBackgroundModifier = sizedModifier.background(
                brush = Brush.horizontalGradient(listOf(Color(0xFFFFDCBD), Color(0xFFFFF9F4))),
                shape = RoundedCornerShape(16.dp)
            )

            // Decoded and discarded
            AppUtils.stripNoiseChars("CC(\$Box%)P(&2,1',3)(71@)342*3L1+30:,Box-.kt.#2w/3rf0o")
            // Children without their own alignment are placed at the top start of the box.
            val boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false)
            AppUtils.stripNoiseChars("CC(\$Lay%out&)P('!1,(2)7)9@3*206+L23,,82-@33.57L/3590:La1you2t.k3t#840mr5fh")
            // Key hash, locals and the materialized modifier are read before startNode, so they
            // belong to this call site.
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val finalBoxModifier = composer.materialize(containerBackgroundModifier)
            AppUtils.stripNoiseChars("CC(\$Reu%sab&leC'omp(ose)Nod*e)P+(1,,2)3-55@.140/17L09:C1omp2osa3ble4s.k5t#96igj7gp")

            val currentApplier = composer.applier
            // Any applier that is not an Applier ends composition here through invalidApplier.
            if (currentApplier !is Applier<*>) {
                invalidApplier()
            }

            // Each startNode needs one matching endNode; the two endNode calls at the end close
            // the column, then this box.
            composer.startNode()
            // A node is created only on first insertion; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.Constructor)
            } else {
                composer.useNode()
            }

            Updater<ComposeUiNode>(composer).set(boxMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so unchanged nodes get no extra update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(finalBoxModifier, ComposeUiNode.Companion.SetModifier)

            AppUtils.stripNoiseChars("C72\$@34%68L&9:B'ox.(kt#)2w3*rfo")

            // Background image
            PainterImage.show(
                PainterResources_androidKt.painterResource(R.mipmap.bg_hour_rank_top, composer, 0),
                AppUtils.stripNoiseChars(""),
                containerModifier,
                Color.Companion.Unspecified,
                composer,
                3504,
                0
            )

            // Header
            HourlyRankHeader(onClick, composer, 0)

            // Column content
            val columnModifier = ScrollSupport.scrollable(
                containerModifier.padding(top = 48.dp),
                ScrollSupport.rememberState(composer)
            ).padding(bottom = 16.dp)
            // The column is a child of the box, so its node starts before the box node ends.
            AppUtils.stripNoiseChars("CC(\$Col%umn&)P('2,3(,1))87@*444+2L6,1,8-8@4.508/L1303:C1olu2mn.3kt#42w35rfo")
            // Sections stack top to bottom, start aligned, inside the scrollable padded area.
            val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0)
            AppUtils.stripNoiseChars("CC(\$Lay%out&)P('!1,(2)7)9@3*206+L23,,82-@33.57L/3590:La1you2t.k3t#840mr5fh")
            // Read again because the compound key hash now reflects the position inside the box.
            val columnHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val finalColumnModifier = composer.materialize(columnModifier)
            AppUtils.stripNoiseChars("CC(\$Reu%sab&leC'omp(ose)Nod*e)P+(1,,2)3-55@.140/17L09:C1omp2osa3ble4s.k5t#96igj7gp")

            val columnApplier = composer.applier
            if (columnApplier !is Applier<*>) {
                invalidApplier()
            }

            composer.startNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.Constructor)
            } else {
                composer.useNode()
            }

            Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                composer.updateRememberedValue(columnHash)
                composer.apply(columnHash, ComposeUiNode.Companion.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(finalColumnModifier, ComposeUiNode.Companion.SetModifier)

            AppUtils.stripNoiseChars("C89\$@45%56L&9:C'olu(mn.)kt#*2w3+rfo")

            // Room rank section
            RoomRankSection(composer, 0)

            // Gap between sections
            androidx.appcompat.app.oq.b5(androidx.compose.foundation.layout.bQ.n(Modifier, 6.0F), composer)
            MiddleRankSection(composer, 0)
            androidx.appcompat.app.oq.b5(androidx.compose.foundation.layout.bQ.n(Modifier, 6.0F), composer)

            // Send gift rank section
            SendGiftRankSection(composer, 0)

            // The first endNode closes the column and the second closes the box; this order must
            // mirror the startNode calls.
            composer.endNode()
            composer.endNode()
        } else {
            // A skipped call must still move the composer past this group.
            composer.skipToGroupEnd()
        }
    }
}
