/*
 * Turns the result of a say-hi request into feedback on one video entity's views, picking one of
 * three outcomes by the success flag and then by status.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import app.network.form.Response2
import app.util3.ToastUtils
import chat.streammet.videocall.R
import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity
import com.opensource.svgaplayer.SVGAImageView
import kotlin.jvm.internal.Lambda

class SayHiResultHandler(
    val entity: RecoVideoEntity,
    val sayHiButton: ImageView,
    val svgaView: SVGAImageView
) : Lambda<Unit>(1), (Response2<*>) -> Unit {

    override fun invoke(response: Response2<*>) {
        if (response.isSuccess) {
            // Only a successful response records greeting status 1 on the entity.
            entity.setGreetingStatus(1)
            ToastUtils.showLongResource(R.string.say_hi_suc)
            this.sayHiButton.visibility = View.INVISIBLE
            this.svgaView.visibility = View.VISIBLE
            this.svgaView.fn()
        } else if (response.status == 0) {
            ToastUtils.showLongResource(R.string.say_hi_suc)
            this.sayHiButton.setImageResource(R.mipmap.ic_popular_chat)
        } else {
            ToastUtils.showLongResource(R.string.network_err)
        }
    }
}
