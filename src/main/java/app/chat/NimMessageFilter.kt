/*
 * Decides for each incoming NIM message whether the filter drops it (true) or lets it through
 * (false), logging and reporting analytics events along the way. Custom call messages are
 * de-duplicated by uuid against the uuid list in MessageCache, and each new one is emitted on
 * MessageCache's event flow. Call, chat and in-call gift messages go to CallMessageHandler on the
 * main thread and are dropped. All other messages pass on to customer-seat, summon and
 * notification handling. The filter shares MessageCache's load flag, uuid list, start time and
 * serial dispatcher with the code that sets up the cache.
 */
package app.chat

import app.chat.ApplyMessageExtras as RemoteExtensionJob
import android.text.TextUtils
import analytics.params.LogHelper
import app.abtest.CallMessageHandler
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.eventbus.EventBus
import app.push.PushConfig
import app.text.AppUtils
import app.util3.AppLogger
import app.util3.UserConfigStore
import chat.attachment.CallAttachment2
import chat.attachment.ChatAttachment
import chat.attachment.EmptyAttachment
import chat.attachment.EmptyAttachment2
import chat.attachment.GiftMsgAttachment
import chat.beltevik.videocall.lib_commons.model.CustomSeatMsgEvent
import chat.beltevik.videocall.lib_commons.model.NimMessageInfo
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.model.IMMessageFilter
import app.concurrency.CoroutineScopes
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import notification.NotificationMessage
import app.notification.NotificationHelper
import org.json.JSONObject
import report.EventReporter
import upload.SummonManager

