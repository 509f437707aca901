package app.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/**
 * A plain text field: [placeholder] shows while [value] is empty, input is cut to [maxLength]
 * characters, and a [maxLines] of 0 or less leaves the line count open.
 */
@Composable
fun InputTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: @Composable () -> Unit = {},
    fontSize: TextUnit = TextUnit.Unspecified,
    cursorColor: Color = Color.Black,
    maxLength: Int = Int.MAX_VALUE,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle.Default,
) {
    BasicTextField(
        value = value,
        onValueChange = { onValueChange(if (it.length > maxLength) it.take(maxLength) else it) },
        modifier = modifier,
        textStyle = textStyle.merge(TextStyle(fontSize = fontSize)),
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        cursorBrush = SolidColor(cursorColor),
        decorationBox = { innerTextField ->
            Box {
                if (value.isEmpty()) {
                    placeholder()
                }
                innerTextField()
            }
        }
    )
}
