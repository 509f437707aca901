package app.dialog

import android.app.Dialog
import android.media.MediaPlayer
import api.RecoApi
import app.network.ServiceCache
import app.network.form.Response2
import chat.beltevik.videocall.lib_commons.model.SpeechGroup
import okhttp3.FormBody

/**
 * Shared state of the group-voice dialog: its preview player, its sending (loading) dialog and
 * progress count, the uids already sent to, and the speech-group fetch the send job starts with.
 * Written from its callers (GroupVoiceSendJob, ProgressUpdateJob, the dismiss cleanup and the
 * panel's reset click).
 */
object ReportRequest {
    /** The object itself, under the field name the send job reads. */
    @JvmField
    val instance: ReportRequest = this

    /** The player previewing the recorded voice; released and cleared when the dialog closes. */
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    /** The sending dialog whose tv_tips shows "n/total"; dismissed when all are sent. */
    @JvmField
    var dialog: Dialog? = null

    /** [dialog] under the name the send click stores it by. */
    var loadingDialog: Dialog?
        get() = dialog
        set(value) {
            dialog = value
        }

    /** Users handled in the current run; reset to 0 at the start of each run. */
    @JvmField
    var sendCount: Int = 0

    /**
     * Whether the click hands the voice to [send] instead of the group send job. Not served by
     * any config here, so false: the click always runs the group send job (guess).
     */
    var groupCallEnabled: Boolean = false

    /** Uids the voice has been sent to in this process. */
    @JvmField
    val sentUids: MutableSet<String> = LinkedHashSet()

    @JvmStatic
    fun markSent(uid: String?) {
        if (uid != null) sentUids.add(uid)
    }

    /** Hands [type] on to nothing while [groupCallEnabled] stays false; kept for the click's branch. */
    fun send(type: String) {
        app.util3.AppLogger.d("GroupVoiceDialog", "send $type: no direct send path")
    }

    /** States of the voice panel: idle (Before), recording, and recorded ready to send. */
    enum class VoiceState { Before, Recording, Recorded }

    /** The speech group to send to (reco/speech_group); null on a failed or empty answer. */
    @JvmStatic
    suspend fun fetchSpeechGroup(host: ReportRequest): SpeechGroup? {
        val api = ServiceCache.getService(RecoApi::class.java, true, true)
        val response: Response2<SpeechGroup>? = api.getSpeechGroup(FormBody.Builder().build())
        return if (response != null && response.isSuccess) response.data else null
    }
}
