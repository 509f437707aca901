/*
 * Click handler on the profile screen that previews the viewed user's anchorStarCertUrl. When that
 * URL has text, it wraps it in a one-item PreviewMediaData list and opens UserContentShowActivity
 * on it. It also passes the user's uid, canExperienceCall and relation flag.
 */
package app.profile

import android.view.View
import app.call.preview.UserContentShowActivity
import app.strings.StringDecoder
import app.collect.AppUtils
import chat.beltevik.videocall.lib_commons.model.PreviewMediaData

class AvatarPreviewClick(private val activity: UserInfoFragment) : Function1<View, Unit> {
  override fun invoke(view: View) {
    val certUrl = activity.userInfo?.anchorStarCertUrl
    // A null, empty or whitespace-only URL skips the preview, so the click does nothing.
    if (certUrl.isNullOrBlank().not()) {
      val arrayList = ArrayList<PreviewMediaData>()
      arrayList.add(
        PreviewMediaData(
          StringDecoder.decode(""),
          StringDecoder.decode("pic\$tur%e"),
          activity.userInfo?.anchorStarCertUrl,
          activity.userInfo?.anchorStarCertUrl
        )
      )

      // index 0 opens on the only item in the one-element list.
      UserContentShowActivity.Launcher.start(
        context = activity.requireActivity(),
        index = 0,
        mediaList = arrayList,
        isUpload = false,
        userId = activity.userInfo?.uid,
        useFreeCard = activity.userInfo?.canExperienceCall,
        hasRelation = AppUtils.isInterviewMode() && activity.userInfo?.hasRelation == 1,
        fromPage = StringDecoder.decode("fro\$m_p%rof&ile"),
      )
    }
  }

}
