/*
 * Handles the confirm click of a permission prompt. When no permission in the checked set needs a
 * rationale and AppPreferences.isFirstPermissionShown is true, it calls
 * PermissionDialogs2.openSettings; otherwise it may send an analytics event and asks
 * PermissionChecker for the permissions. Which permission strings are checked and requested
 * depends on isAndroid13OrAbove. The LtrDialog is dismissed on both paths.
 */
package app.dialog

import android.app.Activity
import android.view.View
import analytics.params.EventParams
import analytics.sender.EventSender
import app.analytics.EventLogger
import app.diagnostics.getStoragePermissions
import app.diagnostics.isAndroid13OrAbove
import app.prefs.AppPreferences
import app.text.AppUtils
import app.ui2.LtrDialog
import chat.streammet.videocall.R
import app.permission.PermissionChecker

class PermissionRequestClickListener3(
    private val activity: Activity,
    private val str: String?,
    private val keepAwakeIcon: View,
    private val explicitPopupSource: Int,
    private val dialog: LtrDialog,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // This first string is checked for a rationale, tested for being granted before the event,
        // and requested first on both SDK branches.
        val permission = AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).CA*MER+A")
        // Each SDK level checks five strings: three shared ones, then on Android 13 and above the
        // two in the later clauses, and below it the two in the else branch, where the final
        // clause is true outright. One true from needsRationale, or a false preference flag, falls
        // through to the request path.
        if (!PermissionDialogs2.needsRationale(activity, permission) &&
            !PermissionDialogs2.needsRationale(
                activity,
                AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).RE*AD_+PHO,NE_-STA.TE")
            ) &&
            !PermissionDialogs2.needsRationale(
                activity,
                AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O")
            ) &&
            (if (isAndroid13OrAbove())
                !PermissionDialogs2.needsRationale(
                    activity,
                    AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).RE*AD_+MED,IA_-AUD.IO")
                )
            else
                !PermissionDialogs2.needsRationale(activity, AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).WR*ITE+_EX,TER-NAL._ST/ORA0GE")) &&
                        !PermissionDialogs2.needsRationale(activity, AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).RE*AD_+EXT,ERN-AL_.STO/RAG0E"))) &&
            (!isAndroid13OrAbove() ||
                    !PermissionDialogs2.needsRationale(activity, AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).PO*ST_+NOT,IFI-CAT.ION/S")))
            && AppPreferences.isFirstPermissionShown
        ) {
            // The prompt is closed right after openSettings; no permission request is made on this
            // path.
            PermissionDialogs2.openSettings(activity)
            dialog.dismiss()
        } else {
            // The event is sent only when the first string is not granted and str is non-null; str
            // becomes the event's second value.
            if (!PermissionChecker.hasPermissions(activity, permission)) {
                str?.let { source ->
                    val action = AppUtils.stripNoiseChars("sho\$w")
                    val event = EventLogger(AppUtils.stripNoiseChars("cam\$era%_pe&rmi'ssi(on"))
                    EventParams.putParams("eve\$nt_%act&ion", event, action, "fro\$m", source)
                    EventSender.send(event, false, 3)
                }
            }
            if (isAndroid13OrAbove()) {
                // Both branches pass the same rationale text, source and first three strings plus
                // the spread of getStoragePermissions(); only Android 13 and above append one more
                // string. keepAwakeIcon is used only for its context, to load the rationale text.
                PermissionChecker.requestPermissions(
                    activity,
                    keepAwakeIcon.context.getString(R.string.permission_rationale),
                    explicitPopupSource,
                    permission,
                    AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).RE*AD_+PHO,NE_-STA.TE"),
                    AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O"),
                    *getStoragePermissions(),
                    AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).PO*ST_+NOT,IFI-CAT.ION/S")
                )
            } else {
                PermissionChecker.requestPermissions(
                    activity,
                    keepAwakeIcon.context.getString(R.string.permission_rationale),
                    explicitPopupSource,
                    permission,
                    AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).RE*AD_+PHO,NE_-STA.TE"),
                    AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O"),
                    *getStoragePermissions()
                )
            }
            // Dismissed as soon as requestPermissions returns, on both SDK branches.
            dialog.dismiss()
        }
    }
}
