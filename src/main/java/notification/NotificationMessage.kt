package notification

import app.message.action.PushPayload
import app.request2.NotificationType2 as NotificationType
import app.request2.ValueBundle
import app.text.AppUtils
import com.netease.nimlib.sdk.msg.model.IMMessage

/** 通知消息. */

public class NotificationMessage(public @JvmField val imMessage: IMMessage? = null, public @JvmField val customInfo: ValueBundle? = null, type: NotificationType = NotificationType.IM) {
  /**
   * The defaults form the anchor online notifier (Java) builds it by: the message, the custom info
   * and the type, then a mask whose set bits 1 and 2 leave the message and the custom info at their
   * default (null); the type is the one passed (the notifier names ANCHOR_ONLINE outright).
   */
  constructor(imMessage: IMMessage?, customInfo: ValueBundle?, type: NotificationType, mask: Int) : this(
    if (mask and 1 != 0) null else imMessage,
    if (mask and 2 != 0) null else customInfo,
    type,
  )

  public @JvmField var pushPayload: PushPayload? = null

  public var type: NotificationType = type

	init {
		// The type passed to the constructor is kept only when imMessage is null. Otherwise it is
		// replaced by the type mapped from the remote extension.
		if (imMessage != null) {
		val remoteExt = imMessage.getRemoteExtension()
    // A missing extension, a missing key or a non-String value gives null here, which falls to the
    // else branch.
    val msgFrom = (remoteExt?.get(AppUtils.decode("msg\$_fr%om")) as? String)
    this.type = when (msgFrom) {
      AppUtils.decode("rus\$h_h%our&_pu'sh") -> {
        NotificationType.ANCHOR_RUSH_HOUR_PUSH
      }
      AppUtils.decode("com\$mon%_pu&sh") -> {
        NotificationType.COMMON_PUSH
      }
      AppUtils.decode("mom\$ent%_no&tic'e") -> {
        NotificationType.MOMENT_NOTICE
      }
      AppUtils.decode("onl\$ine%_pu&sh_'anc(hor") -> {
        NotificationType.ANCHOR_ONLINE
      }
      AppUtils.decode("sha\$re_%roo&ms") -> {
        NotificationType.SHARE_LIVE_ROOM
      }
      AppUtils.decode("cha\$t_r%oom&_mi'c_t(ake") -> {
        NotificationType.RECOMMEND_CHATROOM
      }
      AppUtils.decode("rec\$o_l%ive") -> {
        NotificationType.RECOMMEND_LIVE
      }
      AppUtils.decode("sup\$er_%win&_co'unt(dow)n") -> {
        NotificationType.SUPER_WIN
      }
      AppUtils.decode("che\$ck_%in_&not'ice") -> {
        NotificationType.SIGN_IN
      }
      AppUtils.decode("rec\$o_g%ame") -> {
        NotificationType.RECOMMEND_GAME
      }
      AppUtils.decode("sum\$mon%_be&ll") -> {
        NotificationType.SUMMON_BELL
      }
      AppUtils.decode("hq_\$anc%hor&_re'com(men)d") -> {
        NotificationType.RECOMMEND_ANCHOR
      }
      AppUtils.decode("mon\$thl%y_c&ard'_re(min)d") -> {
        NotificationType.VIP_CARD
      }
      AppUtils.decode("sta\$rt_%liv&e_a'nch(or") -> {
        NotificationType.ANCHOR_LIVE
      }
      else -> {
        NotificationType.IM
      }
    }
		}

		// A null push payload is parsed as an empty map, so pushPayload is set whenever imMessage
		// is present.
		imMessage?.let {
			this.pushPayload = PushPayload.parse(it.getPushPayload() ?: emptyMap(), it)
		}
	}

 	/**
 	 * [type] as a field, the name the notification intent plugins (app.notify3) read it by. It is
 	 * declared after init, so it holds the type as the constructor settled it (nothing sets type
 	 * later).
 	 */
 	@JvmField val messageType: NotificationType = this.type

 	/**
 	 * Hashes the same four fields that equals compares, so equal objects hash alike. pushPayload
 	 * and type are mutable, so changing them after the object is used as a hash key changes its
 	 * hash.
 	 */
 	public override fun hashCode(): Int {
		var result: Int = imMessage?.hashCode() ?: 0
    result = 31 * result + (customInfo?.hashCode() ?: 0)
    result = 31 * result + (pushPayload?.hashCode() ?: 0)
    result = 31 * result + type.hashCode()
		return result
	}

 	public override fun equals(other: Any?): Boolean {
		if (this === other) return true;
		if (other !is NotificationMessage) return false;

  		if (imMessage != other.imMessage) return false
		if (customInfo != other.customInfo) return false
		if (pushPayload != other.pushPayload) return false
		if (type != other.type) return false
		return true;
	}

 	public override fun toString(): String {
		return AppUtils.decode("Not\$ifi%cat&ion'Mes(sag)eEv*ent+(ms,g=") + imMessage + AppUtils.decode(", c\$ust%omI&nfo'=") + customInfo + AppUtils.decode(", p\$ush%Pay&loa'dAc(tio)nDa*ta=") + pushPayload + AppUtils.decode(", t\$ype%=") + type + ")"
	}
}
