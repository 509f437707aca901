/*
 * Encodes PublicParams by first turning them into PubPara, then writing either protobuf bytes or
 * Gson JSON as UTF-8.
 */
package app.filter3

import com.beltevik.lib.scommon.PubPara
import app.json5.GsonProvider
import app.codec.PayloadCodec
import app.network8.DataFormat
import app.network8.PublicParams

internal object PubParaEncoder : PayloadCodec.Encoder {
    override fun invoke(pub: PublicParams, format: DataFormat): ByteArray {
        // run puts the member extension toPubPara in scope.
        val appInfo = AppInfoBuilder.run { pub.toPubPara() }
        return when (format) {
            DataFormat.PROTOBUF -> appInfo.encode()
            DataFormat.JSON -> {
                GsonProvider.GSON.getAdapter(PubPara::class.java)
                    .toJson(appInfo).toByteArray()
            }
        }
    }
}
