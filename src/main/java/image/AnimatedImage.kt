package image

import java.nio.ByteBuffer

/**
 * An animated image (GIF) held as its encoded bytes: [state] gives its frame loader, whose decoder
 * reads the data.
 */
class AnimatedImage(data: ByteBuffer) {
    val state = State(FrameLoader(Decoder(data)))

    class State(val loader: FrameLoader)

    class FrameLoader(val decoder: Decoder)

    class Decoder(private val data: ByteBuffer) {
        /** The encoded image bytes. */
        fun getData(): ByteBuffer = data
    }
}
