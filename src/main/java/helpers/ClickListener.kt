package helpers

import android.view.View
import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.PreviewMediaData
import chat.beltevik.videocall.square.activity.MomentVideoListActivity
import com.beltevik.lib.appjoint.AppJoint
import com.chad.library.adapter.base.BaseQuickAdapter
import router.MomentRouter

/**
 * The child clicks of the moment lists, told apart by [case] as their callers create them. 29: a
 * recorded content's play button opens its media in the preview.
 */
class ClickListener(private val owner: Any, private val case: Int) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (case) {
            29 -> {
                val activity = owner as MomentVideoListActivity
                val content = activity.getAdapter().getItem(position) ?: return
                val type = if (activity.isVideoTab) AppUtils.stripNoiseChars("vid\$eo") else AppUtils.stripNoiseChars("pic\$tur%e")
                val media = ArrayList(content.getInfoList().orEmpty().map {
                    PreviewMediaData(AppUtils.stripNoiseChars(""), type, it.url, content.coverUrl ?: it.url)
                })
                if (media.isEmpty()) return
                val router = AppJoint.instance.service(MomentRouter::class.java)
                    ?: throw IllegalStateException("Need impl " + MomentRouter::class.java.name + " interface")
                router.openMediaPreview(activity, 0, media, content.uid, false, false, AppUtils.stripNoiseChars("fro\$m_m%ome&nt"))
            }
        }
    }
}
