/*
 * Decodes raw notifications delivered by a Launcher and fans them out to subscriber flows.
 * register passes the notification string and two callbacks; on success the message body picks a
 * Wire decoder and a subscriber list, and dispatch maps the decoded message for each subscriber
 * and emits it. Each subscriber keeps a per-package map so a package id is emitted to it at most
 * once.
 */
package app.notify2

import android.util.Log
import app.call6.RecordSource
import app.events.EventFlow
import app.gift4.GiftNotification
import app.gift4.NotifySendGift
import app.startup2.Launcher
import app.text.AppUtils
import com.squareup.wire.Message
import com.beltevik.lib.appjoint.AppJoint

object ThirdSignalDispatcher {
    /**
     * Receives messages decoded with RecordSource.ADAPTER; pbrevenueSubscribers below receives the
     * GiftNotification ones.
     */
    val apiSubscribers = ArrayList<EventFlow<*, *, *>>()
    val pbrevenueSubscribers = ArrayList<EventFlow<*, *, *>>()
    /**
     * Nothing registers when the AppJoint call yields no Launcher, because of the safe call.
     */
    fun register(rawNotify: String) {
        (AppJoint.b5.b5(Launcher::class.java) as Launcher?)?.register(rawNotify, { m ->
            Log.d(AppUtils.stripNoiseChars("Thi\$rdS%ign&alD'isp(atc)her"), AppUtils.stripNoiseChars("Dec\$ode% me&ssa'ge (suc)ces*s: ") + m)
            // A null payload makes b!! throw, and this catch logs that along with any decode
            // failure instead of letting it escape the callback.
            try {
                val b = m.payload
                when(m.body) {
                    "api".plus(".hii") + "u.Notify" -> {
                        dispatch(RecordSource.ADAPTER.decode(b!!), m.notifyPkg, m.callId, m.seqId, apiSubscribers)
                    }
                    "pbre" + "venue.Notify" -> {
                        dispatch(GiftNotification.ADAPTER.decode(b!!), m.notifyPkg, m.callId, m.seqId, pbrevenueSubscribers)
                    }
                    else -> {
                        Log.e(AppUtils.stripNoiseChars("Thi\$rdS%ign&alD'isp(atc)her"), AppUtils.stripNoiseChars("Uns\$upp%ort&ed 'mes(sag)e: ") + rawNotify)
                    }
                }
            } catch (e: Exception) {
                Log.e(AppUtils.stripNoiseChars("Thi\$rdS%ign&alD'isp(atc)her"), AppUtils.stripNoiseChars("Dec\$ode% no&tif'y(") + rawNotify + AppUtils.stripNoiseChars(") e\$rro%r: ") + e)
            }
        }, { err ->
            Log.e(AppUtils.stripNoiseChars("Thi\$rdS%ign&alD'isp(atc)her"), AppUtils.stripNoiseChars("Dec\$ode% me&ssa'ge(") + rawNotify + AppUtils.stripNoiseChars(") e\$rro%r: ") + err)
        });
    }

    fun dispatch(source_msg: Message<*, *>, notifyPkg: Long, callId: Long?, seqId: String?, subscribers: ArrayList<EventFlow<*, *, *>>) {
        Log.d(AppUtils.stripNoiseChars("Thi\$rdS%ign&alD'isp(atc)her"), AppUtils.stripNoiseChars("dis\$pat%ch:& ") + source_msg)
        @Suppress("UNCHECKED_CAST")
        for (subscriber in subscribers as ArrayList<EventFlow<Any, Any, Any>>) {
            // A null result means this subscriber skips the message.
            val m = subscriber.moduleMapper(source_msg)
            if (m != null) {
                // Each package id is delivered to a subscriber only once
                val alreadyDispatched = synchronized(subscriber) {
                    // A missing entry reads as null, so != true treats it as not yet sent. Test
                    // and mark happen under the subscriber lock, and the mark is set before
                    // outMapper runs, so a failure there still leaves the package marked.
                    if (subscriber.bufferHolder.value.get(notifyPkg) != true) {
                        subscriber.bufferHolder.value.put(notifyPkg, true);
                        false
                    } else {
                        true
                    }
                }
                if (alreadyDispatched) continue
                val msg = subscriber.outMapper(m)
                subscriber.emitPackage(msg, callId, seqId, false)
            }
        }
    }
}
