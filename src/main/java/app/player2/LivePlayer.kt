/*
 * Wraps one lazily built ExoPlayer behind the VideoPlayer interface, binds it to at most one
 * stored StyledPlayerView, and passes its events on to a set of PlayerListener objects. initialize
 * stores the Application and builds the player; setSource picks an RTMP, HLS or progressive media
 * source from the url, sets the repeat mode and prepares it; play then starts it. playerListener
 * turns ExoPlayer callbacks into listener calls and uses startTimeMillis to log how long the first
 * frame took. attachView and detachView move the player between views, and setPlayWhenReady(true)
 * discards the player so that the next setSource builds a new one.
 */
package app.player2

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.text.StringDecoder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import java.util.Locale
import TextHelpers.StringMatcher

class LivePlayer : VideoPlayer {
    /** Its setter's JVM name differs so that [setPlayerView], the interface's setter, can be declared. */
    @set:JvmName("assignPlayerView")
    var playerView: StyledPlayerView? = null

    /** [playerView] set through the interface (the video page sets its player's view so). */
    override fun setPlayerView(view: StyledPlayerView?) {
        playerView = view
    }
    var exoPlayer: ExoPlayer?=null
    var application: Application?=null
    /**
     * Reset when a source is set, when playback ends and after each first frame;
     * onRenderedFirstFrame measures the time elapsed since it.
     */
    var startTimeMillis: Long = 0

    var currentUrl : String = StringDecoder.decrypt("")

    var mediaUrl : String = StringDecoder.decrypt("")

    /**
     * A set, so adding the same listener twice keeps one entry; every callback loops over a
     * toList() copy, so a listener may add or remove listeners inside its own callback.
     */
    @JvmField val listeners: MutableSet<PlayerListener> = mutableSetOf()

    val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            Log.d(
                StringDecoder.decrypt("dq-\$Sim%ple&Liv'ePl(aye)r"),
                StringDecoder.decrypt("onP\$lay%bac&kSt'ate(Cha)nge*d=") + state
            )
            // Restarting the clock at the end means a later first frame is timed from the end of
            // playback, not from the setSource call.
            if (state == Player.STATE_ENDED) {
                startTimeMillis= System.currentTimeMillis()
            }

