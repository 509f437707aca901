package app.transport2

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import app.filter3.AppLog
import okhttp3.Call
import response2.ConnectionResponse
import strings.StringDecoder
import net.timing.TimingEventListener

internal suspend fun callCleanup(
    call: Call,
    producer: CancellableContinuation<ConnectionResponse>,
    element: ConnectionResponse
) {
    // The timing record is looked up once; wait up to ten 10 ms steps for its protocol to be filled in
    val timing = TimingEventListener.timings[call]
    var i = 0
    // A missing record also reads as no protocol, so an unknown call still waits the full ten
    // steps, about 100 ms.
    while (timing?.protocol == null) {
        i++
        if (i > 10) break
        delay(10)
    }
    // The entry is dropped even when the wait timed out, so each call's record leaves the map
    // here.
    TimingEventListener.timings.remove(call)
    // An inactive continuation is already done or cancelled, so it is not resumed again.
    if (producer.isActive) {
        producer.resume(element) {
            AppLog.errorWithCause(
                StringDecoder.stripNoiseChars("Con\$nec%tio&nMa'nag(er"),
                StringDecoder.stripNoiseChars("Res\$ume% co&rou'tin(e e)rro*r"),
                it
            )
        }
    }
}
