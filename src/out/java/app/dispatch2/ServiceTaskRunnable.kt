/*
 * Runs one deferred action picked by testStatus, casting the untyped testFlag, testConfig and
 * testExtra back to that branch's types when run() executes: releasing a camera session, querying
 * subscriptions, handing an intent to EnhancedIntentService, or sending crash reports. Arguments
 * must match the chosen branch's positions and types, or run() fails with a ClassCastException.
 */
package app.dispatch2

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.billing.Billing
import app.billing.BillingClientWrapper
import app.analytics3.PurchaseLogger
import app.fensatix.CrashGuard
import app.report.SenderConfig
import app.sender.ReportSender
import app.util2.AppUtils
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.EnhancedIntentService
import kotlin.jvm.internal.Ref
import org.acra.sender.LegacySenderService

class ServiceTaskRunnable(
    @JvmField val testFlag: Any?,
    @JvmField val testStatus: Int,
    @JvmField val testConfig: Any?,
    @JvmField val testExtra: Any?
) : Runnable {

    override fun run() {
        when (testStatus) {
            0 -> {
                val camera = testFlag as LogTag
                val session = testConfig as CameraSession
                val listener = testExtra as Runnable
                // Drops the session from releasedSessions first, then attaches listener to
                // whatever releaseSession returns, to run on the default executor.
                camera.releasedSessions.remove(session)
                camera.releaseSession(session).addListener(listener, AppUtils.defaultExecutor())
            }
            1 -> {
                val clientRef = testFlag as Ref.ObjectRef<*>
                val listener = testConfig as Billing.Listener
                val context = testExtra as Context
                // Skipped while CrashGuard blocks PurchaseLogger; any throwable from the query is
                // reported under PurchaseLogger instead of escaping run(). MiscTaskRunnable branch
                // 4 is passed as the query's callback, and it queries purchases through
                // PurchaseLogger.
                if (!CrashGuard.blockedClasses.contains(PurchaseLogger::class.java)) {
                    try {
                        (clientRef.element as BillingClientWrapper).query(
                            Billing.ProductType.SUBS,
                            MiscTaskRunnable(4, listener, context)
                        )
                    } catch (g: Throwable) {
                        CrashGuard.report(PurchaseLogger::class.java, g)
                    }
                }
            }
            2 -> {
                val service = testFlag as EnhancedIntentService
                val intent = testConfig as Intent
                val completion = testExtra as TaskCompletionSource<*>
                EnhancedIntentService.n(service, intent, completion)
            }
            else -> {
                val service: Service = testFlag as LegacySenderService
                val config = testConfig as SenderConfig
                val intent = testExtra as Intent
                // Two separate ReportSender instances share the service and config: the first
                // calls send, the second sendRemaining, each with the intent's extras or an empty
                // Bundle when there are none.
                ReportSender(
                    service,
                    config
                ).send(intent.extras ?: Bundle(), false)
                ReportSender(
                        service,
                        config
                ).sendRemaining(intent.extras ?: Bundle(), false)
                // The service is stopped only after both calls return on this thread.
                service.stopSelf()
            }
        }
    }
}
