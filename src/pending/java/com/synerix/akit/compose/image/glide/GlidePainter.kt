package com.synerix.akit.compose.image.glide

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import ape.kn_2
import ape.kt
import ape.oq
import app.glide.GlideConfig
import app.image.compose.ResourceModel
import app.painter.PainterModel
import app.chatroom.j1_2

object GlidePainter {
    /**
     * All image inputs travel in the element chained after the receiver block. Changing any of
     * them gives an unequal element, so the node is updated rather than recreated.
     */
    @JvmStatic
    fun glidePainter(
        modifier: Modifier,
        requestModel: Any?,
        fallbackPainter: PainterModel?,
        errorPainter: ResourceModel?,
        contentDescription: String?,
        contentAlignment: Alignment,
        contentScale: ContentScale,
        alpha: Float,
        colorFilter: ColorFilter?,
        context: GlideConfig
    ): Modifier = kt.b5(j1_2.a7(modifier)) { receiver: oq ->
        if (contentDescription != null) {
            // Applied only when a description is given. With null, this call is skipped.
            kn_2.a7(receiver, contentDescription)
        }
        kn_2.bs(receiver, 5)
    }.then(
        GlidePainterElement(
            alpha = alpha,
            alignment = contentAlignment,
            colorFilter = colorFilter,
            placeholderModel = fallbackPainter,
            contentScale = contentScale,
            failureModel = errorPainter,
            context = context,
            requestModel = requestModel
        )
    )
}
