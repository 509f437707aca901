package app.ui.picker

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CoverPickerScreenTest {

    /** Opens the sheet and taps the top corner of its window, far from the sheet at the bottom. */
    private fun tapsAroundTheSheet(dismissOnClickOutside: Boolean): Int {
        var dismissed = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CoverPickerScreen.content(onDismiss = { dismissed++ }, dismissOnClickOutside = dismissOnClickOutside) {
                Box(Modifier.height(40.dp))
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val window = ShadowDialog.getLatestDialog().window!!.decorView
        val time = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        return dismissed
    }

    @Test
    fun aTapAroundTheSheetDismissesOnlyWhenAllowed() {
        assertEquals(1, tapsAroundTheSheet(true))
        assertEquals(0, tapsAroundTheSheet(false))
    }
}
