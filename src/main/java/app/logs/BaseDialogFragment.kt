package app.logs

import androidx.fragment.app.DialogFragment

/**
 * The debug screen's dialog base as the log-upload step (app.logs.UploadLogsJob) drives it: a
 * dialog that uploads the app's logs and answers whether the upload went through (the step reports
 * failures as an upload_log_result event). Each debug dialog says how it uploads.
 */
abstract class BaseDialogFragment : DialogFragment() {
    abstract suspend fun uploadLogs(): Boolean
}
