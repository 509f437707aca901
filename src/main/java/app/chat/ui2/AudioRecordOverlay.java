/*
 * Holds the voice-recording overlay's container, timer and tip views, looked up once from a root
 * view, and switches the tip between its normal and cancel looks as the finger moves.
 */
package app.chat.ui2;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import chat.beltevik.videocall.R;

public final class AudioRecordOverlay {
    public final Chronometer timerView;
    public final TextView tipText;
    public final View layoutAudioRecord;

    public AudioRecordOverlay(View root) {
        layoutAudioRecord = root.findViewById(R.id.layoutAudioRecord);
        tipText = (TextView) root.findViewById(R.id.tvTip);
        timerView = (Chronometer) root.findViewById(R.id.vTimer);
    }

    /** {@link #setCancelState} under the name the voice button's touch listener calls as the finger leaves or comes back. */
    public final void translate(boolean cancel) {
        setCancelState(cancel);
    }

    /**
     * Each branch sets text and background together so the tip never mixes states. False shows
     * recording_cancel with the background cleared (resource 0); true shows recording_cancel_tip
     * on the cancel shape. A missing tip view is skipped.
     */
    public final void setCancelState(boolean cancel) {
        TextView tipText = this.tipText;
        if (cancel != true) {
            if (tipText != null) {
                tipText.setText(R.string.recording_cancel);
            }
            if (tipText != null) {
                tipText.setBackgroundResource(0);
            }
        } else {
            if (tipText != null) {
                tipText.setText(R.string.recording_cancel_tip);
            }
            if (tipText != null) {
                tipText.setBackgroundResource(R.drawable.shape_bg_chat_cancel_record);
            }
        }
    }
}
