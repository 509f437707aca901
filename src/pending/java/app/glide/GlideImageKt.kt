package app.glide

import alignment.Alignment
import android.os.Trace
import androidx.appcompat.app.oq
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import app.image.compose.GlideLog
import app.image.compose.ResourceModel
import app.image.compose.toPainter
import app.text.AppUtils
import graphics.ColorFilterHolder
import layout.ContentScale

/**
 * Loads model through Glide and paints it from a modifier chain; the layout itself has no
 * children.
 */
@Composable
fun GlideImage(
    model: Any?,
    placeholderResId: Int? = null,
    fallbackResId: Int? = null,
    contentDescription: String,
    modifier: Modifier,
    contentScale: ContentScale = GlideLog.defaultContentScale,
    alignment: Alignment = GlideLog.defaultAlignment,
    alpha: Float = 1.0f,
    colorFilter: ColorFilterHolder? = null,
    config: GlideConfig = LocalContext.current.let { context ->
        remember(GlideConfig.defaultFactory, null, null, false, false) {
            GlideConfig(context, false, GlideConfig.defaultFactory, null, null)
        }
    },
) {
    // The finally block closes the trace section even if composition throws.
    Trace.beginSection(AppUtils.stripNoiseChars("Gli\$deA%syn&cIm'age"))
    try {
        val context = LocalContext.current
        // The placeholder resolves to a painter now, while the fallback is kept as a resource id.
        val placeholder = placeholderResId?.let { oq.a7(context, it) }?.toPainter()
        val resourceModel = fallbackResId?.let { ResourceModel(it) }
        val finalModifier = com.synerix.akit.compose.image.glide.b5.b5(
            modifier,
            model,
            placeholder,
            resourceModel,
            contentDescription,
            alignment,
            contentScale,
            alpha,
            colorFilter,
            config,
        )
        Layout(
            modifier = finalModifier,
            measurePolicy = GlideMeasurePolicy,
        )
    } finally {
        Trace.endSection()
    }
}
