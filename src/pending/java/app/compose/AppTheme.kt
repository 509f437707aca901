package app.compose

import app.layout2.bZ_2
import android.content.Context
import androidx.compose.foundation.bQ
import androidx.compose.runtime.R1
import androidx.compose.runtime.gh
import androidx.compose.runtime.oF
import androidx.compose.ui.platform.a7_2
import anl.xv
import app.state.AppTypography
import app.state.LocalTypography
import app.text.StringDecoder
import app.theme.ColorScheme
import app.theme.LocalThemeColors
import asY.jk_2
import asY.od
import asY.p0_2
import chat.beltevik.videocall.R
import java.util.Arrays
import kotlin.jvm.internal.e8_2

fun AppTheme(
    content: (gh, Int) -> Unit,
    ui: gh,
    changed: Int
) {
    val restarted = ui.fP(-1417006661)
    // When bits 6 of changed are clear, restarted.oF(content) decides the state: 4 if true,
    // otherwise 2.
    val dirty = if ((changed and 6) == 0) (if (restarted.oF(content)) 4 else 2) or changed else changed
    // The body is skipped only when the low two bits equal 2 and restarted.gh() holds.
    if ((dirty and 3) == 2 && restarted.gh()) {
        restarted.nw()
    } else {
        val contextLocal = a7_2.n
        StringDecoder.decode("CC(\$<ge%t-c&urr'ent(>):)Com*pos+iti,onL-oca.l.k/t#90igj1gp")
        val context = restarted.rI(contextLocal) as Context

        // Colors are read from resources once and remembered
        restarted.rg(-427047255)
        var colorValue = restarted.nL()
        val empty = gh.b5.b5
        // The empty marker is compared by identity, so any stored scheme skips the resource reads.
        if (colorValue === empty) {
            colorValue = ColorScheme(
                FN.gJ.n(context.getColor(R.color.colorPrimary)),
                FN.gJ.n(context.getColor(R.color.colorPrimaryDark)),
                FN.gJ.n(context.getColor(R.color.colorAccent)),
                FN.gJ.n(context.getColor(R.color.common_button_color_start)),
                FN.gJ.n(context.getColor(R.color.common_button_color_end)),
                FN.gJ.n(context.getColor(R.color.common_color_m_2)),
                FN.gJ.n(context.getColor(R.color.common_color_m_3)),
                FN.gJ.n(context.getColor(R.color.common_color_m_4)),
                FN.gJ.n(context.getColor(R.color.common_color_background))
            )
            restarted.kt(colorValue)
        }
        val colorScheme = colorValue as ColorScheme
        restarted.vU(false)

        // Fonts are loaded from assets once and remembered
        restarted.rg(-427020602)
        var typographyValue = restarted.nL()
        if (typographyValue === empty) {
            // Five fonts form one family; only the last passes 1, matching od(1) for italic below.
            val fonts = arrayOf(
                bZ_2.aM(StringDecoder.decode("fon\$ts/%fon&t_n'orm(al.)ttf"), context.assets, p0_2.jz, 0),
                bZ_2.aM(StringDecoder.decode("fon\$ts/%fon&t_m'edi(um.)ttf"), context.assets, p0_2.kt, 0),
                bZ_2.aM(StringDecoder.decode("fon\$ts/%fon&t_b'old(.tt)f"), context.assets, p0_2.fJ, 0),
                bZ_2.aM(StringDecoder.decode("fon\$ts/%Fig&tre'e-E(xtr)aBo*ld.+ttf"), context.assets, p0_2.iS, 0),
                bZ_2.aM(StringDecoder.decode("fon\$ts/%Fig&tre'e-B(lac)kIt*ali+c.t,tf"), context.assets, p0_2.jk, 1)
            )
            val fontFamily = jk_2(Arrays.asList(*fonts))
            // All five styles share size 16 and this family, differing only in p0_2 weight and od
            // value.
            val fontSize = e8_2.ha(16)
            val created = AppTypography(
                xv(0L, fontSize, p0_2.jz, od(0), fontFamily, 0L, 0, 0L, 16777169),
                xv(0L, fontSize, p0_2.kt, od(0), fontFamily, 0L, 0, 0L, 16777169),
                xv(0L, fontSize, p0_2.fJ, od(0), fontFamily, 0L, 0, 0L, 16777169),
                xv(0L, fontSize, p0_2.iS, od(0), fontFamily, 0L, 0, 0L, 16777169),
                xv(0L, fontSize, p0_2.jk, od(1), fontFamily, 0L, 0, 0L, 16777169)
            )
            restarted.kt(created)
            // created is already stored by kt above, so it is used directly.
            typographyValue = created
        }
        val typography = typographyValue as AppTypography
        restarted.vU(false)

        // Colors, typography and ThemeIndication are provided before content runs, so content does
        // not reach the throwing defaults.
        oF.n(
            arrayOf<R1<*>>(
                LocalThemeColors.aM(colorScheme),
                LocalTypography.aM(typography),
                bQ.b5_5.aM(ThemeIndication)
            ),
            SP.u_2.n(378795643, { inner: gh, innerChanged: Int ->
                if ((innerChanged and 3) == 2 && inner.gh()) {
                    inner.nw()
                } else {
                    // Content is rendered with typography.primary.
                    NJ.u_2.b5(typography.primary, content, inner, 6)
                }
            }, restarted),
            restarted,
            56
        )
    }
    // Recomposition calls AppTheme again with the same content and changed with its lowest bit
    // set.
    val scope = restarted.AN()
    if (scope != null) {
        // Re-invokes the theme when the scope is recomposed
        scope.a7 = { inner: gh, _: Int ->
            val updated = FN.gJ.j1(changed or 1)
            AppTheme(content, inner, updated)
        }
    }
}
