/*
 * Builds the app's Compose theme. The AppTheme composable turns colour resources into a
 * ColorScheme and loads five asset fonts into an AppTypography. It remembers both, so they are
 * built once per call site. It provides them through LocalThemeColors and LocalTypography, with
 * EmptyOverlayContent.instance as LocalIndication, and makes the primary style the default text
 * style for content. The AppTheme object lets composables inside that tree read the provided
 * typography.
 */
package app.compose

import android.content.Context
import androidx.compose.foundation.LocalIndication
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.state.AppTypography
import app.state.LocalTypography
import app.text.StringDecoder
import app.theme.ColorScheme
import app.theme.LocalThemeColors
import chat.beltevik.videocall.R
import java.util.Arrays

/**
 * Wrap every composable that reads LocalThemeColors or LocalTypography in this function, because
 * both locals have default factories that throw when no value is provided.
 */
@Composable
fun AppTheme(
    content: @Composable () -> Unit
) {
        // The context is captured here so the remember blocks below can read its resources and
        // assets. Those blocks have no keys, so a later context change does not rebuild them.
        val context: Context = LocalContext.current

        // Colors are read from resources once and remembered
        val colorScheme = remember {
            // Each resource colour is an ARGB int. Wrapping it in Color and taking value.toLong()
            // stores Compose's packed 64-bit form, which the ColorScheme extension properties in
            // app.theme unpack with toULong().
            ColorScheme(
                Color(context.getColor(R.color.colorPrimary)).value.toLong(),
                Color(context.getColor(R.color.colorPrimaryDark)).value.toLong(),
                Color(context.getColor(R.color.colorAccent)).value.toLong(),
                Color(context.getColor(R.color.common_button_color_start)).value.toLong(),
                Color(context.getColor(R.color.common_button_color_end)).value.toLong(),
                Color(context.getColor(R.color.common_color_m_2)).value.toLong(),
                Color(context.getColor(R.color.common_color_m_3)).value.toLong(),
                Color(context.getColor(R.color.common_color_m_4)).value.toLong(),
                Color(context.getColor(R.color.common_color_background)).value.toLong()
            )
        }

        // Fonts are loaded from assets once and remembered
        val typography = remember {
            // Five fonts form one family; only the last passes 1, matching FontStyle(1) for italic below.
            val fonts = arrayOf(
                Font(StringDecoder.decode("fon\$ts/%fon&t_n'orm(al.)ttf"), context.assets, FontWeight.Normal, FontStyle(0)),
                Font(StringDecoder.decode("fon\$ts/%fon&t_m'edi(um.)ttf"), context.assets, FontWeight.SemiBold, FontStyle(0)),
                Font(StringDecoder.decode("fon\$ts/%fon&t_b'old(.tt)f"), context.assets, FontWeight.Bold, FontStyle(0)),
                Font(StringDecoder.decode("fon\$ts/%Fig&tre'e-E(xtr)aBo*ld.+ttf"), context.assets, FontWeight.ExtraBold, FontStyle(0)),
                Font(StringDecoder.decode("fon\$ts/%Fig&tre'e-B(lac)kIt*ali+c.t,tf"), context.assets, FontWeight.Black, FontStyle(1))
            )
            // The FontFamily picks among these fonts by the weight and style a TextStyle asks for,
            // so each TextStyle below resolves to the matching asset file.
            val fontFamily = FontFamily(Arrays.asList(*fonts))
            // All five styles share size 16 and this family, differing only in weight and style.
            val fontSize = 16.sp
            // Argument order sets the names: primary is Normal, secondary SemiBold, tertiary Bold,
            // quaternary ExtraBold, and italic is Black with FontStyle(1).
            AppTypography(
                TextStyle(fontSize = fontSize, fontWeight = FontWeight.Normal, fontStyle = FontStyle(0), fontFamily = fontFamily),
                TextStyle(fontSize = fontSize, fontWeight = FontWeight.SemiBold, fontStyle = FontStyle(0), fontFamily = fontFamily),
                TextStyle(fontSize = fontSize, fontWeight = FontWeight.Bold, fontStyle = FontStyle(0), fontFamily = fontFamily),
                TextStyle(fontSize = fontSize, fontWeight = FontWeight.ExtraBold, fontStyle = FontStyle(0), fontFamily = fontFamily),
                TextStyle(fontSize = fontSize, fontWeight = FontWeight.Black, fontStyle = FontStyle(1), fontFamily = fontFamily)
            )
        }

        // Colors, typography and the no-ripple indication are provided before content runs, so content does
        // not reach the throwing defaults.
        CompositionLocalProvider(
            LocalThemeColors provides colorScheme,
            LocalTypography provides typography,
            LocalIndication provides EmptyOverlayContent.instance
        ) {
            // The primary style is merged into LocalTextStyle, so a Text in content with no style
            // of its own gets 16.sp Normal in the asset family.
            ProvideTextStyle(typography.primary, content)
        }
}

/** What [AppTheme] provides, read from inside it. */
object AppTheme {
    /**
     * This getter only reads LocalTypography, so it returns what the nearest AppTheme provided and
     * throws outside one.
     */
    val typography: AppTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current
}
