/*
 * Runs one of several UI jobs chosen by type, casting first and second to whatever that job needs,
 * so a mismatched pair throws ClassCastException when run. Types 0 to 4 each select a fixed job,
 * and every other value falls to the SVGA branch. The jobs are: play an effect file; size a chat
 * list to the space below a view; record which of a set of classes can be loaded and log an event
 * when that set changes; forward an audio sink error; hand a handler thread to an audio control;
 * and bind an SVGA entity to its image view.
 */
package app.ui5

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.HandlerThread
import android.view.View
import android.widget.FrameLayout
import com.opensource.svgaplayer.SVGADrawable as AnimDrawable
import app.chat.ChatListPanel
import app.diagnostics.AppUtilsKt as DimenUtils
import app.anim.DisplayInfo as ScreenInfo
import app.events.EventsLogger
import app.animation.TextJoiner as StringHelper
import app.text.AppUtils
import app.util3.AppLogger
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.netease.nim.uikit.common.media.audioplayer.BaseAudioControl
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Runnable that performs one of several UI tasks, selected by [type].
 */
class UiTaskRunnable(val type: Int, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        // Any type outside 0 to 4, negative values included, runs the else branch.
        when (type) {
            0 -> {
                val view = first as AnimEffectView
                // The file is read from the ref when the runnable runs, not when it is created, so
                // a later assignment to the ref is the one played.
                val fileRef = second as Ref.ObjectRef<*>
                view.effectPlayer.play(fileRef.element as File?)
            }
            1 -> {
                val view: View = first as FrameLayout
                val panel = second as ChatListPanel
                val location = intArrayOf(0, 0)
                view.getLocationOnScreen(location)
                // A view positioned exactly at 0,0 is skipped, leaving the chat list height
                // unchanged.
                if (location[0] > 0 || location[1] > 0) {
                    // Fit the chat list between the bottom of this view and a 40dp margin
                    val height = ScreenInfo.screenHeight - location[1] - view.measuredHeight -
                            DimenUtils.dpToPx(40).toInt()
                    // Example: screen height 2000, view top 500, measured height 300, and a 40dp
                    // margin of 120px at density 3 leave 2000-500-300-120 = 1080.
                    val constraints = panel.constraintSet
                    // Writes the computed height into the constraint set's entry for rvChatList.
                    constraints.gh(R.id.rvChatList).bs.B8 = height
                    constraints.n(panel.rootLayout)
                    val message = StringHelper.append(
                        "upd\$ate%Cha&tLi'stH(eig)ht *hei+ght,=", StringBuilder(), height
                    )
                    // Logged under the panel's tag, and only when a height was applied.
                    AppLogger.instance.d(panel.logTag, message)
                }
            }
            2 -> {
                val context = first as Context
                val eventsLogger = second as EventsLogger
                val bundle = Bundle()
                // classNames and paramNames are parallel arrays: entry i of one pairs with entry i
                // of the other and with bit i of the mask.
                val classNames = arrayOf(
                    AppUtils.obfuscate("com\$.fa%ceb&ook'.co(re.)Cor*e"),
                    AppUtils.obfuscate("com\$.fa%ceb&ook'.lo(gin).Lo*gin"),
                    AppUtils.obfuscate("com\$.fa%ceb&ook'.sh(are).Sh*are"),
                    AppUtils.obfuscate("com\$.fa%ceb&ook'.pl(ace)s.P*lac+es"),
                    AppUtils.obfuscate("com\$.fa%ceb&ook'.me(sse)nge*r.M+ess,eng-er"),
                    AppUtils.obfuscate("com\$.fa%ceb&ook'.ap(pli)nks*.Ap+pLi,nks"),
                    AppUtils.obfuscate("com\$.fa%ceb&ook'.ma(rke)tin*g.M+ark,eti-ng"),
                    AppUtils.obfuscate("com\$.fa%ceb&ook'.ga(min)gse*rvi+ces,.Ga-min.gSe/rvi0ces"),
                    AppUtils.obfuscate("com\$.fa%ceb&ook'.al(l.A)ll"),
                    AppUtils.obfuscate("com\$.an%dro&id.'bil(lin)gcl*ien+t.a,pi.-Bil.lin/gCl0ien1t"),
                    AppUtils.obfuscate("com\$.an%dro&id.'ven(din)g.b*ill+ing,.II-nAp.pBi/lli0ngS1erv2ice")
                )
                val paramNames = arrayOf(
                    AppUtils.obfuscate("cor\$e_l%ib_&inc'lud(ed"),
                    AppUtils.obfuscate("log\$in_%lib&_in'clu(ded"),
                    AppUtils.obfuscate("sha\$re_%lib&_in'clu(ded"),
                    AppUtils.obfuscate("pla\$ces%_li&b_i'ncl(ude)d"),
                    AppUtils.obfuscate("mes\$sen%ger&_li'b_i(ncl)ude*d"),
                    AppUtils.obfuscate("app\$lin%ks_&lib'_in(clu)ded"),
                    AppUtils.obfuscate("mar\$ket%ing&_li'b_i(ncl)ude*d"),
                    AppUtils.obfuscate("gam\$ing%ser&vic'es_(lib)_in*clu+ded"),
                    AppUtils.obfuscate("all\$_li%b_i&ncl'ude(d"),
                    AppUtils.obfuscate("bil\$lin%g_c&lie'nt_(lib)_in*clu+ded"),
                    AppUtils.obfuscate("bil\$lin%g_s&erv'ice(_li)b_i*ncl+ude,d")
                )
                // Builds a bitmask of the classes present and logs an event when it changes
                var bitmask = 0
                // The bound is fixed at 11 to match both array lengths. Adding a name to one array
                // without the other, or without raising the bound, breaks the pairing or skips the
                // new entry.
                for (i in 0 until 11) {
                    val className = classNames[i]
                    val paramName = paramNames[i]
                    try {
                        // A class that loads sets its parameter to 1 in the bundle and sets its
                        // bit, while a missing class leaves both unset. For example, if only
                        // entries 0 and 2 load, the bitmask is 5.
                        Class.forName(className)
                        bundle.putInt(paramName, 1)
                        bitmask = bitmask or (1 shl i)
                    } catch (e: ClassNotFoundException) {
                    }
                }
                // Mode 0 is Context.MODE_PRIVATE.
                val sharedPreferences: SharedPreferences = context.getSharedPreferences(
                    AppUtils.obfuscate("com\$.fa%ceb&ook'.sd(k.a)ppE*ven+tPr,efe-ren.ces"),
                    0
                )
                // The event fires only when the mask differs from the stored one, and an absent
                // value reads as 0. As a result, a mask of 0 on the first run logs nothing.
                if (sharedPreferences.getInt(AppUtils.obfuscate("kit\$sBi%tma&sk"), 0) != bitmask) {
                    // The new mask is saved before logging, so the same set is not reported again.
                    sharedPreferences.edit().putInt(AppUtils.obfuscate("kit\$sBi%tma&sk"), bitmask).apply()
                    eventsLogger.logEvent(AppUtils.obfuscate("fb_\$sdk%_in&iti'ali(ze"), bundle)
                }
            }
            3 -> {
                // ExoPlayer's private audio-error step, through its public entry (the sink error, as SwitchRunnable takes).
                (first as AudioRendererEventListener.EventDispatcher).audioSinkError(
                    second as Exception
                )
            }
            4 -> {
                BaseAudioControl.b5(first as BaseAudioControl, second as HandlerThread)
            }
            else -> {
                val entity = first as SVGAVideoEntity
                val view = second as SVGAImageView
                entity.j1(view.mAntiAlias)
                view.setVideoItem(entity)
                val drawable: Drawable? = view.drawable
                // Any other drawable type, or no drawable at all, skips copying the scale type.
                val animDrawable: AnimDrawable? = if (drawable is AnimDrawable) {
                    drawable
                } else {
                    null
                }
                if (animDrawable != null) {
                    animDrawable.scaleType = view.scaleType
                }
                // This last step runs only when the view's mAutoPlay flag is set.
                if (view.mAutoPlay) {
                    view.fn()
                }
            }
        }
    }
}
