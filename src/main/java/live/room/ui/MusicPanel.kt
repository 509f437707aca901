package live.room.ui

import android.Manifest
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.achieve.MusicAdapter
import app.dao.MusicInfoDao
import app.live.rtc.RtcManager
import app.live2.BaseLiveController
import app.music.MusicLoader
import app.music.QueryPage
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.database.DatingDataBase
import chat.beltevik.videocall.lib_commons.model.MusicInfo
import chat.beltevik.videocall.live.base_comm.BaseRoomParams
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.pusher.cmm_interface.ILivePusher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The room's background-music panel. It shows the saved play list (the music table), lets the
 * user scan local audio and add songs to it, and plays the selected song into the room as audio
 * mixing on the RTC pusher. Built by the room fragments with their root view; init() binds it.
 */
class MusicPanel(view: View, owner: LifecycleOwner) : BaseLiveController(view, owner, false) {

    companion object {
        /** Engine audio-mixing states and the reason code for a finished song (RTC SDK values). */
        private const val MIXING_PLAYING = 710
        private const val MIXING_PAUSED = 711
        private const val MIXING_STOPPED = 713
        private const val MIXING_FAILED = 714
        private const val MIXING_ALL_LOOPS_COMPLETED = 723

        /** Rows read per MediaStore page while scanning. */
        private const val SCAN_PAGE_SIZE = 50

        /** tvPlay carries this tag while a song is playing; TogglePlayAction reads it. */
        private const val PLAYING_TAG = "play"

        /** Pauses when a song is playing, otherwise resumes it or starts the next one. */
        @JvmStatic
        fun handlePlayTag(panel: MusicPanel) {
            if (panel.tvPlay?.tag == PLAYING_TAG) {
                panel.pauseMusic()
            } else {
                panel.resumeOrPlayNext()
            }
        }

        /** Applies an engine audio-mixing state, or moves on when a song has played to its end. */
        @JvmStatic
        fun onPlayerEvent(panel: MusicPanel, state: Int) {
            when (state) {
                MIXING_PLAYING -> panel.setPlayState(true)
                MIXING_PAUSED, MIXING_STOPPED, MIXING_FAILED -> panel.setPlayState(false)
                MIXING_ALL_LOOPS_COMPLETED -> panel.adapter.playNext(true)
            }
        }
    }

    /** The list of the panel; built on first use by [PresenterFactory]. */
    val adapter: MusicAdapter by lazy(PresenterFactory(this))

    /** The saved play list. */
    @JvmField
    val musicDao: MusicInfoDao = DatingDataBase.instance!!.getLevelDao()!!

    /** Play-list number given to the next song read back from the table. */
    @JvmField
    var musicNumber = 0

    /** True while the play list is being read from the table; LoadMusicListJob clears it. */
    @JvmField
    var panelReady = false

    /** The pusher songs are mixed into, refreshed on every channel join. */
    @JvmField
    var livePusher: ILivePusher? = null

    /** True while local audio is being scanned. */
    var isUploading = false

    /** Songs found by the last scan, offered again without rescanning. */
    val tempBrowsingMusicList = ArrayList<MusicInfo>()

    val permissionKey: String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO
        else Manifest.permission.READ_EXTERNAL_STORAGE

    /** Alpha of the player bar while it has nothing to play; its buttons ignore taps then. */
    val dimAlpha = 0.4f

    var musicContainer: View? = null
    var playerUtil: View? = null
    var tvPlay: TextView? = null
    var topIcon: ImageView? = null
    var tipText: TextView? = null
    var tipView: View? = null
    private var musicList: RecyclerView? = null
    private var countText: TextView? = null
    private var emptyView: View? = null
    private var scanningView: View? = null
    private var uploadButton: View? = null
    private var addButton: View? = null
    private var volumeBar: SeekBar? = null

    /** The song last started, resumed by the play button after a pause. */
    private var currentMusic: MusicInfo? = null

