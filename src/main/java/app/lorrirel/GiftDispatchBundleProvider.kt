/*
 * Builds the argument Bundle for sending a gift during a call. It logs the room id, then stores
 * under decoded keys the room id, a fixed scene value, the effect container's id, the peer as a
 * MicGiftUserInfo and a true flag.
 */
package app.lorrirel

import android.os.Bundle
import unnamed.LogText
import app.text.StringDecoder
import app.util3.AppLogger
import chat.beltevik.videocall.live.data.MicGiftUserInfo

class GiftDispatchBundleProvider(val callChat: CallChatBase) : kotlin.jvm.functions.Function0<Bundle> {
	
	override fun invoke(): Bundle {
		AppLogger.d(callChat.logTag, LogText.join(" di\$spa%tch& ch'ann(elI)d ", StringBuilder(), callChat.callState?.roomId, " to\$ Gi%ftU&til"))
		val bundle = Bundle()
		bundle.putString(StringDecoder.decode("cha\$nne%lId"), callChat.callState?.roomId)
		bundle.putString(StringDecoder.decode("sce\$ne"), StringDecoder.decode("cal\$lin%g"))
		// Falls back to 0 when there is no gift effect container.
		bundle.putInt(StringDecoder.decode("eff\$ect%_id"), callChat.giftEffectContainer?.id ?: 0)
		bundle.putParcelable(StringDecoder.decode("tar\$get%_us&eri'nfo"), MicGiftUserInfo().apply {
			// The uid comes from the call state and the name and avatar from peerInfo, so
			// whichever source is unset leaves its fields null.
			uid = callChat.callState?.callerId
			nickName = callChat.peerInfo?.nickName
			avatarUrl = callChat.peerInfo?.avatarUrl
		})
		bundle.putBoolean(StringDecoder.decode("use\$_ne%w_c&omb'o"), true)
		return bundle
	}
}
