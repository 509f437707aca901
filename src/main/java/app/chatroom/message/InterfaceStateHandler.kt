/*
 * On a view click for a RankItem event, joins the rank id with labeled values read from the
 * adapter into one string. It passes that string, with the adapter's context, to the
 * CallController implementation found through AppJoint. Any other CallRoomEvent type is ignored.
 */
package app.chatroom.message

import android.view.View
import app.call2.CallController
import adapter.CallRoomEvent
import app.chatroom.model.RankItem
import app.text.AppUtils
import com.beltevik.lib.appjoint.AppJoint

class InterfaceStateHandler(
    private val source: CallRoomEvent,
    private val owner: ChatRoomMessageAdapter
) : Function1<View, Unit> {

    override fun invoke(v: View) {
        if (source is RankItem) {
            val sb = StringBuilder()
            // The rank id comes first, and each later label goes through AppUtils.stripNoiseChars
            // before its value is appended, so this order sets the layout of the string.
            sb.append(source.rankData.id())
            sb.append(AppUtils.stripNoiseChars("&li\$ve_%id="))
            // The providers run at click time, so the string holds their values at the moment of
            // the click rather than when the handler was built.
            sb.append(owner.roomIdProvider.invoke())
            sb.append(AppUtils.stripNoiseChars("&ro\$om_%typ&e="))
            sb.append(owner.roomType)
            sb.append(AppUtils.stripNoiseChars("&mo\$de_%typ&e="))
            sb.append(owner.themeColorProvider.invoke())
            sb.append(AppUtils.stripNoiseChars("&is\$_ro%om_&own'er="))
            sb.append(owner.isBadgeEnabled.invoke())
            // If AppJoint returns no CallController implementation, an IllegalStateException that
            // names the interface is thrown and nothing is sent.
            val url = sb.toString()
            // 用AppJoint获取接口的实现类
            val service = AppJoint.getService(CallController::class.java)
                ?: throw IllegalStateException(
                    StringBuilder()
                        .append(AppUtils.stripNoiseChars("Nee\$d i%mpl& "))
                        .append(CallController::class.java)
                        .append(AppUtils.stripNoiseChars(" in\$ter%fac&e"))
                        .toString()
                )
            (service as CallController).sendInvite(owner.context, url)
        }
    }
}
