/*
 * Reports the result of one avatar image request: a failure is logged and sent as an analytics
 * event with the failing URL, and a loaded bitmap goes into the host fragment's SVGA bitmap map
 * under a key built from its position.
 */
package app.match

import analytics.AnalyticsEvent
import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import support.EventParamHelper as ParamChain
import text.stripNoiseChars
import app.analytics.EventLogger
import app.util3.AppLogger

class AvatarImageLoadListener(
    val urls: List<String>,
    val index: Int,
    val host: MeetMatchFragment
) : RequestListener<Bitmap> {

    /**
     * index must be a valid position in urls, because both the log line and the event read
     * urls[index].
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        AppLogger.d("Mee\$tMa%tch&Fra'gme(nt".stripNoiseChars(), "loa\$d i%mag&e f'ail( : ".stripNoiseChars() + urls[index])
        val event = AnalyticsEvent("mee\$t_m%atc&h_i'mag(e_r)equ*est+_st,atu-s".stripNoiseChars())
        event.put(ParamChain.putAndKey("fai\$l", event, "ima\$ge_%req&ues't_s(tat)us".stripNoiseChars(), "ima\$ge_%url"), urls[index])
        EventLogger.log(event, false, 3)
        // Glide still handles the failure (its error placeholder).
        return false
    }

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val bitmaps = host.svgaBitmaps
        // Keys are one-based: the bitmap for index 0 is stored under the stripped prefix plus 1,
        // and index 2 under the prefix plus 3.
        val key = "img".stripNoiseChars() + (index + 1)
        bitmaps.images.put(key, resource)
        // Returning true tells Glide the listener has consumed the bitmap, so the request's target
        // does not receive it.
        return true
    }
}