            // Only ExoPlayer's four state constants get their own names; any other value falls to
            // the last branch.
            val stateString = when (state) {
                Player.STATE_IDLE -> StringDecoder.decrypt("STA\$TE_%IDL&E")
                Player.STATE_BUFFERING -> StringDecoder.decrypt("STA\$TE_%BUF&FER'ING")
                Player.STATE_READY -> StringDecoder.decrypt("STA\$TE_%REA&DY")
                Player.STATE_ENDED -> StringDecoder.decrypt("STA\$TE_%END&ED")
                else -> StringDecoder.decrypt("STA\$TE_%ERR&OR")
            }
            // The state name reaches listeners through onMediaIdChanged, which is the only string
            // callback PlayerListener has.
            listeners.toList().forEach { it.onMediaIdChanged(stateString) }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            Log.d(
                StringDecoder.decrypt("dq-\$Sim%ple&Liv'ePl(aye)r"),
                StringDecoder.decrypt("onI\$sPl%ayi&ngC'han(ged)=")+ isPlaying)
            listeners.toList().forEach { it.onIsPlayingChanged(isPlaying) }
        }

        override fun onPlayerError(error: PlaybackException) {
            Log.e(
                StringDecoder.decrypt("dq-\$Sim%ple&Liv'ePl(aye)r"),StringDecoder.decrypt("onP\$lay%erE&rro'r=") + error.toString() + StringDecoder.decrypt(",mR\$eal%Url&=") + mediaUrl)
            // mediaUrl keeps the failing url for the log line above, while currentUrl is emptied.
            currentUrl = StringDecoder.decrypt("")
            listeners.toList().forEach { it.onError(error) }
        }

        override fun onRenderedFirstFrame() {
            listeners.toList().forEach { it.onRenderedFirstFrame() }
            // Example: a source set at t=1000 ms whose first frame arrives at t=3200 ms gives
            // 2200, which is logged; gaps of 5000 ms or more, such as after a long pause, are not
            // logged.
            val durationMs = System.currentTimeMillis() - startTimeMillis
            if(durationMs<5000)
            {
                Log.d(
                    StringDecoder.decrypt("dq-\$Sim%ple&Liv'ePl(aye)r"),
                    StringDecoder.decrypt("onR\$end%ere&dFi'rst(Fra)me,*dur+ati,on=")+ durationMs)
            }
            // Restarting here makes a later first frame on the same source be measured from this
            // frame.
            startTimeMillis= System.currentTimeMillis()
        }
    }

    /**
     * The delay in milliseconds before progressTask runs after play() or setSource().
     */
    @JvmField var checkIntervalMillis : Long= 1 *1000
    /**
     * Bound to the main looper; it posts listener registration and view clearing from other
     * threads and schedules progressTask.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    /**
     * Remembered so that play() applies the last volume again, even to a player built after
     * setVolume was called.
     */
    @JvmField var volume : Float=1f

    /** Whether [play] with a url repeats it (the gallery's [setLoop]). */
    private var loop = false

    /** The listener added for the last [setPlayerListener] call, dropped when another is set. */
    private var galleryListener: PlayerListener? = null

    /** Binds the player to [view], the form the live gallery calls (as [attachView] with false). */
    fun attachVideoView(view: StyledPlayerView?) = attachView(view, false)

    /** [attachVideoView] under the name the gallery's attach step (Java) binds the player by. */
    fun attachView(view: StyledPlayerView?) = attachView(view, false)

    /** Whether the player has its media ready to play (ExoPlayer's ready state), as the video pager checks before reporting the page it leaves. */
    fun isReady(): Boolean = exoPlayer?.playbackState == Player.STATE_READY

    fun setLoop(loop: Boolean) {
        this.loop = loop
    }

    /** Plays [url]: sets it as the source (repeating when [setLoop] asked for it) and starts. */
    fun play(url: String) {
        setSource(url, loop)
        play()
    }

    /** Plays [url] with the given repeat flag for its source (GUESS: the flag setSource takes, as play(url) passes [loop]). */
    fun play(url: String, loop: Boolean) {
        setSource(url, loop)
        play()
    }

    /** Hands the first rendered frame and playback errors to [listener], in place of the last one set here. */
    fun setPlayerListener(listener: GalleryPlayerListener) {
        // On the first call galleryListener is null, which removeListener ignores.
        removeListener(galleryListener)
        val wrapper = object : PlayerListener {
            override fun onIsPlayingChanged(playing: Boolean) {}

            // Exceptions without a message are reported by their toString().
            override fun onError(error: Exception) = listener.onError(error.message ?: error.toString())

            override fun onPositionChanged(currentPosition: Long, duration: Long) {}

            override fun onRenderedFirstFrame() = listener.onFirstFrameRendered()

            override fun onMediaIdChanged(mediaId: String) {}
        }
        galleryListener = wrapper
        addListener(wrapper)
    }

    // Posted by play() and setSource() after checkIntervalMillis.
    @JvmField val progressTask = Runnable {
    }

   /**
    * Binds exoPlayer to the stored view and hides its controller; if exoPlayer is null the view's
    * player is set to null. Only an Activity context is checked; for other contexts the player is
    * always bound.
    */
   fun attachView() {
        if (playerView != null) {
            if (playerView?.context is Activity &&
                ((playerView!!.context as Activity).isFinishing || (playerView!!.context as Activity).isDestroyed)
            ) {

                Log.i(
                    StringDecoder.decrypt("dq-\$Sim%ple&Liv'ePl(aye)r"),
                    StringDecoder.decrypt("con\$tex%t i&lle'gal"))
                return
            }
            playerView?.player = exoPlayer
            Log.i(
                StringDecoder.decrypt("dq-\$Sim%ple&Liv'ePl(aye)r"),
                StringDecoder.decrypt("bin\$dPl%aye&r"))
            playerView?.useController = false
        }
    }

    /**
     * With operator true this detaches: the current view is cleared through clearPlayerView, and
     * any other view only loses its player while playerView stays as it is. With operator false it
     * attaches view as the new playerView.
     */
    override fun attachView(view: StyledPlayerView?, operator : Boolean) {
        if(operator){
            if(view== playerView)
            {
                clearPlayerView()
            }
            else{
                view?.player=null
                Log.i(StringDecoder.decrypt("dq-\$Sim%ple&Liv'ePl(aye)r"),StringDecoder.decrypt("pla\$yer% no&t e'qua(l"))
            }

            return
        }

        // The same view already showing the same non-null player needs no work, so it returns
        // after logging.
        if(playerView== view && playerView?.player ==exoPlayer && exoPlayer!=null)
        {
            Log.i(StringDecoder.decrypt("dq-\$Sim%ple&Liv'ePl(aye)r"),StringDecoder.decrypt("upd\$ate%Ren&der'Vie(w i)gno*red"))
            return
        }
        // The previous view is unbound before the new one is stored.
        if(playerView!= view)
        {
            clearPlayerView()
        }
        playerView=view
        attachView()
    }

    /**
     * Requires isPlaying together with the READY or BUFFERING state; with no player both checks
     * fail, so it returns false.
     */
    fun isPlaybackActive(): Boolean {
        return exoPlayer?.isPlaying == true &&
                (exoPlayer?.playbackState == Player.STATE_READY
                        || exoPlayer?.playbackState == Player.STATE_BUFFERING);
    }
    /**
     * The stored application is what initPlayer's builder needs; without it the builder call
     * throws and is logged.
     */
    override fun initialize(application: Application, option: Boolean?) {
        clearPlayerView()
        this.application=application
        option?.let {
        }
        initPlayer()
    }

    /**
     * Builds a player only when none exists, so repeated calls keep the current one. Any
     * exception, such as a null application, is logged and leaves exoPlayer null.
     */
    fun initPlayer() {
        try {
            if (exoPlayer == null) {
                exoPlayer = ExoPlayer.Builder(this.application!!).build()
                Log.i(
                    StringDecoder.decrypt("dq-\$Sim%ple&Liv'ePl(aye)r"),
                    StringDecoder.decrypt("sta\$rtP%lay& cr'eat(eNe)wPl*aye+r"))

                // ExoPlayer listeners are registered on the main thread here; from another thread
                // the registration is posted and happens only once the main looper runs it.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    handler.post {
                        exoPlayer?.addListener(playerListener)
                    }
                }
                else
                exoPlayer?.addListener(playerListener)
            }
        } catch (e: Exception) {
            Log.d(
                StringDecoder.decrypt("dq-\$Sim%ple&Liv'ePl(aye)r"),
                StringDecoder.decrypt("ini\$tPl%aye&r e'rro(r ")+ e)
        }
    }

    /**
     * Off the main thread the unbinding is posted, so playerView stays set until the main looper
     * runs the posted block.
     */
    fun clearPlayerView() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post {
                Log.i(StringDecoder.decrypt("dq-\$Sim%ple&Liv'ePl(aye)r"),
                    StringDecoder.decrypt("cle\$ar %mPl&aye'rVi(ew")
                )
                playerView?.player =null
                playerView=null
            }
        } else {
            Log.i(StringDecoder.decrypt("dq-\$Sim%ple&Liv'ePl(aye)r"), StringDecoder.decrypt("cle\$ar %mPl&aye'rVi(ew"))
            playerView?.player =null
            playerView=null
        }
    }




    /**
     * Only pauses and cancels progressTask; the player and its media are kept, so play() can
     * resume.
     */
    override fun release() {
        Log.d(
            StringDecoder.decrypt("dq-\$Sim%ple&Liv'ePl(aye)r"),
            StringDecoder.decrypt("pau\$se")
        )

        exoPlayer?.pause()
        handler.removeCallbacks(progressTask)
    }

    fun stop() {
        Log.d(
            StringDecoder.decrypt("dq-\$Sim%ple&Liv'ePl(aye)r"),
            StringDecoder.decrypt("sto\$p")
        )
        // The player instance is kept, but stop moves it to the idle state, so it needs prepare
        // (which setSource calls) before it plays media again.
        exoPlayer?.stop()
        handler.removeCallbacks(progressTask)
    }

    /**
     * Removing any pending progressTask before posting keeps at most one queued.
     */
    override fun play() {
        setVolume(volume)

        exoPlayer?.play()
        handler.removeCallbacks(progressTask)
        handler.postDelayed(progressTask, checkIntervalMillis)


    }

    /** Pauses playback where it is, stopping the progress checks until [play] resumes it. */
    override fun pause() {
        exoPlayer?.pause()
        handler.removeCallbacks(progressTask)
    }

    override fun detachView(view: StyledPlayerView?) {
        // Repeat is turned off before unbinding, so a looping source stops repeating once its view
        // is detached.
        exoPlayer?.repeatMode =Player.REPEAT_MODE_OFF
        attachView(view, true)
    }

    /**
     * operator is the repeat flag, used only for urls that pass the two substring checks below.
     */
    override fun setSource(
        uri: String,
        operator : Boolean) {

        // An empty url changes nothing: the current source and state stay.
        if (TextUtils.isEmpty(uri)) {
            Log.d(
                StringDecoder.decrypt("dq-\$Sim%ple&Liv'ePl(aye)r"),
                StringDecoder.decrypt("sta\$rtP%lay& ig'nor(ed1")
            )
            return
        }

        // This check only logs; the source is still built and prepared.
        if (playerView?.context is Activity && 
            ((playerView!!.context as Activity).isFinishing || (playerView!!.context as Activity).isDestroyed)) {
            Log.d(
                StringDecoder.decrypt("dq-\$Sim%ple&Liv'ePl(aye)r"),
                StringDecoder.decrypt("sta\$rtP%lay& ig'nor(ed2")
            )
        }

        // After setPlayWhenReady(true) the player is null, so a new one is built here and bound to
        // playerView if one is stored.
        if (exoPlayer == null) {
            initPlayer()
            attachView()
        }

        exoPlayer?.let { player ->
            startTimeMillis = System.currentTimeMillis()
            // The lock covers mediaUrl and the lazy creation of the shared factory when several
            // threads call setSource.
            val mediaSource = synchronized(this) {
                // The url is lowercased before both scheme and type checks, so matching ignores
                // the url's case.
                val isRtmp = uri.lowercase(Locale.getDefault()).startsWith(StringDecoder.decrypt("rtm\$p:/%/"))
                mediaUrl = uri
                Log.d(StringDecoder.decrypt("dq-\$Sim%ple&Liv'ePl(aye)r"), StringDecoder.decrypt("cre\$ate%Med&iaS'our(ceB)yUr*l:") + uri)
                if (isRtmp) {
                    val rtmpDataSourceFactory = RtmpDataSource.Factory()
                    // RTMP streams use their own data source factory, not the shared cache
                    // factory.
                    ProgressiveMediaSource.Factory(rtmpDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri))
                } else if (StringMatcher.contains(uri.lowercase(Locale.getDefault()), StringDecoder.decrypt(".m3\$u8"), false)) {
                    // Created on the first HLS or progressive source and kept in the companion, so
                    // every LivePlayer reuses one factory.
                    if (sharedDataSourceFactory == null) sharedDataSourceFactory = CacheDataSourceFactory(application)
                    HlsMediaSource.Factory(sharedDataSourceFactory!!)
                        .createMediaSource(MediaItem.fromUri(uri))
                } else {
                    if (sharedDataSourceFactory == null) sharedDataSourceFactory = CacheDataSourceFactory(application)
                    ProgressiveMediaSource.Factory(sharedDataSourceFactory!!)
                        .createMediaSource(MediaItem.fromUri(uri))
                }
            }

            player.setMediaSource(mediaSource)

            // 设置播放模式
            if (StringMatcher.contains(uri, StringDecoder.decrypt(".mp\$4"), false) || StringMatcher.contains(uri, StringDecoder.decrypt(".m3\$u8"), false)) {
                player.repeatMode = if (operator) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
                handler.removeCallbacks(progressTask)
                handler.postDelayed(progressTask, checkIntervalMillis)
            } else {
                // Other urls, including RTMP, never repeat and set playWhenReady, so they start as
                // soon as they are prepared, without a play() call.
                player.repeatMode = Player.REPEAT_MODE_OFF
                player.playWhenReady = true
            }

            // currentUrl is set only after prepare is called; onPlayerError empties it again.
            player.prepare()
            currentUrl = uri
            Log.d(StringDecoder.decrypt("dq-\$Sim%ple&Liv'ePl(aye)r"), StringDecoder.decrypt("sta\$rtP%lay& ") + currentUrl)
        }
    }

    override fun addListener(listener: PlayerListener?) {
        // A null listener is ignored.
        if (listener != null) {
            this.listeners.add(listener)
        }
    }

    override fun removeListener(listener: PlayerListener?) {
        // Null is ignored; removing a listener that is not in the set does nothing.
        listener?.let {
            this.listeners.remove(listener)
        }
    }


    override fun setPlayWhenReady(releasePlayer: Boolean) {
        // With true the player is stopped, every listener (the gallery wrapper too) is dropped,
        // and the player is released and set to null, so the next setSource builds a new one.
        if(releasePlayer) {
            stop()
            listeners.clear()
            exoPlayer?.release()
            exoPlayer?.removeListener(playerListener)
            exoPlayer =null
        }
        Log.i(
            StringDecoder.decrypt("dq-\$Sim%ple&Liv'ePl(aye)r"),
            StringDecoder.decrypt("pla\$yer% on&Des'tro(y i)sFo*rce+=")+ releasePlayer)
        // In both cases the view is unbound directly on the calling thread, not through
        // clearPlayerView, and progressTask is cancelled.
        playerView?.player =null
        playerView=null
        handler.removeCallbacks(progressTask)

    }

    /**
     * The value is stored even when no player exists, and play() applies it later.
     */
    override fun setVolume(value: Float){
        exoPlayer?.volume=value
        volume=value
    }

    override fun getCurrentPosition(): Long {
        // Returns 0 when no player exists.
        return exoPlayer?.currentPosition?:0
    }

    override fun getDuration(): Long {
        // Returns 0 when no player exists; otherwise it returns ExoPlayer's value as is, which may
        // be C.TIME_UNSET while the duration is unknown.
        return exoPlayer?.duration ?: 0
    }


    /**
     * Holds state shared by every LivePlayer instance.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        var sharedDataSourceFactory: CacheDataSourceFactory?=null

    }
}