    private val rtcListener = MusicRtcEventListener(this)

    /** The activity hosting the room; the list adapter and the panel's coroutines run on it. */
    val fragment: FragmentActivity
        get() = activity

    val roomArg: BaseRoomParams?
        get() = roomParams

    fun getRole(): String = getUserRole()

    override fun bindView(view: View) {
        musicContainer = view.findViewById(R.id.musicContainer)
        playerUtil = view.findViewById(R.id.musicPlayerBar)
        tvPlay = view.findViewById(R.id.tvMusicPlay)
        topIcon = view.findViewById(R.id.ivMusicTop)
        tipText = view.findViewById(R.id.tvMusicTip)
        tipView = view.findViewById(R.id.musicTipView)
        musicList = view.findViewById(R.id.rvMusicList)
        countText = view.findViewById(R.id.tvMusicCount)
        emptyView = view.findViewById(R.id.musicEmptyView)
        scanningView = view.findViewById(R.id.musicScanningView)
        uploadButton = view.findViewById(R.id.tvMusicUpload)
        addButton = view.findViewById(R.id.tvMusicAdd)
        volumeBar = view.findViewById(R.id.sbMusicVolume)

        musicList?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        val toggle = TogglePlayAction(this)
        tvPlay?.setOnClickListener { toggle(it) }
        val previous = PreviousSongAction(this)
        view.findViewById<View>(R.id.ivMusicPrevious)?.setOnClickListener { previous(it) }
        val next = NextSongAction(this)
        view.findViewById<View>(R.id.ivMusicNext)?.setOnClickListener { next(it) }
        val upload = MusicUploadAction(this)
        uploadButton?.setOnClickListener { upload(it) }
        val add = AddMusicAction(this)
        addButton?.setOnClickListener { add(it) }
        val refresh = RefreshMusicPanelAction(this)
        view.findViewById<View>(R.id.tvMusicBack)?.setOnClickListener { refresh(it) }
        val showSelector = ShowSelectorAction(this)
        view.findViewById<View>(R.id.ivMusicEntry)?.setOnClickListener { showSelector(it) }
        val reveal = RevealViewAction(this)
        tipView?.setOnClickListener { reveal(it) }
        val tipToggle = UpdatePlayIconAction(this)
        topIcon?.setOnClickListener { tipToggle(it) }
        volumeBar?.setOnSeekBarChangeListener(VolumeSeekListener(this))
    }

    override fun onViewReady() {
        RtcManager.rtcAddCallback(rtcListener)
        livePusher = getLivePusher()
        loadMusicList()
    }

    override fun onRoomInfo(info: LiveRoomInfo) {
        if (livePusher == null) {
            livePusher = getLivePusher()
        }
    }

    override fun onRelease() {
        RtcManager.rtcRemoveCallback(rtcListener)
    }

    /** Reads the saved play list; ApplyMusicSelectionJob puts it in the list on the main thread. */
    private fun loadMusicList() {
        if (panelReady) return
        panelReady = true
        owner.lifecycleScope.launch(Dispatchers.IO) {
            runJob(LoadMusicListJob(this@MusicPanel, null))
        }
    }

    /** Replaces the saved play list with [list]; then shows it again from the table. */
    suspend fun insertMusicList(list: List<MusicInfo>) {
        withContext(Dispatchers.IO) {
            runJob(InsertMusicListJob(this@MusicPanel, list, null))
        }
        withContext(Dispatchers.Main) {
            musicNumber = 0
            loadMusicList()
        }
    }

    /** Shows the play list read from the table and returns to the player. */
    fun updateMusicList(list: List<MusicInfo>?, edit: Boolean) {
        adapter.setData(list ?: emptyList(), edit)
        showPlayerState()
        setEmptyState(list.isNullOrEmpty())
    }

    /** Puts scanned songs in the list for picking. */
    fun addMusicList(list: List<MusicInfo>) {
        adapter.setData(list, true)
        setEmptyState(list.isEmpty())
    }

