/*
 * Shows a Glide-loaded image as a Compose layout, all inside a trace section. The optional
 * placeholder and fallback resource ids become a painter and a ResourceModel. These go with the
 * model and drawing options to GlidePainter.glidePainter, and a content-free Layout uses the
 * returned modifier under GlideMeasurePolicy.
 */
package app.glide

import android.os.Trace
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import app.image.compose.ResourceModel
import app.image.compose.toPainter
import app.text.AppUtils
import com.synerix.akit.compose.image.glide.GlidePainter

@Composable
fun GlideImage(
    model: Any?,
    placeholderResId: Int? = null,
    fallbackResId: Int? = null,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    config: GlideConfig = LocalContext.current.let { context ->
        remember(GlideConfig.defaultFactory, null, null, false, false) {
            // The remember keys are constants, so one default config is kept per call site while
            // it stays in composition. It keeps the context read on first composition.
            GlideConfig(context, false, GlideConfig.defaultFactory, null, null)
        }
    },
) {
    // Composable calls cannot sit in a try block, so the section is closed after the layout.
    Trace.beginSection(AppUtils.stripNoiseChars("Gli\$deA%syn&cIm'age"))
    val context = LocalContext.current
    // Null when no id is given or the drawable cannot be loaded.
    val placeholder = placeholderResId?.let { AppCompatResources.getDrawable(context, it) }?.toPainter()
    val resourceModel = fallbackResId?.let { ResourceModel(it) }
    val finalModifier = GlidePainter.glidePainter(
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
    Trace.endSection()
}
