/*
 * Click function that starts GoodCaseVideoActivity through its Launcher from the fragment's
 * activity, passing a decoded string; requireActivity throws if the fragment is detached.
 */
package app.dialog

import android.view.View
import app.account.GoodCaseVideoActivity
import app.text.StringDecoder
import kotlin.jvm.internal.Lambda

class OpenPictureLambda(private val fragment: ParentDialogFragment) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(p1: View) {
        val launcher = GoodCaseVideoActivity.Launcher
        val activity = fragment.requireActivity()
        val obfuscatedString = StringDecoder.AppUtils.stripNoiseChars("PIC\$TUR%E")
        launcher.start(activity, obfuscatedString)
    }
}
