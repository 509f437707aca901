package app.privateroom

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.liveroom.PrivateRoomViewModel
import chat.beltevik.videocall.KotlinInSandboxRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The private room's video stage registers its RTC callback with the room's view model, which
 * lives as long as the room screen.
 */
@RunWith(KotlinInSandboxRunner::class)
class PrivateVideoFragmentTest {

    @Test
    fun theStageGoneFromTheRoomLeavesNoCallbackBehind() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val stage = PrivateVideoFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, stage).commitNow()
        val room = ViewModelProvider(activity)[PrivateRoomViewModel::class.java]
        assertEquals(1, room.lock.callbacks.size)
        activity.supportFragmentManager.beginTransaction().remove(stage).commitNow()
        assertEquals(0, room.lock.callbacks.size)
    }
}
