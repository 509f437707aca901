package app.chat.session3

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.activation2.CheckShowGuideResponse
import app.text.AppUtils
import app.chat.videocall.ui.ChatMessageActivity
import chat.beltevik.videocall.KotlinInSandboxRunner
import java.util.concurrent.TimeUnit
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import testsupport.LocalRpcServer

/**
 * The chat screen's guide tip, the popup the popup service sends (app.popup.PopupServiceClient over
 * RayNet; a local server stands for the backend): shown with the server's text after its wait.
 */
@RunWith(KotlinInSandboxRunner::class)
class ChatGuideTipTest {

    @Test
    fun theGuideTipTheServerSendsIsShownWithItsText() {
        LocalRpcServer().use { server ->
            server.answer(AppUtils.stripNoiseChars("Act\$iva%tio&nGi'ftb(ag.)Che*ckS+how,Gui-deT.ip")) {
                CheckShowGuideResponse(true, "Say hi with a gift", 1L, 30L, ByteString.EMPTY).encode()
            }
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            ChatMessageActivity.ChatMessageLauncher.start(app, "10002", null)
            val screen = Robolectric.buildActivity(ChatMessageActivity::class.java, Shadows.shadowOf(app).nextStartedActivity).setup().get()
            val chat = screen.presenter.childFragmentManager.fragments[0] as ChatMessageFragment
            val end = System.currentTimeMillis() + 10_000
            while (chat.guideShowTipLayout?.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            assertEquals(View.VISIBLE, chat.guideShowTipLayout?.visibility)
            assertEquals("Say hi with a gift", chat.zenleVexText?.text.toString())
        }
    }
}
