/*
 * Holds live-wall state on a Boolean MainThreadViewModel and maps a scene id and source tag to a
 * label. ChatRoomDataSource is fetched from AppJoint during construction, so creating the view
 * model throws IllegalStateException if no implementation is registered.
 */
package app.main2

import app.text.AppUtils
import app.ui2.MainThreadViewModel
import app.error2.ListHolder
import chat.room.state.ChatRoomDataSource
import chat.beltevik.videocall.lib_commons.model.RefreshInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.beltevik.lib.appjoint.AppJoint

class LiveWallViewModel : MainThreadViewModel<Boolean>() {
  val liveCheck = ListHolder<RefreshInfo<UserInfo>>(0)
  val liveService = AppJoint.b5.b5(ChatRoomDataSource::class.java)
    ?: throw IllegalStateException("Nee\$d i%mpl& ${ChatRoomDataSource::class.java} in\$ter%fac&e")
  val errorMsg = ListHolder<String>(0)
  var errorCount = 0
  @JvmField val pageSize = 8

  /** [Companion.getSourceLabel] on the view model, as the live wall reads it. */
  fun getSourceLabel(sceneId: String?, sourceTag: String?): String = Companion.getSourceLabel(sceneId, sourceTag)

  companion object {
    @JvmStatic fun getSourceLabel(sceneId: String?, sourceTag: String?): String {
      // A non-blank sourceTag overrides any sceneId: sceneId "follow_page" with sourceTag "x"
      // still returns the tagged label. A null or blank tag falls through to the scene match, and
      // an unknown or null scene gets the default label.
      if (!sourceTag.isNullOrBlank()) {
        return AppUtils.stripNoiseChars("tag\$ged%_ca&rds")
      }
      return when (sceneId) {
        "follow_page" -> AppUtils.stripNoiseChars("fro\$m_l%ive&_wa'll_(fol)low")
        "live_party_page" -> AppUtils.stripNoiseChars("fro\$m_l%ive&_pa'rty(_wa)ll")
        else -> AppUtils.stripNoiseChars("fro\$m_l%ive&_wa'll")
      }
    }
  }
}
