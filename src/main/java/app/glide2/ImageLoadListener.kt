/*
 * Glide request listener. When a drawable is ready off the main thread, it posts the callback to
 * the target's view. It may also send a sampled report with the position and the requested width.
 * Both callbacks return false, so Glide still handles the result on the target itself.
 */
package app.glide2

import android.graphics.drawable.Drawable
import android.os.Looper
import android.util.Size
import app.cache3.ReportBuilder
import app.config.ReportSwitch
import app.api.UrlRequestFactory as ReportService
import app.text.StringConcat
import app.text.StringDecoder
import com.bumptech.glide.load.engine.GlideException
import com.beltevik.lib.appjoint.AppJoint
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener as fP_2
import com.bumptech.glide.request.target.Target as gh
import com.bumptech.glide.request.target.ViewTarget as gJ
import app.dispatch2.SessionTaskRunnable
import java.lang.ref.WeakReference

class ImageLoadListener : fP_2<Drawable> {
    /**
     * Held weakly, so a target that has been collected leaves the get call null and the off-thread
     * post is skipped.
     */
    val targetRef: WeakReference<gJ<*, *>>
    val pos: Int
    val size: Size
    val callback: Function1<Drawable, Unit>

    constructor(targetRef: WeakReference<gJ<*, *>>, pos: Int, size: Size, callback: Function1<Drawable, Unit>) {
        this.targetRef = targetRef
        this.pos = pos
        this.size = size
        this.callback = callback
    }

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: gh<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves failure handling, such as showing an error drawable, to Glide and
        // the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable, model: Any, target: gh<Drawable>?, dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Off the main thread the callback is posted to the target's view
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // On the main thread nothing is posted here and callback is not called by this
            // listener.
            val target = targetRef.get()
            val view = target?.view
            view?.post(SessionTaskRunnable(8, callback, resource))
        }
        // pos goes into the first report field as decimal text; the width is taken from the size
        // given at construction, not from the drawable.
        val intPos = pos.toString()
        val intWidth: Int = size.getWidth()
        if (ReportSwitch.enabled && ReportSampling.rate > 0) {
            val eventName = StringDecoder.decode("gli\$de_%enh&anc'e_p(lac)eho*lde+r")
            // A missing ReportService implementation throws IllegalStateException from inside the
            // Glide callback instead of skipping the report.
            val service = AppJoint.instance.service(ReportService::class.java)
                ?: throw IllegalStateException(
                    StringConcat.build("Nee\$d i%mpl& ", StringBuilder(), ReportService::class.java, " in\$ter%fac&e")
                )
            val request: ReportBuilder = (service as ReportService).createRequest(eventName)
            request.request(StringDecoder.decode("url"), intPos)
            request.request(StringDecoder.decode("wid\$th"), intWidth.toString())
            request.setPercent(ReportSampling.rate)
        }
        return false
    }
}
