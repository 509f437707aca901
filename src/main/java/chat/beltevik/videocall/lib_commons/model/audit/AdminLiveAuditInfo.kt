/*
 * Parcelable admin live-audit prompt: which live and audit, its deeplink, scene, expiry and popup
 * time.
 */
package chat.beltevik.videocall.lib_commons.model.audit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdminLiveAuditInfo(
    val liveId : String,
    val auditId : Long,
    val deeplink : String,
    val scene: AdminLiveAuditScene,
    val expireIn : Long,
    val showAuditPopAt:Long //显示弹窗的时间
) : Parcelable
