/*
 * Draws a two-step rating dialog as a white card with decorative images, switching between a
 * star-rating step and a feedback step on the showPrompt flag. The star rating lives with the
 * caller: StarRow reports each tap as a 1-based value through onRatingChange, and the caller
 * passes the new rating back in. The feedback step keeps its own state in FeedbackForm, a selected
 * preset reason or typed text, and hands the chosen string to onNegativeGo on submit.
 * GradientButton, ChoiceChip and FeedbackTextField share one pill and outlined look, and every
 * text size goes through nonScaledSp.
 */
package app.dialog

import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.glide.GlideImage
import app.chatroom.CallUiHelper
import app.theme.colorsOf
import app.util.clickableWithThrottle
import androidx.compose.ui.unit.TextUnit
import app.text.StringDecoder
import chat.beltevik.videocall.R

// 评分界面 Composable 与辅助组件

@Composable
fun RatingDialog(
    showPrompt: Boolean,
    rating: Int,
    onRatingChange: (Int) -> Unit,
    onDismiss: () -> Unit,
    onPositiveGo: () -> Unit,
    onNegativeGo: (String) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer box is sized for the card plus its 47dp top offset. In the feedback step the card
    // ends at 47 + 360 = 407dp of 442dp, and in the rating step at 47 + 245 = 292dp of 339dp.
    Box(
        modifier = modifier
            .width(280.dp)
            .height(if (showPrompt) 442.dp else 339.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // The card is pushed down 47dp so the top artwork, drawn later in this Box, hangs over its
        // upper edge.
        Box(
            modifier = Modifier
                .padding(top = 47.dp)
                .fillMaxWidth()
                .height(if (showPrompt) 360.dp else 245.dp)
                .background(Color.White, RoundedCornerShape(16.dp))
        ) {
            // The gradient band covers the top 155dp of the card and is stretched to fill it
            // exactly, so its aspect ratio is not kept.
            GlideImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(155.dp)
                    .align(Alignment.TopCenter),
                model = R.mipmap.bg_rating_gradient,
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )
            // In the feedback step the close button calls onClose, and in the rating step it calls
            // onDismiss, so callers can treat the two exits differently.
            Image(
                modifier = Modifier
                    .padding(end = 8.dp, top = 8.dp)
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .clickableWithThrottle {
                        // 反馈页与评分页的关闭分别回调
                        if (showPrompt) onClose() else onDismiss()
                    },
                painter = painterResource(id = R.mipmap.ic_rating_dialog_close),
                contentDescription = StringDecoder.AppUtils.stripNoiseChars("clo\$se"),
            )

            // Content starts 62dp below the card top so the heading clears the overlapping top
            // artwork.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 62.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The heading text follows the step: the dissatisfied description for feedback,
                // the rating description otherwise.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp, end = 8.dp),
                    text = stringResource(
                        if (showPrompt) R.string.str_dissatisfied_desc else R.string.str_rating_desc
                    ),
                    color = colorResource(id = R.color.color_1f1f1f),
                    fontSize = nonScaledSp(15f),
                    lineHeight = nonScaledSp(18f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(Modifier.height(15.dp))
                if (showPrompt) {
                    // FeedbackForm is a ColumnScope extension because it uses weight spacers, so
                    // it can only be called inside a Column like this one.
                    FeedbackForm(
                        onPromptGo = onNegativeGo
                    )
                } else {
                    RatingPrompt(
                        rating = rating,
                        onRatingChange = onRatingChange,
                        onGo = onPositiveGo
                    )
                }
                Spacer(Modifier.height(24.dp))
            }
        }
        // Box draws children in order, so this image, declared after the card, paints on top of it
        // and straddles its top edge.
        GlideImage(
            modifier = Modifier
                .width(158.dp)
                .height(93.dp)
                .align(Alignment.TopCenter),
            model = R.mipmap.bg_rating_top,
            contentDescription = null
        )
    }
}

/**
 * 输入框样式
 */

