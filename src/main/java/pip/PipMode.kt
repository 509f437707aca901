package pip

import android.app.Activity
import app.liveroom3.PipUtils

/** Whether the live room is showing in picture-in-picture; see PipUtils.isInPipMode. */
fun Activity.isInPipMode(): Boolean = PipUtils.isInPipMode(this)
