package quavivio

import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import app.util3.AppLogger
import java.nio.ByteBuffer

/**
 * Plays an alpha video (each frame holds an alpha region and an RGB region) with a hardware
 * MediaCodec into [output], the SurfaceTexture of the view that shows it.
 *
 * DecoderPrepareTask runs on [Handlers.renderHandler]: it opens the source, creates the renderer
 * there (so the EGL context is current on that thread) and configures the codec; CodecStartTask
 * then runs [startDecode] on [Handlers.mainHandler]. Decoded frames reach the renderer's external
 * texture through [surfaceTexture] and are drawn in [onFrameAvailable]; with the aligned fallback
 * the codec gives planar YUV buffers, which are handed to the renderer's updateFrame instead.
 * Failures come to [onFailed] with the code each stage reports.
 */
class HardDecoder(
    private val output: SurfaceTexture,
    val config: Config,
    private val failureListener: ((Int, String) -> Unit)? = null
) : SurfaceTexture.OnFrameAvailableListener {

    /** fallbackEnabled allows the planar YUV path for widths that are not a multiple of 16. */
    class Config(val fallbackEnabled: Boolean)

    /** The render (GL) thread and the decode thread; both end with release. */
    class Handlers {
        private val renderThread = HandlerThread("HardDecoder-render").apply { start() }
        private val decodeThread = HandlerThread("HardDecoder-decode").apply { start() }
        var renderHandler: Handler? = Handler(renderThread.looper)
        var mainHandler: Handler? = Handler(decodeThread.looper)

        fun quit() {
            renderHandler = null
            mainHandler = null
            renderThread.quitSafely()
            decodeThread.quitSafely()
        }
    }

    /** The renderer the prepare step created, started once the codec's texture exists. */
    class FrameRenderer(val renderer: Renderer) {
        @Volatile
        var started = false

        fun textureId(): Int = renderer.textureId

        /** Shows a cleared (transparent) frame until the first decoded one is drawn. */
        fun start() {
            renderer.clearFrame()
            started = true
        }

        fun drawFrame() {
            if (!started) return
            renderer.draw()
            renderer.swapBuffers()
        }
    }

    val handlers = Handlers()
    var width = 0
    var height = 0
    var videoWidth = 0
    var videoHeight = 0
    var needsAlignedFallback = false
    var renderer: FrameRenderer? = null
    var surfaceTexture: SurfaceTexture? = null
    var surface: Surface? = null

    @Volatile
    var released = false

    /** Creates the YUV renderer for the aligned fallback, else the external-texture renderer. */
    fun createRenderer(yuv: Boolean): Boolean {
        if (released) return false
        renderer = FrameRenderer(if (yuv) YuvTextureRenderer(output) else ExternalTextureRenderer(output))
        return true
    }

    /**
     * Sets the renderer's output size and regions for a video of the given size. The layout of the
     * frame is not shown by any caller: the left half is taken as the alpha mask and the right half
     * as the RGB picture (a guess), so the output is half the video's width.
     */
    fun configureSize(videoWidth: Int, videoHeight: Int) {
        val r = renderer?.renderer ?: return
        val half = videoWidth / 2
        val layout = FrameLayout2(
            half, videoHeight, videoWidth, videoHeight,
            Rect2(0, 0, half, videoHeight),
            Rect2(half, 0, half, videoHeight)
        )
        r.setSize(layout.width, layout.height)
        r.updateTransform(layout)
    }

    override fun onFrameAvailable(texture: SurfaceTexture) {
        if (released) return
        // The texture was created on the render thread, whose looper delivers this callback.
        texture.updateTexImage()
        renderer?.drawFrame()
    }

    /** Copies one planar YUV420 output buffer into three planes and draws it on the render thread. */
    fun drawYuvFrame(buffer: ByteBuffer, info: MediaCodec.BufferInfo, format: MediaFormat) {
        val w = width
        val h = height
        // Codecs that leave stride or slice height out (or at 0) pack the planes tightly.
        val stride = (if (format.containsKey(MediaFormat.KEY_STRIDE)) format.getInteger(MediaFormat.KEY_STRIDE) else w).coerceAtLeast(w)
        val sliceHeight = (if (format.containsKey(MediaFormat.KEY_SLICE_HEIGHT)) format.getInteger(MediaFormat.KEY_SLICE_HEIGHT) else h).coerceAtLeast(h)
        val y = ByteArray(w * h)
        val u = ByteArray((w / 2) * (h / 2))
        val v = ByteArray((w / 2) * (h / 2))
        val base = info.offset
        for (row in 0 until h) {
            buffer.position(base + row * stride)
            buffer.get(y, row * w, w)
        }
        val uStart = base + stride * sliceHeight
        val vStart = uStart + (stride / 2) * (sliceHeight / 2)
        for (row in 0 until h / 2) {
            buffer.position(uStart + row * (stride / 2))
            buffer.get(u, row * (w / 2), w / 2)
            buffer.position(vStart + row * (stride / 2))
            buffer.get(v, row * (w / 2), w / 2)
        }
        handlers.renderHandler?.post {
            val r = renderer ?: return@post
            r.renderer.updateFrame(w, h, y, u, v)
            r.drawFrame()
        }
    }

    fun onFailed(code: Int, message: String) {
        AppLogger.e(TAG, "$code $message")
        failureListener?.invoke(code, message)
    }

    /**
     * Stops the decode loop, releases the codec and extractor given (either may be null), then the
     * renderer and textures on the render thread, and ends both threads.
     */
    fun release(codec: MediaCodec?, extractor: MediaExtractor?) {
        released = true
        try {
            codec?.stop()
        } catch (t: Throwable) {
            AppLogger.e(TAG, "codec stop", t)
        }
        try {
            codec?.release()
        } catch (t: Throwable) {
            AppLogger.e(TAG, "codec release", t)
        }
        try {
            extractor?.release()
        } catch (t: Throwable) {
            AppLogger.e(TAG, "extractor release", t)
        }
        val render = handlers.renderHandler
        val cleanup = Runnable {
            renderer?.renderer?.release()
            renderer = null
            surface?.release()
            surface = null
            surfaceTexture?.release()
            surfaceTexture = null
            handlers.quit()
        }
        if (render != null) render.post(cleanup) else cleanup.run()
    }

    companion object {
        const val TAG = "HardDecoder"
        private const val TIMEOUT_US = 10_000L

        /**
         * Feeds the extractor's samples to the codec and releases each output frame at its
         * presentation time, until the end of the stream or release; then releases the player.
         */
        @JvmStatic
        fun startDecode(codec: MediaCodec, extractor: MediaExtractor?, player: HardDecoder) {
            if (extractor == null) {
                player.release(codec, null)
                return
            }
            val info = MediaCodec.BufferInfo()
            var inputDone = false
            var startNs = -1L
            while (!player.released) {
                if (!inputDone) {
                    val inIndex = codec.dequeueInputBuffer(TIMEOUT_US)
                    if (inIndex >= 0) {
                        val input = codec.getInputBuffer(inIndex)
                        val size = if (input == null) -1 else extractor.readSampleData(input, 0)
                        if (size < 0) {
                            codec.queueInputBuffer(inIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            codec.queueInputBuffer(inIndex, 0, size, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }
                }
                val outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US)
                if (outIndex < 0) continue
                val hasFrame = info.size > 0
                if (hasFrame) {
                    val nowNs = System.nanoTime()
                    if (startNs < 0) startNs = nowNs - info.presentationTimeUs * 1000
                    val waitMs = (startNs + info.presentationTimeUs * 1000 - nowNs) / 1_000_000
                    if (waitMs > 0) Thread.sleep(waitMs)
                }
                if (player.needsAlignedFallback) {
                    val out = if (hasFrame) codec.getOutputBuffer(outIndex) else null
                    if (out != null) player.drawYuvFrame(out, info, codec.outputFormat)
                    codec.releaseOutputBuffer(outIndex, false)
                } else {
                    codec.releaseOutputBuffer(outIndex, hasFrame)
                }
                if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
            }
            if (!player.released) player.release(codec, extractor)
        }
    }
}
