/*
 * Runs startup work for push and playback. When FCM is enabled it makes sure the push notification
 * channel exists on Android O and later, then requests the FCM token; when it is disabled it only
 * logs an error. Separately, when a uid is stored, it looks up the PlayerListener service through
 * AppJoint and starts it. It has no suspension points, so it finishes in a single call.
 */
package app.chat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.account3.AccountRepository;
import app.compat.CancelClickListener;
import app.compat.ChannelSetup;
import app.compat.EntryResponse;
import app.compat.InsertUserInfosCallable;
import app.player.PlayerListener;
import app.push.FcmTokenManager;
import app.push.PushConfig;
import app.text.AppUtils;
import app.text.MessageFormatter;
import app.util3.AppLogger;

import chat.beltevik.videocall.DatingApplication;

import com.beltevik.lib.appjoint.AppJoint;

import kotlin.ResultKt;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public StartupTask(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new StartupTask(2, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((StartupTask)(Object)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      AppLogger logger = AppLogger.instance;
      logger.debug(AppUtils.stripNoiseChars("Ini$tPr%oxy"), AppUtils.stripNoiseChars("sta$rtA%syn&cTa'sk"));
      if (!FcmTokenManager.ENABLE_FCM) {
         logger.error(AppUtils.stripNoiseChars("dq-$fcm%-FC&MHe'lpe(r"), AppUtils.stripNoiseChars("fcm$ no%t s&upp'ort"));
      } else {
         int notificationId = PushConfig.notificationId;
         // Notification channels only exist from API 26; on older versions the channel step is
         // skipped but the token is still fetched.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Context context = DatingApplication.instance;
            String channelId = context.getString(chat.beltevik.videocall.R.string.fcm_channel_id);
            Lazy notificationManager = PushConfig.notificationManager;
            // The push channel is only created once.
            if (((NotificationManager)notificationManager.getValue()).getNotificationChannel(channelId) == null) {
               String name = context.getString(chat.beltevik.videocall.R.string.fcm_channel_name);
               ChannelSetup.prepare();
               // All settings are applied to the channel object before createNotificationChannel;
               // once a channel exists Android keeps most of its settings, and the null check
               // above stops this block from running again.
               NotificationChannel channel = InsertUserInfosCallable.create(channelId, name);
               channel.setDescription(name);
               CancelClickListener.configure(channel);
               EntryResponse.register(channel);
               ((NotificationManager)notificationManager.getValue()).createNotificationChannel(channel);
            }
         }

         // Runs whether or not the channel was created just now.
         FcmTokenManager.fetchToken();
      }

      // An empty uid skips the player start entirely.
      if (AccountRepository.getUid().length() > 0) {
         Object service = AppJoint.instance.getService(PlayerListener.class);
         // A missing PlayerListener implementation is a hard failure: the IllegalStateException
         // leaves invokeSuspend and reaches whoever launched this task.
         if (service == null) {
            String message = MessageFormatter.needMethod("Nee$d i%mpl& ", new StringBuilder(), PlayerListener.class, " in$ter%fac&e");
            throw new IllegalStateException(message.toString());
         }

         ((PlayerListener)service).start();
      }

      return Unit.INSTANCE;
   }
}
