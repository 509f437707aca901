package app.chat.session3

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.gift3.ExtraGiftSpecieInfo2
import app.gift3.ExtraGiftSpecieMode
import app.gift3.ExtraGiftSpecieResponse
import app.testing.ShadowAppResources
import app.text.AppUtils
import chat.beltevik.videocall.KotlinInSandboxRunner
import chat.beltevik.videocall.lib_commons.model.UserInfo
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testsupport.LocalRpcServer
import testsupport.SignedInUser

/**
 * An anchor's gift panel shows the extra gift specie the gift service gives (app.gift3.GiftSpecieRepo
 * over RayNet; a local server stands for the backend): its amount and the top rate.
 */
@RunWith(KotlinInSandboxRunner::class)
@Config(shadows = [ShadowAppResources::class])
class GiftPanelSpecieTest {

    @After
    fun signOut() = SignedInUser.signOut()

    @Test
    fun anAnchorsPanelShowsTheServersGiftSpecie() {
        val anchor = UserInfo()
        anchor.uid = "3003"
        anchor.utype = AppUtils.stripNoiseChars("t_a\$nch%or")
        SignedInUser.signIn(anchor)
        LocalRpcServer().use { server ->
            server.answer(AppUtils.stripNoiseChars("Gif\$tIn%tf.&Get'Ext(raG)ift*Spe+cie,Inf-o")) {
                ExtraGiftSpecieResponse(ExtraGiftSpecieInfo2(2L, 0.05f, 300L, 40L, false, ExtraGiftSpecieMode.EXTRA_GIFT_SPECIE_MODE_NONE, "", 0.08f, 0.2f, 12L, okio.ByteString.EMPTY)).encode()
            }
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val panel = GiftPanelFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, panel).commitNow()
            val end = System.currentTimeMillis() + 10_000
            while (panel.extraGiftSpecieText?.text.isNullOrEmpty() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            assertEquals(View.VISIBLE, panel.extraGiftSpecieLayout?.visibility)
            // The specie to gain and the top rate, as the panel's text gives them.
            val text = panel.extraGiftSpecieText!!.text.toString()
            assertTrue(text, text.contains("12") && text.contains("20%"))
        }
    }
}
