package app.text2

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Draws the text twice inside a box: first in the outline colour with the
 * outline stroke merged into the style, then normally on top of it.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun StrokeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    strokeColor: Color,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    // The fallbacks are overflow Clip, softWrap true, maxLines Int.MAX_VALUE (no cap) and
    // minLines 1.
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    // An omitted style is read from LocalTextStyle.
    style: TextStyle = LocalTextStyle.current,
    stroke: Stroke = Stroke(),
) {
    Box(modifier) {
        // Only the outline pass carries this semantics modifier, so the text is read once.
        val semantics = Modifier.semantics { invisibleToUser() }
        // Style of the outline pass: the stroke merged over the resolved style.
        val outlineStyle = style.merge(TextStyle(drawStyle = stroke))
        // The outline pass runs first so the normal pass draws over it in the same box. It has no
        // decoration.
        Text(
            text, semantics, strokeColor, fontSize, fontStyle, fontWeight,
            fontFamily, letterSpacing, null, textAlign, lineHeight,
            overflow, softWrap, maxLines, minLines, onTextLayout,
            outlineStyle
        )
        Text(
            text, Modifier, color, fontSize, fontStyle, fontWeight,
            fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
            overflow, softWrap, maxLines, minLines, onTextLayout,
            style
        )
    }
}
