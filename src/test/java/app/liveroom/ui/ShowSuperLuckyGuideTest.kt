package app.liveroom.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.testing.ShadowAppResources
import app.text.AppUtils
import chat.beltevik.videocall.KotlinInSandboxRunner
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testsupport.LocalRpcServer

/**
 * The super lucky guide step that the room's guide check waits on (the game service over RayNet; a
 * local server stands for the backend) answers the check for every fetch, failed ones included.
 */
@RunWith(KotlinInSandboxRunner::class)
@Config(shadows = [ShadowAppResources::class])
class ShowSuperLuckyGuideTest {

    @Test
    fun anUnreadableAnswerStillResumesTheCheckWithFalse() {
        LocalRpcServer().use { server ->
            // A cut-off answer: the deeplink's length says 5 bytes and one follows.
            server.answer(AppUtils.stripNoiseChars("Gam\$e.G%ame&Sup'erL(uck)yRa*nkG+uid,e")) { byteArrayOf(0x12, 0x05, 0x61) }
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val room = Fragment()
            activity.supportFragmentManager.beginTransaction().add(room, null).commitNow()
            val presenter = LiveRoomGuidePresenter(View(activity), room)
            var shown: Result<Boolean>? = null
            coroutines.CoroutineLauncher.launch(scopes.LifecycleScopes.getLifecycleScope(presenter.owner), dispatch.Dispatchers.Main, null,
                ShowSuperLuckyGuide(presenter, Continuation<Boolean>(EmptyCoroutineContext) { shown = it }, null), 2)
            val end = System.currentTimeMillis() + 10_000
            while (shown == null && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            assertEquals(listOf(AppUtils.stripNoiseChars("Gam\$e.G%ame&Sup'erL(uck)yRa*nkG+uid,e")), server.methods)
            assertEquals(Result.success(false), shown)
        }
    }
}
