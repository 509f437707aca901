package util

import java.io.Closeable
import java.io.IOException

/** Small checks shared by the helpers in app.text. */
object CommonChecks {
    /** Closes [closeable] if it is not null; an IOException from close() is dropped. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        if (closeable == null) return
        try {
            closeable.close()
        } catch (e: IOException) {
        }
    }
}
