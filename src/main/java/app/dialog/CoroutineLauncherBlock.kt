package app.dialog

import app.ui2.LtrDialog
import kotlinx.coroutines.CoroutineScope
import okhttp3.FormBody
import kotlin.coroutines.Continuation

/**
 * The intro dialog's submit as the launch block its click starts: AnchorIntroCoroutine's body
 * (sends the form, stores the user, clears the intro flag and closes the dialog on success).
 */
class CoroutineLauncherBlock(
    private val builder: FormBody.Builder,
    private val dialog: LtrDialog,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (AnchorIntroCoroutine(builder, dialog, continuation as Continuation<in AnchorIntroCoroutine>?) as suspend CoroutineScope.() -> Unit)
            .invoke(scope)
    }
}
