package app.dialog

import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import android.media.MediaPlayer
import api.RecoApi
import app.network.ServiceCache
import app.network.form.Response2
import app.ui.binding.GroupVoiceDialogBinding
import app.ui.listeners.CleanupOnDismissListener
import app.ui2.LtrDialog
import chat.beltevik.videocall.R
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

    /**
     * The paid message's confirm dialog (the common two-button dialog, [titleRes] as its text): on
     * confirm a tip message to [account] (the paid message's sender) carrying the same text is made
     * and handed to [onConfirm], which shows it as sent and marks the paid message transferred.
     * GUESS: the reply's kind (a NIM tip) and text; the tree shows no body.
     */
    @JvmStatic
    fun showConfirmDialog(
        context: android.content.Context,
        titleRes: Int,
        account: String?,
        onConfirm: (com.netease.nimlib.sdk.msg.model.IMMessage) -> Unit,
    ) {
        val text = context.getString(titleRes)
        util.HashUtils.showCommonDialog(context, text) { _ ->
            val reply = com.netease.nimlib.sdk.msg.MessageBuilder.createTipMessage(
                account, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P
            )
            reply.content = text
            onConfirm(reply)
        }
    }

    /** Opens the group-voice dialog (written from the group-voice tab's click). */
    object Helper {
        /**
         * Shows the group-voice dialog (dialog_group_voice) over [activity]: [titleRes] as its
         * heading, [message] (when given) under it; the close button dismisses it, and [onDismiss]
         * runs when it closes. The dialog is returned shown.
         */
        @JvmStatic
        fun showDialog(activity: FragmentActivity, titleRes: Int, message: String?, onDismiss: () -> Unit): Dialog {
            val binding = DataBindingUtil.inflate<GroupVoiceDialogBinding>(
                LayoutInflater.from(activity), R.layout.dialog_group_voice, null, false,
                DataBindingUtil.getDefaultComponent()
            ) as GroupVoiceDialogBinding
            val dialog = LtrDialog(activity, R.style.CenterDialog)
            dialog.setContentView(binding.root)
            binding.hintView.setText(titleRes)
            if (message != null) {
                binding.titleView.text = message
            }
            binding.closeButton.setOnClickListener { dialog.dismiss() }
            dialog.setOnDismissListener(CleanupOnDismissListener(onDismiss, 0))
            dialog.show()
            return dialog
        }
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
