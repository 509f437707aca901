/*
 * Prepares hardware video decoding for a HardDecoder from a DataSource in two guarded stages. The
 * first stage sets up a MediaExtractor and picks the video track. It then rejects one mime family
 * when TrackSelector reports it unsupported, copies the frame size into the player, and creates
 * the renderer and its SurfaceTexture. The second stage creates, configures and starts a
 * MediaCodec, then posts CodecStartTask to the player's main handler to begin decoding. Each
 * failure goes to player.onFailed with its own code and releases whatever codec and extractor the
 * refs hold at that point.
 */
package quavivio

import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.Build
import android.view.Surface
import kotlin.jvm.internal.Ref
import app.video.VideoTrackSelector as TrackSelector
import source.DataSource
import text.StringDecoder

class DecoderPrepareTask(
    val player: HardDecoder,
    val dataSource: DataSource
) : Runnable {

    override fun run() {
        // Shared with CodecStartTask, which reads the current values when it runs
        val extractorRef = Ref.ObjectRef<MediaExtractor?>()
        val codecRef = Ref.ObjectRef<MediaCodec?>()
        // Declared outside the first try so the codec stage reuses the same format; it is non-null
        // whenever that stage runs, because every failure above returns.
        var format: MediaFormat? = null
        try {
            val extractor = MediaExtractor()
            dataSource.setExtractor(extractor)
            extractorRef.element = extractor
            val trackIndex = TrackSelector.findVideoTrack(extractor)
            // A negative index means no video track; the throw lands in the outer catch, which
            // reports code 10001.
            if (trackIndex < 0) {
                throw RuntimeException(StringDecoder.decode("No \$vid%eo &tra'ck (fou)nd"))
            }
            extractor.selectTrack(trackIndex)
            format = extractor.getTrackFormat(trackIndex)
                ?: throw RuntimeException(StringDecoder.decode("for\$mat% is& nu'll"))
            val mime = format.getString(StringDecoder.decode("mim\$e")) ?: StringDecoder.decode("")
            // Only this mime prefix gets a capability check; other types go straight to codec
            // creation, where createDecoderByType throws for an unsupported type and the failure
            // is reported as 10002.
            if (mime.startsWith(StringDecoder.decode("hev\$c"))) {
                val sdk = Build.VERSION.SDK_INT
                val support = TrackSelector.isSupported(StringDecoder.decode("vid\$eo/%hev&c"))
                if (!support) {
                    player.onFailed(
                        10008,
                        StringDecoder.decode("0x8\$ he%vc &not' su(ppo)rt ") +
                            StringDecoder.decode("sdk\$:") + sdk +
                            StringDecoder.decode(",su\$ppo%rt &hev'c:") +
                            TrackSelector.isSupported(StringDecoder.decode("vid\$eo/%hev&c"))
                    )
                    // No codec exists yet, so only the extractor is released; the early return
                    // skips the outer catch and so avoids a second onFailed.
                    player.release(null, extractorRef.element)
                    return
                }
            }
            player.width = format.getInteger(StringDecoder.decode("wid\$th"))
            player.height = format.getInteger(StringDecoder.decode("hei\$ght"))
            player.videoWidth = player.width
            player.videoHeight = player.height
            // Fallback applies only to widths not divisible by 16, and only when the config
            // enables it: 1080 leaves remainder 8 and falls back, while 1920 leaves 0 and does
            // not.
            player.needsAlignedFallback = player.width % 16 != 0 && player.config.fallbackEnabled
            // This inner catch gives renderer failures their own code, 10004, instead of the outer
            // catch's 10001.
            try {
                if (!player.createRenderer(player.needsAlignedFallback)) {
                    throw RuntimeException(StringDecoder.decode("ren\$der% cr&eat'e f(ail"))
                }
            } catch (t: Throwable) {
                player.onFailed(10004, StringDecoder.decode("0x4\$ re%nde&r c'rea(te )fai*l e+=") + t)
                player.release(null, extractorRef.element)
                return
            }
            player.configureSize(player.width, player.height)
            // The SurfaceTexture wraps the renderer's texture, reports frames to the player and is
            // sized to the track's width and height before the renderer starts.
            player.renderer?.let { r ->
                player.surfaceTexture = SurfaceTexture(r.textureId()).apply {
                    setOnFrameAvailableListener(player)
                    setDefaultBufferSize(player.width, player.height)
                }
                r.start()
            }
        } catch (t: Throwable) {
            player.onFailed(10001, StringDecoder.decode("0x1\$ Me%dia&Ext'rac(tor) ex*cep+tio,n e-=") + t)
            // codecRef is still empty in this stage, so this releases only the extractor.
            player.release(codecRef.element, extractorRef.element)
            return
        }
        try {
            val mimeVal = format!!.getString(StringDecoder.decode("mim\$e")) ?: StringDecoder.decode("")
            val codec = MediaCodec.createDecoderByType(mimeVal)
            codecRef.element = codec
            // In fallback mode the codec outputs YUV420 planar buffers and has no surface;
            // otherwise decoded frames go to a Surface over the player's SurfaceTexture.
            if (player.needsAlignedFallback) {
                format.setInteger(
                    StringDecoder.decode("col\$or-%for&mat"),
                    MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar
                )
                codec.configure(format, null, null, 0)
            } else {
                val surface = Surface(player.surfaceTexture)
                player.surface = surface
                codec.configure(format, surface, null, 0)
            }
            // Started before posting, so CodecStartTask always receives a running codec.
            codec.start()
            player.handlers.mainHandler?.post(
                CodecStartTask(codec, player, extractorRef, codecRef)
            )
        } catch (t: Throwable) {
            // Uses the same code and message as CodecStartTask and covers creation, configure and
            // start; codecRef lets release reach a codec that was already created.
            player.onFailed(10002, StringDecoder.decode("0x2\$ Me%dia&Cod'ec (exc)ept*ion+ e=") + t)
            player.release(codecRef.element, extractorRef.element)
        }
    }
}
