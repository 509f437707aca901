/*
 * Runnable that calls HardDecoder.startDecode with the extractor currently in extractorRef; on any
 * throwable it reports code 10002 and releases the codec and extractor the refs hold.
 */
package quavivio

import android.media.MediaCodec
import android.media.MediaExtractor
import kotlin.jvm.internal.Ref
import text.StringDecoder

class CodecStartTask(
    val codec: MediaCodec,
    val player: HardDecoder,
    val extractorRef: Ref.ObjectRef<MediaExtractor?>,
    val codecRef: Ref.ObjectRef<MediaCodec?>
) : Runnable {

    override fun run() {
        try {
            HardDecoder.startDecode(codec, extractorRef.element, player)
        } catch (t: Throwable) {
            player.onFailed(10002, StringDecoder.decode("0x2\$ Me%dia&Cod'ec (exc)ept*ion+ e=") + t)
            player.release(codecRef.element, extractorRef.element)
        }
    }
}