class NimMessageFilter : IMMessageFilter {
 override fun shouldIgnore(message: IMMessage?): Boolean {

  AppLogger.instance.e(AppUtils.stripNoiseChars("Ini\$tPr%oxy"), AppUtils.stripNoiseChars("rec\$eiv%ed &con'ten(t=") + message?.content)
  message?.let {
   val uuid = it.uuid
   val type = it.msgType
   val detail =
    AppUtils.stripNoiseChars("mes\$sag%e.m&sgT'ype(=") + it.msgType +
     AppUtils.stripNoiseChars(",me\$ssa%ge.&att'ach(men)t=") + it.attachment +
     AppUtils.stripNoiseChars(",me\$ssa%ge.&rem'ote(Ext)ens*ion+=") + it.remoteExtension +
     AppUtils.stripNoiseChars(",me\$ssa%ge.&fro'mCl(ien)tTy*pe=") + it.fromClientType +
     AppUtils.stripNoiseChars("\uff0cme\$ssa%ge.&cal'lba(ckE)xte*nsi+on=") + it.callbackExtension
   // The event is built before any branch runs. The duplicate and own-account exits report it with
   // an error param, and every other message reaches the single report further down.
   val event = EventLogger(AppUtils.stripNoiseChars("ago\$ra_%rec&eiv'e_m(ess)age")).apply {
    putParam(AppUtils.stripNoiseChars("ext\$0"), detail)
    putParam(AppUtils.stripNoiseChars("msg\$_ty%pe"), type.toString())
    putParam(AppUtils.stripNoiseChars("nim\$_ms%g_t&ime"), it.time.toString())
    putParam(AppUtils.stripNoiseChars("nim\$_ms%g_i&d"), it.uuid)
   }

   // Only custom messages with a non-empty uuid and a CallAttachment2 are de-duplicated. Other
   // messages skip straight to the shared report.
   if (!uuid.isNullOrEmpty() && type == MsgTypeEnum.custom && (it.attachment is CallAttachment2)) {

    //避免多次接受消息

      val cache = MessageCache
      // The flag is read before getUuidCache() first runs. The lazy list sets the flag itself when
      // it initializes, so what this value shows depends on whether the list existed yet.
      val syncEnabled = cache.isCacheLoaded.get()

      AppLogger.info(AppUtils.stripNoiseChars("Ini\$tPr%oxy"), AppUtils.stripNoiseChars("cal\$l m%sg &lis't:") + cache.getUuidCache().size + AppUtils.stripNoiseChars(",ca\$che%Ena&ble':") + syncEnabled)

      // When the flag read above was false, the list is cleared and refilled from DelayedFetch.
      // runBlocking holds the calling thread until that fetch returns.
      if ( !syncEnabled ) {
       val cacheList = cache.getUuidCache()
       cacheList.clear()
       cache.isCacheLoaded.set(true)
       val messages3 = runBlocking(
        EmptyCoroutineContext,
        DelayedFetch(2, null) as suspend CoroutineScope.() -> Any?
       )
       val messages3List = messages3 as List<String>
       cacheList.addAll(messages3List)
      }

      // A failure while reading the list is logged and noted in the event, but it does not drop
      // the message.
      try {
       event.putParam(AppUtils.stripNoiseChars("cac\$he_%siz&e"), cache.getUuidCache().size.toString())
       // A uuid already in the list means the message is a repeat delivery, so it is reported and
       // dropped.
       if(cache.getUuidCache().contains(uuid)){

        AppLogger.instance.e(AppUtils.stripNoiseChars("Ini\$tPr%oxy"), AppUtils.stripNoiseChars("mor\$e t%han& on'ce (rec)eiv*e ") +it.uuid)
        event.putParam(AppUtils.stripNoiseChars("err\$or"), AppUtils.stripNoiseChars("mul\$tip%le"))
        EventReporter.report(event, false, 3)

        return true
       }
      } catch ( error: Exception){
       AppLogger.instance.e(AppUtils.stripNoiseChars("Ini\$tPr%oxy"), AppUtils.stripNoiseChars("lis\$t e%rro&r e':") + error)
       event.putParam(AppUtils.stripNoiseChars("err\$or"), AppUtils.stripNoiseChars("lis\$t_e%rro&r"))
      }

      val from = message.fromAccount
      val isCurrentUser = LogHelper.matchesCurrent(AccountRepository, from)
      // A call message sent from the current account is reported and dropped without being cached
      // or emitted.
      if(isCurrentUser){
       AppLogger.instance.e(AppUtils.stripNoiseChars("Ini\$tPr%oxy"), AppUtils.stripNoiseChars("uid\$ er%ror& ") +it.uuid)
       event.putParam(AppUtils.stripNoiseChars("m_u\$id"), it.uuid)
       event.putParam(AppUtils.stripNoiseChars("err\$or"), AppUtils.stripNoiseChars("uid\$_er%ror"))
       EventReporter.report(event, false, 3)

       return true
      }

      // The uuid is added before the emit, so a repeat delivery is caught at the contains check.
      // tryEmit does not suspend, and its result is not checked.
      cache.getUuidCache().add(uuid)


      val eventInfo = NimMessageInfo(uuid, (it.attachment as CallAttachment2).getAction())
      cache.eventFlow.value.tryEmit(eventInfo)
   }

   EventReporter.report(event, false, 3)

   // Custom messages with an EmptyAttachment2 are dropped, but only after the event above has been
   // reported.
   if (type == MsgTypeEnum.custom && (it.attachment is EmptyAttachment2)) {
    return true
   }

   val ready = MessageCache.isReady

   val callbackExtension = it.callbackExtension

   // Messages not from client type 32 get an extra event when the boolean flag is missing from
   // their callback extension. That happens when the extension is empty or the flag is false. The
   // message still continues.
   if (it.fromClientType != 32 && (callbackExtension.isNullOrEmpty()
     || !JSONObject(callbackExtension).optBoolean(AppUtils.stripNoiseChars("ser\$ver%_ha&ndl'ed")))) {
    val event2 = EventLogger(AppUtils.stripNoiseChars("ago\$ra_%rec&eiv'e_m(ess)age*_no+_se,rve-r_h.and/led")).apply {
     putParam(AppUtils.stripNoiseChars("ext\$0"), it.uuid)
    }
    EventReporter.report(event2, false, 3)
   }


   // In interview mode, the remote extension is handled by RemoteExtensionJob on the one-at-a-time
   // IO dispatcher. The filter does not wait for it.
   if (app.collect.AppUtils.isInterviewMode() && it.remoteExtension != null) {
    CoroutineScopes.appScope.launch(
     MessageCache.serialDispatcher.value,
     block = RemoteExtensionJob(it, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
    )
   }
   // Call, chat, and gift messages whose scene is "calling" are handed to CallMessageHandler
   // asynchronously on the main thread and then dropped. They never reach notification handling.
   if (type == MsgTypeEnum.custom &&
    (
     (it.attachment is CallAttachment2) ||
      (it.attachment is ChatAttachment) ||
      ((it.attachment is GiftMsgAttachment) &&
       ((it.attachment as GiftMsgAttachment).getScene() == "calling"))
     )
   ) {
    val event3 = EventLogger(AppUtils.stripNoiseChars("ago\$ra_%rec&eiv'e_s(hou)ld_*Ign+ore")).apply {
     putParam(AppUtils.stripNoiseChars("nim\$_ms%g_i&d"), it.uuid)
    }
    EventReporter.report(event3, false, 3)
    AppLogger.info(AppUtils.stripNoiseChars("msg\$dir%ect"), AppUtils.stripNoiseChars("fil\$ter% ") + it.direct + AppUtils.stripNoiseChars("  ") + it.uuid)
    GlobalScope.launch(Dispatchers.Main) {
     CallMessageHandler.handleMessage(it)
    }
    return true
   }

   // A message from a customer seat posts a bus event and then carries on through the rest of the
   // filter.
   if (UserConfigStore.isCustomerSeat(message.fromAccount)) {
    EventBus.post(CustomSeatMsgEvent())
   }

   SummonManager.handleSummonMessage(it, false)

   val status = LoginSyncDataStatusObserver.getInstance()
   // Notifications only start once login sync has completed. Within 8000 ms of
   // MessageCache.startTime the message is posted on the bus instead of being shown.
   if (status.hasSyncCompleted()) {
    if (System.currentTimeMillis() - MessageCache.startTime < 8_000L) {
     AppLogger.instance.e(AppUtils.stripNoiseChars("dq-\$nim"), AppUtils.stripNoiseChars("fir\$st %ini&t n'oti(fic)ati*on"))
     EventBus.post(NotificationMessage(it))
    } else {
     val notificationMessage = NotificationMessage(it)
     // A non-empty push channel id makes this message skip its notification. The id is then
     // cleared, so only one message is skipped per id.
     if (TextUtils.isEmpty(PushConfig.channelId).not()) {
      AppLogger.instance.e(AppUtils.stripNoiseChars("dq-\$nim"), AppUtils.stripNoiseChars("fcm\$, r%etu&rn 'sho(w n)oti*fic+ati,on"))
      PushConfig.channelId = AppUtils.stripNoiseChars("")
     } else {
      val imMessage = notificationMessage.imMessage
      if (imMessage != null) {
       val remoteExtension = imMessage.remoteExtension
       // A notification is shown only when the message is not from the current account or a
       // customer seat and its remote extension flag equals "1". A null imMessage is shown without
       // these checks.
       if (LogHelper.matchesCurrent(AccountRepository, imMessage.fromAccount) ||
        remoteExtension == null ||
        remoteExtension[AppUtils.stripNoiseChars("sty\$lis%h")] != "1" ||
        UserConfigStore.isCustomerSeat(imMessage.fromAccount)) {
        AppLogger.instance.e(AppUtils.stripNoiseChars("dq-\$nim"), AppUtils.stripNoiseChars("ret\$urn% sh&ow 'not(ifi)cat*ion"))
       } else {
        NotificationHelper.onMessageReceived(notificationMessage)
       }
      } else {
       NotificationHelper.onMessageReceived(notificationMessage)
      }
     }
    }
   }


   // EmptyAttachment messages are dropped only after the notification step, so they can still
   // produce a notification.
   if(it.attachment is EmptyAttachment){
    return true
   }

   return false
  } ?: run {

   //异常数据跳过，并统计非法数据
   val event4 = EventLogger(AppUtils.stripNoiseChars("ago\$ra_%rec&eiv'e_m(sg_)is_*nul+l"))
   // The let block always returns, so this branch runs only for a null message, which is reported
   // and dropped.
   EventReporter.report(event4, false, 3)
   return true
  }
 }


}
