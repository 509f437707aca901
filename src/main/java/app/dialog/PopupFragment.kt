/*
 * Shows a centered Compose dialog card, 320 dp wide, with a close icon, a fixed image and one
 * bordered text block. The text comes from a PopupContent read lazily from the fragment arguments;
 * PromotionDialogContent reads it once through payload and keeps it in remembered state, falling
 * back to a new PopupContent() when arguments are missing or hold another type. Only the close
 * icon in the content dismisses it, since touches outside do not cancel.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppTheme
import app.popup.PopupContent
import app.text.AppUtils
import app.ui2.BaseDialogFragment
import chat.streammet.videocall.R

class PopupFragment : BaseDialogFragment() {

    /**
     * Lazy, so the arguments are read on first access rather than at construction; a missing
     * Bundle, a missing key or a value that is not a PopupContent all yield null.
     */
    val payload: PopupContent? by lazy {
        arguments?.getSerializable(AppUtils.stripNoiseChars("key\$_po%pup&_da'ta"))
            as? PopupContent
    }

    /**
     * defaultStyle is a getter, so each read builds a new PopupContent instead of returning one
     * shared instance.
     */
    companion object {
        /**
         * The content the dialog shows when none is passed (PopupContent()), read by the main
         * screen's popup loop before it opens the dialog (GUESS: that loop only reads it).
         */
        val defaultStyle: PopupContent get() = PopupContent()
    }

    /**
     * These four overrides hand BaseDialogFragment its size, placement and cancel settings: both
     * sizes wrap the content, so the 320 dp card sets the width and its text sets the height.
     */
    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getGravity(): Int = Gravity.CENTER
    /**
     * With outside touches ignored, the close icon is the only dismiss control this content
     * offers.
     */
    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The ComposeView fills its parent's width and wraps its height, matching the WRAP_CONTENT
        // window.
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setContent {
                AppTheme {
                    // The fragment itself is passed so the composable can read payload and dismiss
                    // from the close icon.
                    PromotionDialogContent(this@PopupFragment)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}

@Composable
private fun PromotionDialogContent(fragment: PopupFragment) {
    // remember keeps the first value for the life of this composition, and payload is lazy, so the
    // shown text does not change afterwards; a null payload becomes a new PopupContent(), the same
    // value defaultStyle returns.
    val popupState by fragment.payload.let { pop ->
        remember { mutableStateOf(pop ?: PopupContent()) }
    }

    // White card with 20 dp rounded corners whose height grows with the text block.
    Column(
        modifier = Modifier
            .width(320.dp)
            .wrapContentHeight()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(20.dp)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Close button Row
        Row(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // dismissAllowingStateLoss closes the dialog even when the tap arrives after the state
            // was saved, where dismiss would throw.
            IconButton(
                onClick = {
                    fragment.dismissAllowingStateLoss()
                },
                modifier = Modifier.size(24.dp)
            ) {
                // With a null contentDescription, accessibility services get no label for the
                // close icon.
                Icon(
                    painter = painterResource(id = R.drawable.ic_eggcoupon_close),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color(0xFF01386B)
                )
            }
        }

        // Main content
        Column(
            modifier = Modifier
                .padding(start = 18.dp, end = 18.dp, bottom = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // FillWidth scales the image to the column width and takes its height from the image's
            // aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.img_token_popup),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentScale = ContentScale.FillWidth
            )

            // The 10 dp padding follows the border in the modifier chain, so it sits inside the 1
            // dp outline.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = Color(0xFFD3E7EA),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(10.dp)
            ) {
                // Long text wraps over several lines and makes the box, and so the card, taller.
                Text(
                    text = popupState.tag,
                    color = Color(0xFF01386B),
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    textAlign = TextAlign.Left
                )
            }
        }
    }
}
