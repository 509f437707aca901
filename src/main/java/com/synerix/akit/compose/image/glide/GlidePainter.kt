/*
 * Builds the modifier chain that draws an image through Glide. It clips to bounds and adds Image
 * semantics, then appends a GlidePainterElement that owns the request and drawing state. The
 * parameters are renamed on the way in: the fallback painter becomes the placeholder, the error
 * painter the failure model, and contentAlignment the alignment.
 */
package com.synerix.akit.compose.image.glide

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import app.glide.GlideConfig
import app.image.compose.ResourceModel

object GlidePainter {
    /**
     * Lets Java callers invoke this as a static method on GlidePainter.
     */
    @JvmStatic
    fun glidePainter(
        modifier: Modifier,
        requestModel: Any?,
        fallbackPainter: Painter?,
        errorPainter: ResourceModel?,
        contentDescription: String?,
        contentAlignment: Alignment,
        contentScale: ContentScale,
        alpha: Float,
        colorFilter: ColorFilter?,
        context: GlideConfig
    ): Modifier = modifier.clipToBounds().semantics {
        // A null description leaves the description unset, while the Image role below is still
        // applied.
        if (contentDescription != null) {
            this.contentDescription = contentDescription
        }
        role = Role.Image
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
