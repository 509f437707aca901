/*
 * Binds a URL to a player shared by every instance through the companion, starting playback unless
 * that URL is already active.
 */
package app.analytics4

import norlalio.NorlaLioListener
import app.player2.LivePlayer
import app.player2.PlayerListener
import app.player2.VideoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView

class PlayerBinding {

  companion object {
    @JvmField val store = LivePlayer()
  }

  @JvmField var listener: PlayerListener? = null
  @JvmField var playerView: StyledPlayerView? = null

  /**
   * Removes the current listener from the shared player and, when a view is set, reattaches it to
   * that player through attachViewSilently.
   */
  fun detach() {
    store.removeListener(listener)
    playerView?.let { VideoPlayer.VideoPlayerHelpers.attachViewSilently(store, it) }
  }

  @Synchronized
  fun bind(url: String?, floatListener: NorlaLioListener?) {
    // Set before the check, so detach below removes this new listener.
    listener = floatListener

    // Check if already playing this URL - don't reload!
    if (store.currentUrl == url && !url.isNullOrEmpty() && store.isPlaybackActive()) {
      detach()
      return
    }

    // A null URL only stores the listener, while an empty one still goes to loadAndPlay.
    url?.let {
        VideoPlayer.VideoPlayerHelpers.loadAndPlay(
            store,
            url,
        )
    }
  }
}
