/*
 * Handles the outcome of a device id request by recording a timing event and acting on the result.
 * Both paths measure the time elapsed since RuntimeFlags.lastTimestamp and send an EventLogger
 * through ShowOptions.Defaults. On success with a usable id, it resumes the PlayerListener service
 * and fetches the FCM token. On failure with no cached id, it restarts AppCore a bounded number of
 * times, counted in retryCount, a Ref.IntRef whose increments the creator also sees.
 */
package app.feedback

import android.text.TextUtils
import app.analytics.EventLogger
import app.call.report.DeviceIdHelper
import app.core3.AppCore
import app.config8.ResultCallback
import app.player.PlayerListener
import app.push.FcmTokenManager
import app.text.AppUtils
import app.text.MessageFormatter
import app.util3.AppLogger
import com.beltevik.lib.appjoint.AppJoint
import analytics.params.LogHelper
import analytics.sender.ShowOptions
import deviceid.DidResult
import kotlin.jvm.internal.Ref
import text.TextHelper

class DidRequestCallback(
    val retryCount: Ref.IntRef,
) : ResultCallback<Any> {

    override fun onSuccess(data: Any) {
        // A non-null result of another type makes this cast throw ClassCastException.
        val did = data as DidResult?
        AppLogger.instance.info(
            AppUtils.decode("dq-\$act%ive"),
            AppUtils.decode("onS\$ucc%ess& ") + did?.did
        )

        val getDidSuc = EventLogger(
            AppUtils.decode("did\$_ge%t_s&uc")
        )
        // Each LogHelper call's return value is fed in as the third argument of the next call, so
        // reordering these calls changes how the values and names pair up.
        val duration = LogHelper.putLongValue(
            System.currentTimeMillis() - RuntimeFlags.lastTimestamp,
            getDidSuc,
            AppUtils.decode("dur\$ati%on"),
            "ini\$t_t%ime"
        )

        getDidSuc.putParam(
            LogHelper.putLongValue(
                RuntimeFlags.lastTimestamp,
                getDidSuc,
                duration,
                "did\$_cl%ien&t"
            ),
            DeviceIdHelper.deviceId
        )

        ShowOptions.Defaults.invokeWithDefaults(getDidSuc)

        // Both the result and its did must be non-null; otherwise the player and FCM steps are
        // skipped.
        did?.let {
            val did = it.did
            did?.let {
                val playerListener = AppJoint.b5.b5(PlayerListener::class.java)
                    ?: throw IllegalStateException(
                        MessageFormatter.withClassName(
                            "Nee\$d i%mpl& ",
                            StringBuilder(),
                            PlayerListener::class.java,
                            " in\$ter%fac&e"
                        ).toString()
                    )
                (playerListener as PlayerListener).onResume()
                FcmTokenManager.fetchToken()
            }
        }
    }

    override fun onError(e: Throwable) {
        val getDidFail = EventLogger(
            AppUtils.decode("did\$_ge%t_f&ail'ed")
        )

        // Same chaining as in onSuccess, here running through three calls before the error string
        // and device id are added.
        val duration = LogHelper.putLongValue(
            System.currentTimeMillis() - RuntimeFlags.lastTimestamp,
            getDidFail,
            AppUtils.decode("dur\$ati%on"),
            "cou\$nt"
        )

        val initTime = TextHelper.putIntAndEncode(
            retryCount.element,
            getDidFail,
            duration,
            "ini\$t_t%ime"
        )

        val error = LogHelper.putLongValue(
            RuntimeFlags.lastTimestamp,
            getDidFail,
            initTime,
            "err\$or"
        )

        getDidFail.putParam(
            error,
            e.toString(),
        )

        getDidFail.putParam(
            AppUtils.decode("did\$_cl%ien&t"),
            DeviceIdHelper.deviceId
        )
        ShowOptions.Defaults.invokeWithDefaults(getDidFail)

        val did = DeviceIdHelper.getIdService()
        val cachedDid = did.cachedId
        AppLogger.instance.e(
            AppUtils.decode("dq-\$act%ive"),
            AppUtils.decode("onF\$ail%ed ") + e + AppUtils.decode(",di\$d=") + cachedDid +
                    AppUtils.decode(",re\$try%Get&Did'Cou(nt=") + retryCount.element
        )

        // Retries only when no id is cached. For example, starting at 0, each count from 0 to 9
        // allows a restart, so at most ten restarts happen before the count reaches 10.
        if (TextUtils.isEmpty(cachedDid) && retryCount.element < 10) {
            // Reset first so that the next callback's duration is measured from this restart.
            RuntimeFlags.lastTimestamp = System.currentTimeMillis()
            AppCore.instance.start()
            retryCount.element++
        }
    }

}
