/*
 * Handles one activity result by matching it to a pending share call, then reporting cancel, error
 * or success to a fresh CodecResult. The call is found through the UUID that w3.bz reads from the
 * intent, and it must also carry this handler's requestCode. A match deletes that call's directory
 * before the outcome is delivered. Each w3 or fxW.b5 access is skipped when fyK.b5.b5_5 holds that
 * class, and anything it throws goes to fyK.b5.b5 instead of propagating.
 */
package app.share

import android.content.Intent
import android.os.Bundle
import app.text.StringDecoder
import com.facebook.FacebookException
import com.facebook.FacebookOperationCanceledException
import fxW.uc_2
import fxW.w3
import java.io.File
import java.util.UUID

class FacebookActivityResultHandler(
    val requestCode: Int
) : fxW.bs.b5 {
    /**
     * Returns false only when no pending call matches. In that case nothing is deleted or
     * reported.
     */
    override fun b5(resultCode: Int, intent: Intent?): Boolean {
        val resultProcessor = CodecResult()
        val pendingShareAppCall = getPendingShareAppCall(w3.bz(intent))
        if (pendingShareAppCall == null) {
            return false
        }
        val callId = pendingShareAppCall.b5()
        // Cleanup runs before any callback, whatever the outcome.
        cleanupShareAppFile(callId)
        // A null intent yields no error, so it ends in onSuccess(null).
        val error = if (intent != null) getError(intent) else null
        if (error != null) {
            if (error is FacebookOperationCanceledException) {
                resultProcessor.onCancel()
            } else {
                resultProcessor.onError(error)
            }
        } else {
            resultProcessor.onSuccess(getResults(intent))
        }
        return true
    }

    private fun getResults(intent: Intent?): Bundle? {
        var results: Bundle? = null
        // When w3 is in the skip set or the intent is null, results stay null.
        if (intent != null && !fyK.b5.b5_5.contains(w3::class.java)) {
            try {
                val protocolVersion = w3.jz(intent)
                val extras = intent.extras
                // Newer protocol versions nest the results in their own bundle
                results = if (w3.j1(protocolVersion) && extras != null) extras.getBundle(
                    StringDecoder.stripNoiseChars("com\$.fa%ceb&ook'.pl(atf)orm*.pr+oto,col-.RE.SUL/T_A0RGS")
                ) else extras
            } catch (th: Throwable) {
                fyK.b5.b5(w3::class.java, th)
            }
        }
        return results
    }

    private fun getError(intent: Intent): FacebookException? {
        val crashingObjects = fyK.b5.b5_5
        var errorData: Bundle? = null
        if (!crashingObjects.contains(w3::class.java)) {
            try {
                if (!crashingObjects.contains(w3::class.java)) {
                    // With bridge args present, only their error key decides; otherwise the
                    // intent's own extra does. A throw counts as no error.
                    val isError = try {
                        val bridgeArgs: Bundle? = w3.gh(intent)
                        if (bridgeArgs != null) {
                            bridgeArgs.containsKey(StringDecoder.stripNoiseChars("err\$or"))
                        } else {
                            intent.hasExtra(StringDecoder.stripNoiseChars("com\$.fa%ceb&ook'.pl(atf)orm*.st+atu,s.E-RRO.R_T/YPE"))
                        }
                    } catch (th: Throwable) {
                        fyK.b5.b5(w3::class.java, th)
                        false
                    }
                    if (isError) {
                        val bridgeArgs: Bundle? = w3.gh(intent)
                        errorData = if (bridgeArgs != null) {
                            bridgeArgs.getBundle(StringDecoder.stripNoiseChars("err\$or"))
                        } else {
                            intent.extras
                        }
                    }
                }
            } catch (th: Throwable) {
                fyK.b5.b5(w3::class.java, th)
            }
        }
        // errorData stays null unless an error was detected, and w3.eG maps whatever is passed.
        return w3.eG(errorData)
    }

    private fun cleanupShareAppFile(callId: UUID) {
        // A null uc_2.aM deletes nothing; otherwise the target is aM/<callId>.
        val attachmentsDir = if (uc_2.aM == null) null else File(
            uc_2.aM,
            callId.toString()
        )
        if (attachmentsDir != null) {
            attachmentsDir.deleteRecursively()
        }
    }

    // Takes the pending call only if it matches both the call id and this handler's request code
    private fun getPendingShareAppCall(callId: UUID?): fxW.b5? {
        if (callId != null) {
            val lock = fxW.b5.a7
            synchronized(lock) {
                // The read is guarded so a throwing or skipped fxW.b5 gives no match.
                val pendingCall = if (fyK.b5.b5_5.contains(fxW.b5::class.java)) null else try {
                    fxW.b5.bs
                } catch (th: Throwable) {
                    fyK.b5.b5(fxW.b5::class.java, th)
                    null
                }
                // On a mismatch of id or request code, lock.b5(null) is not reached.
                if (pendingCall == null || pendingCall.b5() != callId || pendingCall.n() != this.requestCode) {
                    return null
                }
                // This runs inside the same synchronized block as the check, so the match and this
                // call cannot interleave with another thread.
                lock.b5(null)
                return pendingCall
            }
        }
        return null
    }
}
