package app.dialog5

import app.live.notify.GiftShowerCmd
import chat.beltevik.videocall.R
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test

class GiftNumChangeListenerTest {

    @Test
    fun aCountButtonWithoutItsGearTakesItsDefaultCount() {
        // The game-win gift panel's gears as the server sends them, here only one of three.
        val gift = Gson().fromJson("{\"gift_cnt_gear\":[{\"cnt\":5}]}", GiftShowerCmd::class.java)
        val count = Ref.IntRef()
        val listener = GiftNumChangeListener(count, gift)
        listener.onCheckedChanged(null, R.id.rbGiftNum1)
        assertEquals(5, count.element)
        listener.onCheckedChanged(null, R.id.rbGiftNum2)
        assertEquals(7, count.element)
        listener.onCheckedChanged(null, R.id.rbGiftNum3)
        assertEquals(17, count.element)
    }
}
