/*
 * When invoked, this callback dispatches an event through the presenter with the flag true, then
 * records a call event with the user id, caller id, role key, system call source code, elapsed
 * time and call tag id.
 */
package lorrirel

import app.account3.AccountRepository
import call.CallSource
import calllog.CallEventTracker
import app.util4.Formats
import kotlin.jvm.internal.Lambda
import text.StringDecoder

internal class HangUpAction(private val presenter: AnchorSystemCallComponent) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        presenter.dispatchEvent3(StringDecoder.decode("all"), StringDecoder.decode("han\$gup"), true)
        // A null caller id or tag id falls back to a decoded constant, while a null view model
        // turns the elapsed value into the text null.
        CallEventTracker.trackCallEvent(
            StringDecoder.decode("han\$g_u%p"),
            AccountRepository.getUid(),
            presenter.data?.callerId ?: StringDecoder.decode(""),
            Formats.getRoleKey(),
            CallSource.SYS_CALL.code(),
            presenter.anchorViewModel?.getElapsedMillis().toString(),
            presenter.data?.extraInfo?.callTagId ?: StringDecoder.decode("")
        )
    }
}
