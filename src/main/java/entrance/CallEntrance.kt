package entrance

import app.text.StringDecoder

/** The page a video call was started from; the chat screen sets it before starting one. */
object CallEntrance {
    @JvmField
    var page: String = StringDecoder.decode("")
}
