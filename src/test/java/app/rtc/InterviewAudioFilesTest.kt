package app.rtc

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The interview audio is picked by the user's country (ApiConfig's country: the SIM's first, which
 * the SIM gives in lower case): India gets interview.opus, other countries the English file.
 */
@RunWith(RobolectricTestRunner::class)
class InterviewAudioFilesTest {

    @Test
    fun aSimFromIndiaGetsTheIndianAudio() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimCountryIso("in")
        assertEquals("interview.opus", runBlocking { InterviewAudioFiles.pickRandomAudio() }.fileName)
    }
}
