package app.notification

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import app.text.AppUtils
import app.text.StringDecoder
import chat.beltevik.videocall.internal.activity.NotificationHandleActivity
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import kotlinx.coroutines.runBlocking
import notification.NotificationMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationHelperTest {

    // The notification of a monthly card reminder opens NotificationHandleActivity with the VIP card
    // plugin's extras: it has no custom info, so its target uid is empty (the plain IM plugin's is the session).
    @Test
    fun aMonthlyCardReminderOpensTheNotificationHandlerWithTheVipCardExtras() = runBlocking {
        val im = MessageBuilder.createTextMessage("peer1", SessionTypeEnum.P2P, "card")
        im.direct = MsgDirectionEnum.In
        im.remoteExtension = mapOf<String, Any>(AppUtils.decode("msg\$_fr%om") to AppUtils.decode("mon\$thl%y_c&ard'_re(min)d"))
        NotificationHelper.postNotification(NotificationHelper, NotificationMessage(im), null, null, null, null)

        val manager = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(NotificationManager::class.java)
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        assertEquals(NotificationHandleActivity::class.java.name, tap.component?.className)
        assertEquals("", tap.getStringExtra(StringDecoder.decode("ext\$ra_%tar&get'_ui(d")))
    }
}
