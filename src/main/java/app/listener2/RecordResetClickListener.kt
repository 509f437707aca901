/*
 * Click handler that always calls IxreVioView.startRecording, whatever the current recording state
 * is.
 */
package app.listener2

import android.view.View
import chat.beltevik.videocall.internal.widget.record.IxreVioView

class RecordResetClickListener(private val recordView: IxreVioView) : (View) -> Unit {
    override fun invoke(it: View) {
        IxreVioView.startRecording(recordView)
    }
}
