package chat.streammet.videocall.design.component.image

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * The design kit's round image (the call screens' and dialogs' avatars): a ShapeableImageView,
 * as the incoming-call screen uses for the same avatar, whose corners are half its size, so the
 * image is drawn as a circle.
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    init {
        shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, 0f)
            .setAllCornerSizes(RelativeCornerSize(0.5f))
            .build()
    }
}
