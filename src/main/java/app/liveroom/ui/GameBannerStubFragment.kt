package app.liveroom.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.liveroom.GameRankViewModel
import app.live2.BaseLiveController
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo

/**
 * Inflates no banner and only resolves the activity-scoped GameRankViewModel, so gameRankViewModel
 * is non-null once bindView has run.
 */
class GameBannerStubFragment(
    view: View,
    owner: LifecycleOwner
) : BaseLiveController(view, owner) {

    private var isUserHidingBanner = false
    /** Whether the game banner may show; a failed load or an opened game turns it off. */
    var bannerEnabled = true
    var gameRankViewModel: GameRankViewModel? = null

    override fun bindView(view: View) {
        // 初始化 ViewModel
        gameRankViewModel = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[GameRankViewModel::class.java]
    }

    override fun onRoomInfo(result: LiveRoomInfo) {
        // LiveRoomInfo更新回调·
    }

    override fun onRelease() {
    }
}
