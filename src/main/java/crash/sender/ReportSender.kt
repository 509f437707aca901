package crash.sender

import android.content.Context
import java.io.File

/**
 * Sends one crash report file. A sender that is not [enabled] is left out.
 */
interface ReportSender {
    val enabled: Boolean

    suspend fun send(context: Context, path: File)
}
