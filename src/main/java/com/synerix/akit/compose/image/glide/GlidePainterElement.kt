/*
 * Carries the inputs of a Glide image draw as a Compose modifier element, creating a PainterNode
 * on first attach and updating it afterwards. Equality and hashing cover the same eight fields. On
 * update, the drawing fields are copied straight across. A change in the request inputs or config
 * clears the running request, stops a CallbackListener painter and launches a new request.
 */
package com.synerix.akit.compose.image.glide

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import app.glide.GlideConfig
import app.image.compose.CallbackListener
import app.image.compose.GlideLog
import app.image.compose.PainterNode
import app.image.compose.RequestLaunchAction
import app.image.compose.RequestModelLabels
import app.image.compose.ResourceModel
import app.image.compose.TransitionLog
import app.text.StringDecoder

internal class GlidePainterElement(
    val alpha: Float,
    val alignment: Alignment,
    val colorFilter: ColorFilter?,
    val placeholderModel: Painter?,
    val contentScale: ContentScale,
    val failureModel: ResourceModel?,
    val context: GlideConfig,
    val requestModel: Any?
) : ModifierNodeElement<PainterNode>() {
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is GlidePainterElement -> false
            requestModel != other.requestModel -> false
            placeholderModel != other.placeholderModel -> false
            failureModel != other.failureModel -> false
            alignment != other.alignment -> false
            contentScale != other.contentScale -> false
            // Uses compareTo rather than != so NaN equals NaN and 0f differs from -0f, matching
            // how Float hashing treats them.
            alpha.compareTo(other.alpha) != 0 -> false
            colorFilter != other.colorFilter -> false
            context != other.context -> false
            else -> true
        }

    /**
     * The request inputs go to the constructor, and the three drawing fields are set afterwards,
     * the same three that update copies first.
     */
    override fun create(): PainterNode = PainterNode(
        requestModel,
        placeholderModel,
        failureModel,
        context,
        contentScale
    ).apply {
        contentScale = this@GlidePainterElement.alignment
        alpha = this@GlidePainterElement.alpha
        colorFilter = this@GlidePainterElement.colorFilter
    }

    override fun hashCode(): Int {
        // Each step adds one field and multiplies by 31. The failure model contributes its
        // resourceId, or 0 when null.
        var result = (requestModel?.hashCode() ?: 0) * 31
        result = (result + (placeholderModel?.hashCode() ?: 0)) * 31
        result = (result + (failureModel?.resourceId ?: 0)) * 31
        result = (alignment.hashCode() + result) * 31
        result = (contentScale.hashCode() + result) * 31
        result = (alpha.hashCode() + result) * 31
        result = (result + (colorFilter?.hashCode() ?: 0)) * 31
        return context.hashCode() + result
    }

    /**
     * As in create, the node's contentScale takes alignment. These three drawing fields never
     * start a new request by themselves.
     */
    override fun update(node: PainterNode) {
        node.contentScale = alignment
        node.alpha = alpha
        node.colorFilter = colorFilter
        // Set when model, fallback painter, transformation or scale type differ. A config change
        // alone also restarts the request below.
        var changed = false
        if (requestModel != node.model) {
            node.model = requestModel
            changed = true
        }
        if (placeholderModel != node.fallbackPainter) {
            node.fallbackPainter = placeholderModel
            changed = true
        }
        if (failureModel != node.transformation) {
            node.transformation = failureModel
            changed = true
        }
        if (contentScale != node.scaleType) {
            node.scaleType = contentScale
            changed = true
        }
        // Example: only alpha changes from 1f to 0.5f. changed stays false and config matches, so
        // the node only remeasures and redraws.
        if (context != node.config) {
            node.config = context
        } else if (!changed) {
            // Request inputs unchanged: the running request is kept.
            node.invalidateMeasurement()
            node.invalidateDraw()
            return
        }
        val userOpportunity = StringDecoder.decode("upd\$ate")
        if (node.config.allowHardware) {
            GlideLog.logger.info(StringDecoder.decode("Gli\$deR%equ&est'Nod(e"), TransitionLog(node, requestModel, userOpportunity))
        }
        // The old request is cleared and a CallbackListener painter stopped before relaunching
        // with node.model, which now equals requestModel.
        node.clearRequest()
        val painter = node.painter
        if (painter is CallbackListener) {
            painter.onStop()
        }
        RequestLaunchAction(node, node.model).invoke()
        node.invalidateMeasurement()
        node.invalidateDraw()
    }

    override fun toString(): String =
        "GlidePainterElement(requestModel=${RequestModelLabels.toLabel(requestModel)}, placeholderModel=${placeholderModel?.let { "PainterModel($it)" } ?: StringDecoder.decode("nul\$l")}, failureModel=${failureModel}, alignment=${alignment}, contentScale=${contentScale}, alpha=${alpha}, colorFilter=${colorFilter}, context=${context})"
}
