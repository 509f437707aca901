package app.network.form

import okhttp3.FormBody

object EmptyFormBody {

    /**
     * One shared empty form body, built the first time it is used.
     */
    private val lazyBody = lazy { FormBody.Builder().build() }

    @JvmStatic
    val emptyBody: FormBody
        get() = lazyBody.value

    /** [emptyBody] under the constant-style name the anchor earn task panel reads. */
    val EMPTY_BODY: FormBody
        get() = emptyBody

    /** The shared empty body, for callers that ask for one to be made. */
    @JvmStatic
    fun create(): FormBody = emptyBody
}
