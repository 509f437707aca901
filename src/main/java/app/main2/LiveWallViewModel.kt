package app.main2

import androidx.lifecycle.viewModelScope
import app.text.AppUtils
import app.ui2.MainThreadViewModel
import app.error2.ListHolder
import chat.room.state.ChatRoomDataSource
import chat.beltevik.videocall.lib_commons.model.RefreshInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.beltevik.lib.appjoint.AppJoint

class LiveWallViewModel : MainThreadViewModel<Boolean>() {
  val liveCheck = ListHolder<RefreshInfo<UserInfo>>(0)
  /**
   * Resolved at construction, so creating this view model throws if no ChatRoomDataSource is
   * returned.
   */
  @JvmField val liveService = AppJoint.b5.b5(ChatRoomDataSource::class.java)
    ?: throw IllegalStateException("Nee\$d i%mpl& ${ChatRoomDataSource::class.java} in\$ter%fac&e")
  val errorMsg = ListHolder<String>(0)
  var errorCount = 0
  @JvmField val pageSize = 8

  /** The video tab's pages (live/list_video_room_paging), filtered by the wall's filter fragment. */
  val videoListData = androidx.lifecycle.MutableLiveData<RefreshInfo<UserInfo>>()
  /** A failed video page's message. */
  val loadingLiveData = androidx.lifecycle.MutableLiveData<String>()
  private var videoPage = 1

  /*
   * The names the wall's Java page load (UserPageContinuation, another form of the video rooms
   * request) reads: its page counter (1 on a refresh, one more per further load, sent as the
   * request's first value), and the video pages and failure message it publishes, which are
   * [videoListData] and [loadingLiveData].
   */
  @JvmField var retryCount = 0
  @JvmField val refreshData: androidx.lifecycle.MutableLiveData<RefreshInfo<UserInfo>> = videoListData
  @JvmField val errorText: androidx.lifecycle.MutableLiveData<String> = loadingLiveData

  /**
   * Loads a page of the video tab: the wall's filter tag goes as sub_tab, the filter's type as
   * option and its value and extra as cou_code and lan_code (GUESS: as the party wall's filter
   * pairs its type 2 country and 3 language codes); from, purpose, interests and req_type have no
   * source here and go empty (GUESS).
   */
  fun loadFilterList(isRefresh: Boolean, filterTag: String, filterType: Int, filterValue: String, filterExtra: String) {
    if (isRefresh) videoPage = 1
    app.main2.LiveListService.load(viewModelScope, videoListData, loadingLiveData, isRefresh, { videoPage++ }) {
      app.network.ServiceCache.getService(api.RecoApi::class.java, true, true).getListVideoRooms(
        videoPage, pageSize, "", "", "", "", filterTag, System.currentTimeMillis(), filterType, filterValue, filterExtra
      )
    }
  }

  /**
   * [Companion.getSourceLabel] on the view model, as the live wall reads it. Its JVM name differs,
   * as the companion's @JvmStatic one has the same signature on this class (the Java wall click,
   * app.view.DispatchingListener, calls that static).
   */
  @JvmName("sourceLabel")
  fun getSourceLabel(sceneId: String?, sourceTag: String?): String = Companion.getSourceLabel(sceneId, sourceTag)

  companion object {
    @JvmStatic fun getSourceLabel(sceneId: String?, sourceTag: String?): String {
      // A non-blank sourceTag takes priority over sceneId; a null or unknown sceneId gets the
      // default label.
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