    /** Back from picking to the saved play list. */
    fun refreshPanel() {
        musicNumber = 0
        loadMusicList()
    }

    /** Switches the panel to picking among local songs: the add button replaces the player. */
    fun showLocalState() {
        setShown(playerUtil, false)
        setShown(uploadButton, false)
        setShown(addButton, true)
    }

    private fun showPlayerState() {
        setShown(playerUtil, true)
        setShown(uploadButton, true)
        setShown(addButton, false)
        setShown(scanningView, false)
    }

    /** Scans the device's audio files, then offers them for picking. */
    fun showScanning() {
        if (isUploading) return
        isUploading = true
        setShown(scanningView, true)
        val context = activity.applicationContext
        owner.lifecycleScope.launch {
            val found = try {
                scanLocalMusic(context)
            } catch (e: Exception) {
                emptyList()
            }
            tempBrowsingMusicList.clear()
            tempBrowsingMusicList.addAll(found)
            isUploading = false
            setShown(scanningView, false)
            showLocalState()
            addMusicList(tempBrowsingMusicList)
        }
    }

    /** Reads MediaStore page by page through MusicLoader until a page comes back short. */
    private suspend fun scanLocalMusic(context: Context): List<MusicInfo> =
        withContext(Dispatchers.IO) {
            val found = ArrayList<MusicInfo>()
            var page = QueryPage(SCAN_PAGE_SIZE, 0, true)
            while (page.hasMore) {
                val result = runJob(MusicLoader(context, page, null)) as Pair<*, *>
                page = result.first as QueryPage
                (result.second as List<*>).filterIsInstanceTo(found)
            }
            found
        }

    /** Runs one of the panel's compiled coroutine bodies in the caller's scope. */
    private suspend fun CoroutineScope.runJob(job: Function2<Any?, Any?, Any?>): Any? {
        val scope = this
        return suspendCoroutineUninterceptedOrReturn { cont -> job.invoke(scope, cont) }
    }

    /** Starts [music] on the pusher at its saved volume. */
    fun playMusic(music: MusicInfo) {
        val pusher = livePusher ?: getLivePusher() ?: return
        livePusher = pusher
        if (pusher.startAudioMixing(music.path, false, false, 1, 0) == 0) {
            currentMusic = music
            pusher.adjustAudioMixingVolume(music.curVolume)
            volumeBar?.progress = music.curVolume
            setPlayState(true)
        }
    }

    fun pauseMusic() {
        livePusher?.pauseAudioMixing()
        setPlayState(false)
    }

    private fun resumeOrPlayNext() {
        val pusher = livePusher
        if (currentMusic != null && pusher != null && pusher.resumeAudioMixing() == 0) {
            setPlayState(true)
        } else {
            adapter.playNext(true)
        }
    }

    fun adjustMixingVolume(volume: Int) {
        livePusher?.adjustAudioMixingVolume(volume)
        currentMusic?.curVolume = volume
    }

    /** Shows how many songs are ticked while picking. */
    fun updateCount(count: Int) {
        countText?.text = count.toString()
    }

    /** With no songs the list gives way to the empty view and the player is dimmed. */
    fun setEmptyState(empty: Boolean) {
        setShown(emptyView, empty)
        setShown(musicList, !empty)
        playerUtil?.alpha = if (empty) dimAlpha else 1f
    }

    /** Shows the tip under the panel's top icon. */
    fun showTip() {
        topIcon?.setImageResource(R.mipmap.icon_music_top_btn)
        setShown(tipText, true)
        setShown(tipView, true)
    }

    private fun setPlayState(playing: Boolean) {
        tvPlay?.tag = if (playing) PLAYING_TAG else null
        tvPlay?.isSelected = playing
    }

    private fun setShown(view: View?, shown: Boolean) {
        view?.visibility = if (shown) View.VISIBLE else View.GONE
    }
}