@Composable
fun FeedbackTextField(
    hasError: Boolean,
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // One error colour drives three things: the background at 10% alpha, the border at 50% alpha
    // and the cursor colour.
    val errorColor = colorResource(id = R.color.color_ffff515c)
    // The background is tinted only when hasError is set; otherwise only the grey border shows.
    val borderCol = if (hasError) errorColor.copy(0.1f)
    else Color.Transparent
    val strokeCol =  if (hasError) errorColor.copy(0.5f) else colorResource(id = R.color.color_e1e1e1)
    Box(
        modifier = modifier
            .background(borderCol, RoundedCornerShape(8.dp))
            .border(1.dp, strokeCol, RoundedCornerShape(8.dp))
            .padding(10.dp)
    ) {
        InputTextField(
            value = text,
            onValueChange = onTextChange,
            placeholder = composableContent,
            fontSize = nonScaledSp(14f),
            cursorColor = errorColor,
            maxLength = 50,
            maxLines = 0,
            textStyle = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * isSelected picks the gradient and is also passed to clickableWithThrottle together with the
 * click handler.
 */
@Composable
fun GradientButton(
    label: String,
    isSelected: Boolean = true,
    mod: Modifier = Modifier,
    onGoClick: () -> Unit
) {
    // The unselected state gives the same colour for both gradient stops, so the pill is filled
    // with one flat colour.
    val colors = if (isSelected) colorsOf(R.color.common_button_color_start, R.color.common_button_color_end)
        else colorsOf(R.color.common_color_5_dis_enable, R.color.common_color_5_dis_enable)
    Box(
        mod.background(Brush.horizontalGradient(colors), RoundedCornerShape(26.dp))
            .clickableWithThrottle(isSelected, onClick = onGoClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label,
            color = Color.White,
            fontSize = nonScaledSp(16f),
            lineHeight = nonScaledSp(19f),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Star indices are 0-based. A star is filled when its index is below rating, and a tap reports
 * index + 1. With rating 3, stars 0 to 2 are filled, and tapping the fourth star reports 4. Rating
 * 0 fills none, and any rating of size or more fills all.
 */
@Composable
fun StarRow(rating: Int, onRatingChange: (Int) -> Unit, mod: Modifier = Modifier, size: Int = 5) {
    Row(
        modifier = mod,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each star captures its own index, so every tap lambda reports a fixed value, whatever
        // the current rating.
        repeat(size) {
            RatingStar(
                isSelected = it < rating,
                onItemSelect = {
                    onRatingChange(it + 1)
                },
                mod = Modifier.size(32.dp)
            )
        }
    }
}

@Composable
fun RatingStar(isSelected: Boolean, onItemSelect: () -> Unit, mod: Modifier = Modifier) {
    // The tint alone shows selection; every star uses the same icon.
    Icon(
        painter = painterResource(R.drawable.ic_rating_star),
        contentDescription = StringDecoder.AppUtils.stripNoiseChars("sta\$r"),
        modifier = mod.clickableWithThrottle {
            onItemSelect()
        },
        tint = Color(
            if (isSelected) {
                0xFFFFCC57
            } else {
                0xFFD1D1CF
            })
    )
}

/**
 * RatingPrompt has no container of its own, so the stars, spacer and button go straight into the
 * caller's Column. The Go button is enabled only after a star has been chosen, that is once rating
 * > 0.
 */
@Composable
fun RatingPrompt(rating: Int, onRatingChange: (Int) -> Unit, onGo: () -> Unit) {
    StarRow(rating, onRatingChange)
    Spacer(Modifier.height(24.dp))
    GradientButton(
        label = stringResource(id = R.string.xml_text_go),
        isSelected = rating > 0,
        onGoClick = onGo,
        mod = Modifier
            .width(222.dp)
            .height(52.dp)
    )
}

@Composable
fun ColumnScope.FeedbackForm(
    onPromptGo: (String) -> Unit
) {
    // The reasons are resolved once here, so submit sends exactly the localized text shown on the
    // chip.
    val reason1 = stringResource(R.string.reason_anchor_not_good)
    val reason2 = stringResource(R.string.reason_poor_service_attitude)
    // promptType is 0 when nothing is chosen, 1 or 2 for a preset reason, and -1 while in
    // free-text mode.
    var promptType by remember { mutableIntStateOf(0) }
    // The typed text is remembered across recompositions but is cleared whenever a preset reason
    // is tapped.
    var content by remember { mutableStateOf(StringDecoder.AppUtils.stripNoiseChars("")) }
    // This spacer and the one after the inner Column both have weight 1f, so they split any
    // leftover column height equally.
    Spacer(Modifier.weight(1f))
    Column(
        modifier = Modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The view and focus manager are read during composition because the click lambdas below
        // cannot read composition locals.
        val view = LocalView.current
        val focusManager = LocalFocusManager.current
        // Tapping a preset reason selects it, throws away typed text, hides the keyboard and
        // clears focus. Clearing focus matters: if the field kept focus, tapping it again would
        // cause no focus change, so promptType would never return to -1.
        ChoiceChip(
            enabled = promptType == 1,
            modifier = Modifier.fillMaxWidth(),
            label = reason1,
            onGoClick = {
                promptType = 1
                content = StringDecoder.AppUtils.stripNoiseChars("")
                // 收起软键盘并清除焦点
                val imm = ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
                if (imm != null && imm.isActive) {
                    // The keyboard is hidden only when the InputMethodManager exists and reports
                    // itself active.
                    imm.hideSoftInputFromWindow(view.applicationWindowToken, 0)
                }
                focusManager.clearFocus()
            }
        )
        // Same flow as the first chip, but it selects reason 2.
        ChoiceChip(
            enabled = promptType == 2,
            modifier = Modifier.fillMaxWidth(),
            label = reason2,
            onGoClick = {
                promptType = 2
                content = StringDecoder.AppUtils.stripNoiseChars("")
                // 收起软键盘并清除焦点
                val imm = ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
                if (imm != null && imm.isActive) {
                    imm.hideSoftInputFromWindow(view.applicationWindowToken, 0)
                }
                focusManager.clearFocus()
            }
        )
        // Gaining focus switches to free-text mode (-1), which deselects both chips and turns on
        // the field's highlighted style through hasError.
        FeedbackTextField(
            hasError = promptType == -1, text = content,
            onTextChange = {
                content = it
            }, modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { if (it.isFocused) promptType = -1 })
    }
    Spacer(Modifier.weight(1f))
    Spacer(Modifier.height(10.dp))
    // In free-text mode submit needs non-empty text; otherwise it needs a chosen chip. Typing text
    // and then deleting it all disables the button again.
    GradientButton(
        label = stringResource(id = R.string.submit),
        isSelected = if (promptType == -1) content.isNotEmpty() else promptType != 0,
        onGoClick = {
            onPromptGo.invoke(
                when (promptType) {
                    -1 -> content
                    // A chosen preset submits its label string, not its number.
                    1 -> reason1
                    2 -> reason2
                    else -> StringDecoder.AppUtils.stripNoiseChars("")
                }
            )
        },
        mod = Modifier
            .width(222.dp)
            .height(52.dp)
    )
}

/**
 * Here enabled means selected: it only changes colours, and the click handler is attached in both
 * states.
 */
@Composable
fun ChoiceChip(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    label: String,
    onGoClick: () -> Unit
) {
    // Despite its name this is a plain Color, used at full strength for the selected text and at
    // lower alpha for the fill and border.
    val brushStyle = colorResource(R.color.color_ffff515c)
    Box(
        modifier.background(
            color = if (enabled) brushStyle.copy(alpha = 0.1f) else Color.Transparent,
            shape = RoundedCornerShape(8.dp)
        )
            .border(
                width = 1.dp, shape = RoundedCornerShape(8.dp),
                color = if (enabled) brushStyle.copy(alpha = 0.5f) else colorResource(R.color.color_e1e1e1)
            ).clickableWithThrottle(onClick = onGoClick)
            .padding(10.dp)
    ) {
        Text(
            text = label,
            color = if (enabled) brushStyle else colorResource(R.color.color_1f1f1f),
            fontSize = nonScaledSp(14f),
            lineHeight = nonScaledSp(17f),
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/** A text size of [value] dp, the same at every font scale. */
@Composable
fun nonScaledSp(value: Float): TextUnit = CallUiHelper.convertWithDensity(value)
