/*
 * One click listener whose behaviour is chosen by mode, with data and extra cast per branch. Mode
 * 0 tracks the cancel choice on the login agreement dialog and closes it. Mode 1 passes a context
 * and the exchange form's flag image to GiftPlay.play. Any other mode stops group voice playback
 * and resets the voice room views to their starting text and icon.
 */
package ui

import android.content.Context
import android.view.View
import androidx.appcompat.app.dq_2
import androidx.appcompat.app.oF
import app.dialog.ReportRequest
import app.logs.GiftPlay
import app.text.AppUtils
import app.tracking3.LoginTracker
import app.ui.binding.ExchangeFormBinding
import app.ui.binding.VoiceRoomBaseBinding
import app.ui.login.LoginActivity
import chat.beltevik.videocall.R
import kotlin.jvm.internal.Ref

/**
 * Callers must pair mode with matching arguments or the casts throw. Mode 0 needs a login type
 * string and the dialog; mode 1 needs a Context and an ExchangeFormBinding; any other mode needs a
 * VoiceRoomBaseBinding and a Ref holder.
 */
class MultiActionClickListener(val mode: Int, val data: Any?, val extra: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val loginType = data as String?
                val dialog: oF = extra as dq_2
                val defaultFlag = LoginActivity.DEFAULT_FLAG
                LoginTracker.trackAgreementDialogButton(loginType, AppUtils.stripNoiseChars("can\$cel"))
                dialog.dismiss()
            }
            1 -> {
                val context = data as Context
                val binding = extra as ExchangeFormBinding
                val handler = GiftPlay.handler
                GiftPlay.play(context, binding.ivFlag)
            }
            else -> {
                val binding = data as VoiceRoomBaseBinding
                @Suppress("UNCHECKED_CAST")
                val voiceState = extra as Ref.ObjectRef<Any?>
                val reportRequest = ReportRequest
                val mediaPlayer = reportRequest.mediaPlayer
                // Stops only a player that exists and is playing; a null player is skipped.
                if (mediaPlayer != null && mediaPlayer.isPlaying) {
                    mediaPlayer.stop()
                }
                binding.groupContainer.setVisibility(View.GONE)
                binding.titleView.setVisibility(View.VISIBLE)
                // Writes through the shared Ref, so whoever holds it sees the state set back to
                // Before.
                voiceState.element =
                    app.dialog.ReportRequest.VoiceState.Before
                binding.hintView.setText(R.string.group_voice_title)
                binding.titleView.setText(R.string.click_to_talk)
                binding.iconView.setImageResource(R.mipmap.bt_group_voice)
            }
        }
    }
}
