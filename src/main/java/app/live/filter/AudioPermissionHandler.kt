/*
 * Starts a live room from a user's live config, and checks the permission held in audioPermission
 * only when isActive is true; a null config does nothing. A missing permission marks the page as
 * waiting, increments its pendingIndex and requests the permission with a rationale message.
 * LiveWallObserver resets both after a refresh.
 */
package app.live.filter

import android.content.pm.PackageManager
import app.analytics4.RoomTracker
import androidx.core.content.ContextCompat as PermissionCompat
import app.live.model2.UserLiveConfig
import app.permission.PermissionChecker
import app.text.AppUtils
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.ToastUtils
import chat.beltevik.videocall.R

class AudioPermissionHandler(val page: LiveWallFragment) : (UserLiveConfig?) -> Unit {

    /**
     * Request code sent with each permission request made here.
     */
    companion object { private const val REQUEST_VIDEO_PERMISSION = 5003 }

    override fun invoke(config: UserLiveConfig?) {
        if (config != null) {
            val useVideo = config.isActive

            if (useVideo) {
                val audioPermission = AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O")
                // requireActivity throws if the fragment is detached, so this handler must run
                // while the page is attached.
                val frag = page.requireActivity()

                val status = PermissionCompat.checkSelfPermission(frag, audioPermission)
                if (status == PackageManager.PERMISSION_GRANTED) {
                    page.startLiveRoom(useVideo)
                } else {
                    page.permissionPending = true
                    page.pendingIndex++

                    AppLogger.instance.info(AppUtils.stripNoiseChars("xhs\$-Li%veF&rag'men(t"), AppUtils.stripNoiseChars("no \$REC%ORD&_AU'DIO( pe)rmi*ssi+on"))
                    val message = page.getString(R.string.text_audio_rationale)
                    PermissionChecker.requestPermission(frag, message, REQUEST_VIDEO_PERMISSION, audioPermission)

                    // Trace: from 0, the first refusal reaches 1 and only requests the permission.
                    // The second reaches 2 and also shows the toast and sends the report, as does
                    // every later refusal until the reset.
                    if (page.pendingIndex >= 2) {
                        // 多次拒绝后提示用户并上报失败
                        ToastUtils.showLongText(message)
                        RoomTracker.instance.report(
                            AppUtils.stripNoiseChars("cli\$ck_%sta&rt_'liv(e"),
                            AppUtils.stripNoiseChars("fai\$led"),
                            AppUtils.stripNoiseChars("err\$or:") + ResourceUtils.getStringById(R.string.text_audio_rationale)
                        )
                    }
                }
            } else {
                page.startLiveRoom(useVideo)
            }
        }
    }
}
