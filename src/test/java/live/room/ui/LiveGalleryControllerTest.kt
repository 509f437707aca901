package live.room.ui

import android.view.ViewStub
import androidx.appcompat.app.AppCompatActivity
import api.ContentApi
import app.client.ApiClient
import app.network.ServiceCache
import chat.beltevik.videocall.KotlinInSandboxRunner
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.AnchorInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.google.android.exoplayer2.Player
import com.sun.net.httpserver.HttpServer
import java.lang.ref.WeakReference
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/**
 * The live room's content gallery while the anchor is busy: it fetches the anchor's reviewed
 * content (a local server stands for the backend) and shows it item by item, here two videos that
 * the server never sends, so they stay loading.
 */
@RunWith(KotlinInSandboxRunner::class)
class LiveGalleryControllerTest {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private var previousApi: Any? = null
    private lateinit var keptApi: ContentApi
    private lateinit var screen: ActivityController<AppCompatActivity>
    private lateinit var gallery: LiveGalleryController

    @Before
    fun setUp() {
        val base = "http://localhost:" + server.address.port + "/"
        server.createContext("/") { exchange ->
            if (exchange.requestURI.path == "/content/list_with_avatar") {
                val video = { n: Int -> """{"attachment_type":"video","review_status":"1","attachment":[{"url":"${base}v$n.mp4"}]}""" }
                val bytes = """{"status":1,"data":{"list":[${video(1)},${video(2)}]}}""".toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
                exchange.close()
            }
        }
        server.start()
        keptApi = ApiClient(base).create(ContentApi::class.java)
        synchronized(ServiceCache.serviceInstances) {
            previousApi = ServiceCache.serviceInstances.put(ContentApi::class.java, WeakReference(keptApi))
        }
        screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = screen.get()
        activity.setContentView(ViewStub(activity, R.layout.layout_call_anim).apply { id = R.id.vsGallery })
        gallery = LiveGalleryController(activity.findViewById(android.R.id.content), activity)
        // The loading image turns without end while a video loads: frames stay paused.
        ShadowChoreographer.setPaused(true)
        // A normal room whose anchor is busy.
        val room = LiveRoomInfo(roomType = 0, anchorInfo = AnchorInfo(anchorUid = "7", userStatus = 3))
        gallery.viewModel.roomInfo.value = room
        gallery.onRoomInfo(room)
        val end = System.currentTimeMillis() + 10_000
        while (gallery.getPresenter().playerView == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(gallery.getPresenter().playerView === gallery.videoView)
    }

    @After
    fun tearDown() {
        screen.pause().stop().destroy()
        synchronized(ServiceCache.serviceInstances) {
            if (previousApi != null) {
                ServiceCache.serviceInstances.put(ContentApi::class.java, previousApi)
            } else {
                ServiceCache.serviceInstances.remove(ContentApi::class.java)
            }
        }
        server.stop(0)
    }

    @Test
    fun theFirstVideoPlaysInTheGalleryView() {
        assertTrue(gallery.videoView!!.player?.playWhenReady == true)
    }

    @Test
    fun aVideoPlayedToItsEndHandsOnToTheNextItem() {
        gallery.getPresenter().playerListener.onPlaybackStateChanged(Player.STATE_ENDED)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(1, gallery.currentIndex)
    }
}
