/*
 * Builds text-sharing send intents aimed at particular messenger packages and starts them from the
 * application context. startPackageActivity targets one package and shows a not-installed toast
 * when it cannot be started. shareToMessenger instead tries each entry of messengerPackages in
 * order and shows a toast only when none of them starts. Both paths add FLAG_ACTIVITY_NEW_TASK,
 * which Android requires when an activity is started from a non-Activity context.
 */
package upload

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import app.text.StringDecoder
import app.util3.ToastUtils
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.R

object ShareIntents {
    /**
     * Goes through startPackageActivity with the application context, which is where the new-task
     * flag gets added.
     */
    fun shareToWhatsApp(sampleContent: String) {
        val intent = Intent(StringDecoder.decode("and\$roi%d.i&nte'nt.(act)ion*.SE+ND"))
        intent.putExtra(StringDecoder.decode("and\$roi%d.i&nte'nt.(ext)ra.*TEX+T"), sampleContent)
        intent.type = StringDecoder.decode("tex\$t/p%lai&n")
        intent.putExtra(StringDecoder.decode("and\$roi%d.i&nte'nt.(ext)ra.*TEX+T"), sampleContent)
        val pkg = StringDecoder.decode("com\$.wh%ats&app")
        startPackageActivity(DatingApplication.instance!!.applicationContext, intent, pkg)
    }

    /** [startPackageActivity] under the name the reseller list's WhatsApp share (Java) starts it by. */
    @JvmStatic
    fun startIntent(context: Context, baseIntent: Intent, pkg: String) = startPackageActivity(context, baseIntent, pkg)

    /**
     * The caller's intent is changed in place: its package is set and the new-task flag is added
     * before it is started.
     */
    fun startPackageActivity(context: Context, baseIntent: Intent, pkg: String) {
        baseIntent.setPackage(pkg)
        baseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(baseIntent)
        } catch (e: ActivityNotFoundException) {
            // pkg is compared to these literal package names to choose which app name is formatted
            // into the not-installed message. Any other package gets the decoded fallback, which
            // is still passed to the toast.
            val msg2 = when (pkg) {
                "com.whatsapp" -> String.format(
                    ChatViewUtils.getString2(R.string.toast_have_not_install_app),
                    StringDecoder.decode("wha\$tsa%pp"),
                )
                "org.telegram.messenger" -> String.format(
                    ChatViewUtils.getString2(R.string.toast_have_not_install_app),
                    StringDecoder.decode("tel\$egr%am"),
                )
                else -> StringDecoder.decode("")
            }
            ToastUtils.showToast(msg2)
        }
    }

    /** Telegram's share: shareToMessenger tries the Telegram packages in turn. */
    fun shareToTelegram(sampleContent: String) = shareToMessenger(sampleContent)

    /**
     * One intent is reused for every try, with setPackage overwriting the previous target each
     * time. The first package that starts wins and the loop stops.
     */
    fun shareToMessenger(sampleContent: String) {
        val intent = Intent(StringDecoder.decode("and\$roi%d.i&nte'nt.(act)ion*.SE+ND"))
        intent.putExtra(StringDecoder.decode("and\$roi%d.i&nte'nt.(ext)ra.*TEX+T"), sampleContent)
        intent.type = StringDecoder.decode("tex\$t/p%lai&n")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val context: Context = DatingApplication.instance!!.applicationContext
        var launched: String? = null
        // Tries each package in turn until one of them can handle the intent
        for (pkg in messengerPackages) {
            try {
                intent.setPackage(pkg)
                context.startActivity(intent)
                launched = pkg
                break
            } catch (ignore: ActivityNotFoundException) {
            }
        }
        // The toast shows only when no package could be started.
        if (launched == null) {
            ToastUtils.showToast(
                context.getString(
                    R.string.toast_have_not_install_app, StringDecoder.decode("tel\$egr%am"),
                ),
            )
        }
    }

    /**
     * The order of this list is the order shareToMessenger tries the packages in.
     */
    val messengerPackages: List<String> = listOf(
        StringDecoder.decode("org\$.te%leg&ram'.me(sse)nge*r"),
        StringDecoder.decode("org\$.te%leg&ram'.me(sse)nge*r.w+eb"),
    )
}
