package upload

import android.app.Application
import android.view.View
import android.widget.ImageView
import app.analytics4.PlayerBinding
import app.player2.LivePlayer
import app.player2.PlayerListener
import chat.beltevik.videocall.internal.widget.customlayout.FloatVideoView
import com.google.android.exoplayer2.ui.StyledPlayerView
import norlalio.NorlaLioListener

// FloatVideoView's, PlayerBinding's and the shared LivePlayer's members under the names the
// floating video updater uses for them.

/** The view's own player listener, the one it hands its binding on attach. */
val FloatVideoView.playerListener: NorlaLioListener
    get() = surfaceListener

/** The view's player binding ([FloatVideoView.playerHolder]). */
var FloatVideoView.playerBinding: PlayerBinding?
    get() = playerHolder
    set(value) {
        playerHolder = value
    }

/** The inflated loading layout. */
val FloatVideoView.loadingLayout: View?
    get() = loadingView

/** The image inside the loading layout that the cover is loaded into while the video starts. */
val FloatVideoView.coverImage: ImageView?
    get() = avatarView

/** Whether the loading layout's stub is shown ([FloatVideoView.showLoading] returns early then). */
val FloatVideoView.isShowing: Boolean
    get() = loadingStub?.visibility == View.VISIBLE

/** Shows the loading layout with its spinner. */
fun FloatVideoView.show() = showLoading()

/** The URL the view plays (its error handler binds it again from [FloatVideoView.sourceTag]). */
var FloatVideoView.videoUrl: String?
    get() = sourceTag
    set(value) {
        sourceTag = value
    }

/** The page the view is shown on ([FloatVideoView.type]). */
val FloatVideoView.source: String
    get() = type

/** Set once a play is asked for ([FloatVideoView.shouldShow]). */
var FloatVideoView.playRequested: Boolean
    get() = shouldShow
    set(value) {
        shouldShow = value
    }

/** Whether the first frame has rendered ([FloatVideoView.isVisibleFlag]; cleared on an error). */
var FloatVideoView.playCompleted: Boolean
    get() = isVisibleFlag
    set(value) {
        isVisibleFlag = value
    }

/** The same video is already playing: the loading layout is hidden after its delay. */
fun FloatVideoView.resumeCurrent() = scheduleHide()

/** The one player every binding shares ([PlayerBinding.store]). */
val PlayerBinding.Companion.player: LivePlayer
    get() = PlayerBinding.store

/** Attaches the binding's view to the shared player and its listener ([PlayerBinding.detach]). */
fun PlayerBinding.bindView() = detach()

/** Plays [url] with [listener] ([PlayerBinding.bind]). */
fun PlayerBinding.play(url: String?, listener: NorlaLioListener?) = bind(url, listener)

fun LivePlayer.init(application: Application, option: Boolean) = initialize(application, option)

fun LivePlayer.attachView(view: StyledPlayerView?) = attachView(view, false)

/**
 * Registers [listener] with the player. LivePlayer's member that adds a listener is the one named
 * removeListener (the view calls it when it attaches and addListener when it detaches).
 */
fun LivePlayer.setListener(listener: PlayerListener?) = removeListener(listener)

fun LivePlayer.isPlaying(): Boolean = isPlaybackActive()

/** Whether the view holds the SVGA icon views ([FloatVideoView.hasIcon]), which a new play hides. */
val FloatVideoView.needsReset: Boolean
    get() = hasIcon

/** Hides the icon views and shows the call icon again ([FloatVideoView.hideIcons]). */
fun FloatVideoView.reset() = hideIcons()

/**
 * A restart of the video asked for even when the same URL plays: [FloatVideoView.showControls],
 * which the view sets on creation and nothing else reads, so the first update always plays.
 */
var FloatVideoView.forceReload: Boolean
    get() = showControls
    set(value) {
        showControls = value
    }
