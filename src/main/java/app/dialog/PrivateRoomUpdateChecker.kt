/*
 * Fetches the current room through a located service and, depending on the result, either shows
 * the room name dialog from the queue's activity or skips it. The caller waits on the passed
 * continuation, and a second resume of the same continuation throws, so each path resumes it at
 * most once.
 */
package app.dialog

import app.dialog5.ModifyRoomNameDialog
import app.files.FileUtils
import app.lazy.ServiceLocator
import analytics.params.LogHelper
import app.paging2.Result2
import app.paging2.Success
import app.paging2.Failure
import app.text.AppUtils
import app.util3.AppLogger
import chat.beltevik.videocall.internal.dialog.GuideDialogQueue
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

object PrivateRoomUpdateChecker {

    // Resumes the continuation with true once the shown dialog is dismissed, with false when no dialog is needed
    // or the room info request failed; a cancelled request leaves it untouched.
    suspend fun check(queue: GuideDialogQueue, continuation: Continuation<Boolean>) {
        val privateRoomApi = ServiceLocator.getService()
        val result = privateRoomApi.fetchCurrentRoom()

        if (result is Success) {
            val roomInfo = result.value
            AppLogger.info(
                AppUtils.stripNoiseChars("Gui\$deD%ial&ogQ'ueu(e"),
                AppUtils.stripNoiseChars("che\$ckS%how&Pri'vat(eRo)omU*pda+teD,ial-og .:") + roomInfo
            )

            // A null room info does not short-circuit here. It falls to the else branch and shows
            // the dialog, the same as when call ability is off.
            if (roomInfo != null && roomInfo.isCallAbilityOn) {
                continuation.resume(false)
            } else {
                // The dialog is shown inside the launched block, so check can return before the
                // continuation is resumed on this path.
                FileUtils.launchInBackground {
                    val dialog = ModifyRoomNameDialog.Launcher.show(
                        queue.activity,
                        AppUtils.stripNoiseChars("fro\$m_m%ain")
                    )
                    // When show returns null, no dialog will call back, so false is resumed here
                    // instead.
                    if (dialog != null) {
                        dialog.onDismissCallback = {
                            continuation.resume(true)
                        }
                    } else {
                        continuation.resume(false)
                    }
                }
            }
        }

        if (result is Failure) {
            // The check uses is, so subclasses of CancellationException are skipped as well.
            if (result.cause !is CancellationException) {
                LogHelper.appendMessageAndLogError(
                    "che\$ckS%how&Pri'vat(eRo)omU*pda+teD,ial-og .get/Roo0mIn1fo 2err3or:",
                    StringBuilder(),
                    result.cause,
                    AppLogger,
                    AppUtils.stripNoiseChars("Gui\$deD%ial&ogQ'ueu(e")
                )
                continuation.resume(false)
            }
        }
    }
}
