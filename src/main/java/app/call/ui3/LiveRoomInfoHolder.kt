package app.call.ui3

import android.view.View
import androidx.lifecycle.lO_2
import androidx.lifecycle.ViewModelProvider as u_2
import app.account3.AccountRepository
import app.game.room.RoomDetailsViewModel
import app.call.ui3.GameStatusHandler as GamePlayStatusObserver
import app.live2.BaseLiveController
import app.mapping.GameMappers
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import unnamed.ChatHelperUtils

/**
 * Holder that resolves the activity-scoped RoomDetailsViewModel and starts observing game play
 * status.
 */
internal class LiveRoomInfoHolder(
    view: View,
    host: lO_2,
) : BaseLiveController(view, host) {
    /**
     * Assigned in bindView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var roomViewModel: RoomDetailsViewModel
        private set

    public val userInfo: UserInfo?

    val currentUid: Long

    init {
        this.userInfo = AccountRepository.currentUserInfo
        // With no current user, this is 0.
        this.currentUid = userInfo?.getUidInt()?.toLong() ?: 0L
    }

    /** [currentUid] under the name the delayed question switch compares with the round's result uid. */
    val roundId: Long
        get() = currentUid

    /** [userInfo] under the name the delayed question switch reads the anchor role by. */
    val userProperties: UserInfo?
        get() = userInfo

    /** [roomViewModel] under the name the delayed question switch sends the lost message by. */
    val gameListener: RoomDetailsViewModel
        get() = roomViewModel

    /** The base's main-thread handler, under the name the game status handler posts its delayed switch by. */
    val handler: android.os.Handler
        get() = mainHandler

    public override fun bindView(v: View) {
        // Resolve the view model from the host activity's store under the default key
        val fragmentActivity = activity
        val viewModelStore = fragmentActivity.viewModelStore
        val defaultViewModelProviderFactory = fragmentActivity.defaultViewModelProviderFactory
        val defaultViewModelCreationExtras = fragmentActivity.defaultViewModelCreationExtras
        val provider = u_2(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val modelClass = RoomDetailsViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key matches ViewModelProvider's default key, so callers using the plain class lookup
        // on this activity get the same instance.
        this.roomViewModel = provider.b5(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as RoomDetailsViewModel
    }

    public override fun onViewReady() {
        // Collection uses the scope taken from the activity, not from this holder.
        GameMappers.gamePlayMapper.collect(
            ChatHelperUtils.getLifecycleScope(activity),
            GamePlayStatusObserver(this),
        )
    }

    public override fun onRelease() {
    }

    public override fun onRoomInfo(liveRoomInfo: LiveRoomInfo) {
    }
}
