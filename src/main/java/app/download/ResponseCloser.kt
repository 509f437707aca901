package app.download

import retrofit2.Response as o7
import okhttp3.ResponseBody

/** Closes the held response body, if any. */
class ResponseCloser(val responseRef: o7<ResponseBody>) : (Throwable?) -> Unit {
    /**
     * Runs with or without a cause; a null body is skipped.
     */
    override fun invoke(cause: Throwable?) {
        responseRef.body()?.close()
    }
}
