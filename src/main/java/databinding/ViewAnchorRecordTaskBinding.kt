package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.widget.record.RecordWaveView

/**
 * The views of one anchor record item (view_anchor_record_task), under the names the record view,
 * the record screen and the record listeners use.
 */
class ViewAnchorRecordTaskBinding private constructor(val root: View) {
    val titleView: TextView = root.findViewById(R.id.titleView)
    val statusView: TextView = root.findViewById(R.id.statusView)
    val iconView: ImageView = root.findViewById(R.id.iconView)
    val tvTaskLabel: TextView = root.findViewById(R.id.tvTaskLabel)
    val tipView: TextView = root.findViewById(R.id.tipView)
    val layoutLeft: LinearLayout = root.findViewById(R.id.layoutLeft)
    val llRecording: LinearLayout = root.findViewById(R.id.llRecording)
    val playButton: ImageView = root.findViewById(R.id.playButton)
    val waveView: RecordWaveView = root.findViewById(R.id.waveView)
    val tvStatus: TextView = root.findViewById(R.id.tvStatus)
    val timeText: TextView = root.findViewById(R.id.timeText)
    val layoutRight: RecordWaveView = root.findViewById(R.id.layoutRight)
    val tvSubtitle: TextView = root.findViewById(R.id.tvSubtitle)
    val hintView: TextView = root.findViewById(R.id.hintView)
    val tvEnd: TextView = root.findViewById(R.id.tvEnd)
    val ivBackground: ImageView = root.findViewById(R.id.ivBackground)
    val recordButton: ImageView = root.findViewById(R.id.recordButton)

    /** The owner whose lifecycle the item follows; the record view sets its screen. */
    var lifecycleOwner: LifecycleOwner? = null

    companion object {
        /** Inflates view_anchor_record_task, added to [parent] when [attachToParent]. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewAnchorRecordTaskBinding {
            val view = inflater.inflate(R.layout.view_anchor_record_task, parent, false)
            if (attachToParent) parent?.addView(view)
            return ViewAnchorRecordTaskBinding(view)
        }
    }
}
