package webpage

import android.content.Context

/** Opens a web page of the app inside the app; the earn screens reach it through AppJoint. */
interface WebPageService {
    fun open(context: Context, url: String)
}
