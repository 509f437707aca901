/*
 * Holds one process-wide manager that maps weakly held views to their ImageRecord. getInstance
 * creates it lazily under a lock and starts a daemon thread running ImageRecordCollector on the
 * new manager. findRecordFor looks up the record for a given view.
 */
package com.beltevik.lib.gartatia.largeimagemonitor

import android.view.View
import android.widget.ImageView
import app.media6.ImageRecord
import app.text.AppUtils
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

class ImageViewRecordManager(
    @JvmField val viewRecords: ConcurrentHashMap<WeakReference<View>, ImageRecord>,
    @JvmField val referenceQueue: ReferenceQueue<View>
) {
    companion object InstanceProvider {
        @Volatile
        @JvmField
        var instance: ImageViewRecordManager? = null

        /** The companion itself, under the name its callers use. */
        val instanceProvider: InstanceProvider get() = this

        @JvmField
        val TAG: String = "GE#${AppUtils.stripNoiseChars("Ima\$geV%iew&Rec'ord(Man)age*r")}"

        /**
         * Double-checked locking: the volatile read skips the lock once the manager is set, and
         * the check inside synchronized stops two racing callers from each building a manager and
         * starting a thread.
         */
        fun getInstance(): ImageViewRecordManager { // 返回关联对象中的实例
            return instance ?: synchronized(this) {
                val viewRefs = ConcurrentHashMap<WeakReference<View>, ImageRecord>()
                val queue = ReferenceQueue<View>()
                instance ?: ImageViewRecordManager(ConcurrentHashMap(), queue).also {
                    instance = it
                    Thread(
                        ImageRecordCollector(it),
                        AppUtils.stripNoiseChars("Ima\$geV%iew&Rec'ord(Cle)ane*r")
                    ).apply {
                        // A daemon thread never keeps the process from exiting.
                        isDaemon = true
                    }.start()
                }
            }
        }
    }

    fun findRecordFor(view: ImageView): ImageRecord? {
        // Scans every entry linearly. Keys whose view was collected return null and never match.
        // If several keys hold the same view, the first one met in iteration wins.
        return viewRecords.entries.filter { it.key.get() == view }.map { it.value }
            .firstOrNull()
    }
}
