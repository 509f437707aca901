package app.download

import app.text.StringDecoder
import java.io.File

/**
 * A successful result carries the downloaded or already cached file. errorCode -1 marks a download
 * that was not attempted: the url was null or the saved state was unknown.
 */
data class DownloadResult(
    val success: Boolean,
    val file: File? = null,
    val errorCode: Int = 0,
    val errorMessage: String? = null,
    val status: Int = 0
) {
    /**
     * The form the Java download manager builds results by: the five values and the Kotlin
     * defaults mask, whose bits 1 to 4 put file, errorCode, errorMessage and status back to their
     * defaults.
     */
    constructor(
        success: Boolean,
        file: File?,
        errorCode: Int,
        errorMessage: String?,
        status: Int,
        defaultsMask: Int
    ) : this(
        success,
        if (defaultsMask and 2 != 0) null else file,
        if (defaultsMask and 4 != 0) 0 else errorCode,
        if (defaultsMask and 8 != 0) null else errorMessage,
        if (defaultsMask and 16 != 0) 0 else status
    )

    /**
     * Lists all five fields in declaration order.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode("Dow\$nlo%adR&esu'lt((res)ult*="))
        sb.append(success)
        sb.append(StringDecoder.decode(", f\$ile%="))
        sb.append(file)
        sb.append(StringDecoder.decode(", e\$rro%rCo&de="))
        sb.append(errorCode)
        sb.append(StringDecoder.decode(", e\$rro%rMs&g="))
        sb.append(errorMessage)
        sb.append(StringDecoder.decode(", s\$tat%us="))
        sb.append(status)
        sb.append(')')
        return sb.toString()
    }
}
