package app.codec

import app.network8.DataFormat
import app.network8.PublicParams

/** The request payload codecs: an [Encoder] turns the public params into bytes in a data format. */
object PayloadCodec {
    interface Encoder : (PublicParams, DataFormat) -> ByteArray
}
