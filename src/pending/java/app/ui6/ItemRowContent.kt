package app.ui6

import androidx.compose.foundation.layout.bQ
import androidx.compose.runtime.ads_2
import androidx.compose.runtime.aok_2
import androidx.compose.runtime.gh
import app.alignment.Alignments
import app.boxes.BoxPolicies
import app.collections.ListJoiner
import app.colors.BasicShapes
import app.colors.PopContinueRequest
import app.composition.NodeUpdates
import app.graphics.ComposeFlags
import app.label.Label
import app.modifiers.ShapeModifiers
import app.node.ComposeNodeFactory
import app.scene.CallScene
import app.selection.SelectionMap
import app.shape.RoundedShapes
import app.state.DatingTypography
import app.state.TypographyLocal
import app.text.StringDecoder
import app.textstyle.DnsProviderEntry
import app.theme.ThemeColors
import app.theme.ThemePalette

/**
 * Content of one grid item: a clickable box showing the item's text, shaded by its selection state.
 */
class ItemRowContent(
    val items: List<Any>,
    val action: SelectionMap
) : Function4<CallScene, Int, gh, Int, Unit> {
    override fun invoke(
        callScene: CallScene,
        index: Int,
        composer: gh,
        changed: Int
    ) {
        var changed1 = changed

        StringDecoder.decode("C57\$9@2%592&9L2'6:L(azy)Gri*dDs+l.k,t#7-791.vq")
        // When the callScene bits are zero, records 0b0100 if composer.n7 returns true, else
        // 0b0010.
        if (changed and 0b0110 == 0) {
            changed1 = changed or if (composer.n7(callScene)) 0b0100 else 0b0010
        }
        // Same for the index, in bits 4 and 5: 0b00100000 on true, 0b00010000 on false.
        if (changed and 0b00110000 == 0) {
            changed1 = changed1 or if (composer.a7(index)) 0b00100000 else 0b00010000
        }
        // The second argument is false only when the masked bits equal 0b10010010. Example:
        // changed1 = 0b10010010 gives false.
        if (composer.j1(changed1 and 0b0001, (changed1 and 0b10010011) != 0b10010010)) {
            val item = items[index]

            // Keeps only the callScene and index bits. Example: changed1 = 0b10010010 gives
            // 0b00010010.
            val dirtyBits = (changed1 and 0b01110000) or (changed1 and 0b1110)

            // Requires index to be within items and the element there to be a String; otherwise
            // this throws.
            val itemText = item as String

            composer.rg(1097904981)

            val containerModifier = ShapeModifiers.withShape(
                bQ.fn(androidx.compose.ui.a7_2.b5.n, 136, 55),
                RoundedShapes.of(32)
            )
            composer.rg(451064059)
            val backgroundColor: Long
            // Both null and false count as unselected here.
            if (ListJoiner.valueAt(index, action) != true) {
                composer.rg(112506503)
                val colorsLocal = ThemeColors.LocalThemeColors
                StringDecoder.decode("CC(\$<ge%t-c&urr'ent(>):)Com*pos+iti,onL-oca.l.k/t#90igj1gp")
                val color = composer.rI(colorsLocal) as ThemePalette
                composer.py()
                val baseColor = color.textPrimaryColor
                // Alpha is 0.2 when 12 is found in the table, else 0.1
                val codes = intArrayOf(5, 4, 11, 12, 16, 19, 20, 21, 25, 22, 24, 31, 33, 34, 27, 39)
                var position = 0
                while (position < 16 && codes[position] != 12) {
                    position++
                }
                val alpha = if (position < 16) 0.2f else 0.1f
                backgroundColor = PopContinueRequest.withAlpha(baseColor, alpha)
            } else {
                backgroundColor = ComposeFlags.color(4291692269L)
            }
            composer.py()
            val background = androidx.compose.foundation.b5.n(containerModifier, backgroundColor, BasicShapes.standard)
            composer.rg(451076355)
            // Example: (dirtyBits and 0x70) = 0 gives 0x30 = 48 > 32, so composer.a7(index) is
            // consulted; 0x10 gives 32, which is not greater.
            val indexChanged = ((dirtyBits and 0x70) xor 0x30) > 32 && composer.a7(index) || (dirtyBits and 0x30) == 32
            var clickHandler = composer.nL()
            // A new handler is built only when indexChanged or the value from composer.nL() equals
            // gh.b5.b5; otherwise that earlier value is reused.
            if (indexChanged || clickHandler === gh.b5.b5) {
                clickHandler = ItemClickHandler(action, index)
                composer.kt(clickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = clickHandler as () -> Unit
            composer.py()
            val clickable = androidx.compose.foundation.u_2.aM(background, false, null, onClick, 7)
            val policy = BoxPolicies.create(
                "CC(\$Box%)P(&2,1',3)(71@)342*3L1+30:,Box-.kt.#2w/3rf0o",
                Alignments.Presets.box,
                false,
                "CC(\$Lay%out&)P('!1,(2)7)9@3*206+L23,,82-@33.57L/3590:La1you2t.k3t#840mr5fh"
            )
            val keyHash = composer.rX()
            val locals = composer.fA()
            val materialized = androidx.compose.ui.u_2.aM(composer, clickable)
            val factory = ComposeNodeFactory.Hooks.create
            StringDecoder.decode("CC(\$Reu%sab&leC'omp(ose)Nod*e)P+(1,,2)3-55@.140/17L09:C1omp2osa3ble4s.k5t#96igj7gp")
            // If composer.bz() is not an a7_2, ads_2.n() runs and a NullPointerException stops the
            // item before any node is built.
            if (composer.bz() !is androidx.compose.runtime.a7_2) {
                ads_2.n()
                throw NullPointerException()
            }
            composer.m4()
            if (composer.cY()) {
                composer.jz(factory)
            } else {
                composer.ha()
            }
            aok_2.b5(composer, policy, ComposeNodeFactory.Hooks.setPolicy)
            aok_2.b5(composer, locals, ComposeNodeFactory.Hooks.setLocals)
            val setKeyHash = ComposeNodeFactory.Hooks.setKeyHash
            // Key hash is applied only on the cY() branch or when the stored value differs from
            // keyHash.
            if (composer.cY() || composer.nL() != keyHash) {
                NodeUpdates.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            aok_2.b5(composer, materialized, ComposeNodeFactory.Hooks.setModifier)
            StringDecoder.decode("C72\$@34%68L&9:B'ox.(kt#)2w3*rfo")
            composer.rg(-758841441)
            val textColor: Long
            // Same selection test as the background, so text and background always switch
            // together.
            if (ListJoiner.valueAt(index, action) == true) {
                textColor = PopContinueRequest.accent
            } else {
                composer.rg(112506503)
                val colorsLocal = ThemeColors.LocalThemeColors
                StringDecoder.decode("CC(\$<ge%t-c&urr'ent(>):)Com*pos+iti,onL-oca.l.k/t#90igj1gp")
                val color = composer.rI(colorsLocal) as ThemePalette
                composer.py()
                textColor = color.textPrimaryColor
            }
            composer.py()
            composer.rg(1740237593)
            val typographyLocal = TypographyLocal.LocalTypography
            StringDecoder.decode("CC(\$<ge%t-c&urr'ent(>):)Com*pos+iti,onL-oca.l.k/t#90igj1gp")
            val typography = composer.rI(typographyLocal) as DatingTypography
            composer.py()
            val style = typography.ogMimeTypeMap
            Label.render(
                itemText,
                null,
                textColor,
                kotlin.jvm.internal.e8_2.ha(16),
                null,
                null,
                null,
                0L,
                null,
                DnsProviderEntry(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                dirtyBits shr 6 and 0xe or 0xc00,
                0,
                65010
            )
            composer.fJ()
            composer.py()
        } else {
            composer.nw()
        }
    }
}
