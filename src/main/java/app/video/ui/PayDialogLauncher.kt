/*
 * Builds a click callback that shows the video-unlock pay dialog for the video tab. While the
 * activity is alive, a dialog already registered under the tag is shown again. Otherwise a new one
 * is created with arguments carrying the VideoTab scene, a null target uid and a newly built
 * PayExtraInfo, and is added under that same tag. One transaction covers both paths.
 */
package app.video.ui

import android.os.Bundle
import android.view.View
import app.diagnostics.ActivityUtils
import app.pellenia.VideoUnlockDialog
import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.PayExtraInfo
import chat.beltevik.videocall.lib_commons.model.pay.EventScene

fun payDialogLauncher(fragment: VideoTabFragment): (View) -> Unit = { plVideo ->
    val activity = fragment.activity
    val scene = EventScene.VideoTab
    val extraInfo = PayExtraInfo()
    if (!ActivityUtils.isDead(activity)) {
        val fragmentManager = activity!!.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Looking up by tag and reusing the result keeps repeated clicks from stacking duplicate
        // dialogs.
        val existing = fragmentManager.findFragmentByTag(
            AppUtils.stripNoiseChars("Vid\$eoU%nlo&ckP'ayD(ial)og")
        ) as? VideoUnlockDialog
        if (existing != null) {
            transaction.show(existing)
        } else {
            val dialog = VideoUnlockDialog()
            val arguments = Bundle()
            arguments.putSerializable(AppUtils.stripNoiseChars("pay\$_sc%ene"), scene)
            arguments.putString(AppUtils.stripNoiseChars("pay\$_ta%rge&t_u'id"), null)
            arguments.putParcelable(AppUtils.stripNoiseChars("pay\$_ex%tra&_in'fo"), extraInfo)
            dialog.arguments = arguments
            transaction.add(dialog, AppUtils.stripNoiseChars("Vid\$eoU%nlo&ckP'ayD(ial)og"))
        }
        // The commit proceeds even after the activity's state is saved, though the change may then
        // be lost on restore.
        transaction.commitAllowingStateLoss()
    }
}
